/*
 * A static facade that forwards each cache call to a KeyValueCache. The overloads without a cache
 * argument use the shared cache, and the others use the cache passed in. The only state kept is
 * the shared-cache reference, which is read again on every call.
 */
package renleRio.itRelaDeb.bindingScoPa.cache;

import androidx.annotation.NonNull;

public final class DefaultCache {

    /**
     * Null until setSharedCache is called; while it is null, calls go to
     * KeyValueCache.getInstance(), the instance registered under the default size.
     */
    private static KeyValueCache sharedCache;

    public static void setSharedCache(KeyValueCache cache) {
        sharedCache = cache;
    }

    /**
     * Resolved on each call, so a later setSharedCache affects every call after it, and passing
     * null switches back to the default instance.
     */
    private static KeyValueCache getSharedCache() {
        return sharedCache!=null?sharedCache: KeyValueCache.getInstance();
    }


    public static Object remove(@NonNull String key) {
        return remove(key, getSharedCache());
    }

    public static void put(@NonNull String key, Object value) {
        put(key, value, getSharedCache());
    }

    public static <T> T get(@NonNull String key) {
        return get(key, getSharedCache());
    }

    public static <T> T getOrDefault(@NonNull String key, T defaultValue) {
        return getOrDefault(key, defaultValue, getSharedCache());
    }

    public static void put(@NonNull String key, Object value, int timeoutInSeconds) {
        put(key, value, timeoutInSeconds, getSharedCache());
    }


    public static void clear() {
        clear(getSharedCache());
    }

    public static int size() {
        return size(getSharedCache());
    }

    public static void put(@NonNull String key, Object value, @NonNull KeyValueCache cache) {
        cache.put(key, value);
    }

    /**
     * A negative timeout stores the entry with no expiry, and KeyValueCache.put ignores a null
     * value, so nothing is stored.
     */
    public static void put(@NonNull String key, Object value, int timeoutInSeconds, @NonNull KeyValueCache cache) {
        cache.put(key, value, timeoutInSeconds);
    }

    /**
     * Cache removal
     *
     * @param key the key to remove
     */
    public static Object remove(@NonNull String key, @NonNull KeyValueCache cache) {
        return cache.remove(key);
    }

    /**
     * Cache clearing
     */
    public static void clear(@NonNull KeyValueCache cache) {
        cache.clear();
    }

    /**
     * Cache element retrieval
     *
     * @param key the key to query
     * @param <T> the return generic type
     * @return the value for the given key
     */
    public static <T> T get(@NonNull String key, @NonNull KeyValueCache cache) {
        return cache.get(key);
    }

    /**
     * An entry whose expiry has passed is removed during this lookup, and defaultValue is returned
     * in its place.
     */
    public static <T> T getOrDefault(@NonNull String key, T defaultValue, @NonNull KeyValueCache cache) {
        return cache.getOrDefault(key, defaultValue);
    }

    /**
     * Get the current size of the cache
     *
     * @return the number of items
     */
    public static int size(@NonNull KeyValueCache cache) {
        // Counts entries as LruCache records them, so expired entries that have not been looked up
        // yet still count.
        return cache.size();
    }
}
