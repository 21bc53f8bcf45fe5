// Stand-in for the vendor disk-cache client com.cache.android.core.CacheClient (not served by any registry):
// holds the configuration the splash gives it, with the disk caches of its folders.
package com.cache.android.core;

public final class CacheClient {
    private static final CacheClient INSTANCE = new CacheClient();

    private InitializeConfig initializeConfig;

    private CacheClient() {
    }

    public static CacheClient getInstance() {
        return INSTANCE;
    }

    public InitializeConfig getInitializeConfig() {
        return initializeConfig;
    }

    public void setInitializeConfig(InitializeConfig initializeConfig) {
        this.initializeConfig = initializeConfig;
    }
}
