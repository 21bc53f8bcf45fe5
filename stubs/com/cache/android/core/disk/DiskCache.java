// Stand-in for the vendor disk cache com.cache.android.core.disk.DiskCache (not served by any registry):
// a folder and its size limit.
package com.cache.android.core.disk;

public final class DiskCache {
    private final String path;
    private final long maxSize;

    public DiskCache(String path, long maxSize) {
        this.path = path;
        this.maxSize = maxSize;
    }
}
