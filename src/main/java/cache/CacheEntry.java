/*
 * Holds one cache item: a fixed key, plus a value and expiry time that can change.
 */
package cache;

public final class CacheEntry {
    public final String key;
    public String value;
    public long expireTime;
    public CacheEntry(String key){
        this.key=key;
    }
}
