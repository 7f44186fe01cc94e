package app.cache;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/** A cache key that can feed itself into the digest of the disk cache. */
public interface CacheKeyUpdater {
    void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
