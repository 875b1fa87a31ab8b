package renleRio.itRelaDeb.bindingScoPa.cache;

import app.resources.StringDecoder;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyValueCache implements TimeUnits {

    private static final int DEFAULT_SIZE = 1024 * 1024;
    private final LruCache<String, CacheEntry> cache;
    private final String name;
    private static final Map<String, KeyValueCache> instances =Collections.synchronizedMap(new HashMap<>());

    private KeyValueCache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache=cache;
    }


    /**
     * A custom datacache
     *
     * @param name the name
     * @param size the size
     */
    public static KeyValueCache getInstance(String name, int size) {
        KeyValueCache keyValueCache=instances.get(name);
        if(keyValueCache==null){
            synchronized (KeyValueCache.class) {
                keyValueCache=instances.get(name);
                if(keyValueCache==null) {
                    KeyValueCache cache=new KeyValueCache(name, new LruCache<>(size));
                    instances.put(name,cache);
                    return cache;
                }
            }
        }
        return keyValueCache;
    }

    /**
     * A default cache instance
     */
    public static KeyValueCache getInstance() {
        return getInstance(DEFAULT_SIZE);
    }

    /**
     * A default cache instance
     *
     * @param size The size of the cache
     */
    public static KeyValueCache getInstance(int size) {
        return getInstance(String.valueOf(size), size);
    }

    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    public void put(@NonNull String key, Object value, int timeoutInSeconds) {
        if (value == null) {
            return;
        }

        long expiresAt;
        if (timeoutInSeconds < 0) {
            expiresAt = -1;
        } else {
            expiresAt = System.currentTimeMillis() + (timeoutInSeconds * 1000L);
        }

        cache.put(key, new CacheEntry(expiresAt, value));
    }

    public Object remove(@NonNull String key) {
        CacheEntry removed= cache.remove(key);
        if(removed==null) return null;
        return removed.value;
    }

    /**
     * Cache clearing
     */
    public void clear() {
        cache.evictAll();
    }

    /**
     * Cache element retrieval
     *
     * @param key the key to query
     * @param <T> the return generic type
     * @return the value for the given key
     */
    public <T> T get(@NonNull String key) {
        return getOrDefault(key, null);
    }

    public <T> T getOrDefault(@NonNull String key, T defaultValue) {
        CacheEntry cacheEntry = cache.get(key);
        if (cacheEntry == null) {
            return defaultValue;
        }
        if (cacheEntry.expiresAt != -1 && cacheEntry.expiresAt < System.currentTimeMillis()) {
            // expired entry
            cache.remove(key);
        } else {
            return (T) cacheEntry.value;
        }
        return defaultValue;
    }

    /**
     * Get the current size of the cache
     *
     * @return the number of items
     */
    public int size() {
        return cache.size();
    }

    @Override
    @NonNull
    public String toString() {
        return name + StringDecoder.decode(new byte[]{}, (byte) 46, new byte[]{}) + Integer.toHexString(hashCode());
    }

}
