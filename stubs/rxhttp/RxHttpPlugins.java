// Stand-in for RxHttp's RxHttpPlugins (not served by any registry reachable here): keeps the cache
// settings the app configures.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long maxCacheSize;
    private static CacheMode cacheMode;
    private static String[] excludeCacheKeys = {};

    /**
     * Only stored; RxHttp builds its cache.
     */
    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        maxCacheSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }
}
