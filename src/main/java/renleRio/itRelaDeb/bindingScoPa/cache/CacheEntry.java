/*
 * Holds a cached value with its expiry in epoch milliseconds, -1 meaning never.
 */
package renleRio.itRelaDeb.bindingScoPa.cache;

final class CacheEntry {
    long expiresAt;
    Object value;

    CacheEntry(long expiresAt, Object value) {
        this.expiresAt = expiresAt;
        this.value = value;
    }

}
