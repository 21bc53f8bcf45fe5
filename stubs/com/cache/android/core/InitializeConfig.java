// Stand-in for the vendor cache configuration com.cache.android.core.InitializeConfig (not served by any
// registry): the debug flag, the context, and the cache folders (none unless a caller adds one).
package com.cache.android.core;

import android.content.Context;

import com.cache.android.core.disk.DiskCache;

import java.util.ArrayList;
import java.util.List;

public final class InitializeConfig {
    private boolean debug;
    private Context context;
    private final List<Spec> cacheFolders = new ArrayList<>();

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<Spec> getCacheFolders() {
        return cacheFolders;
    }

    /** One cache folder: its path, its size limit in bytes, and the disk cache attached to it. */
    public static final class Spec {
        private final String path;
        private final long maxSize;
        private DiskCache diskCache;

        public Spec(String path, long maxSize) {
            this.path = path;
            this.maxSize = maxSize;
        }

        public String getPath() {
            return path;
        }

        public long getMaxSize() {
            return maxSize;
        }

        public DiskCache getDiskCache() {
            return diskCache;
        }

        public void setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
        }
    }
}
