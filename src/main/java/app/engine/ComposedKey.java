/*
 * A disk-cache key built from a signature string and a wrapped key, comparing, hashing and
 * digesting both parts in a fixed order.
 */
package app.engine;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import app.cache.CacheKeyUpdater;

public final class ComposedKey implements CacheKeyUpdater {

    public final String signature;
    public final CacheKeyUpdater originalKey;

    public ComposedKey(String signature, CacheKeyUpdater originalKey) {
        this.signature = signature;
        this.originalKey = originalKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class cls = object.getClass();
            // Only the exact class matches, so a subclass or another key type never equals this
            // one even with the same parts.
            if (ComposedKey.class == cls) {
                ComposedKey that = (ComposedKey) object;
                if (!this.signature.equals(that.signature)) {
                    return false;
                }
                if (!this.originalKey.equals(that.originalKey)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the signature hash plus the wrapped key's hash; for example, hashes
        // 2 and 5 give 67.
        return this.originalKey.hashCode() + (this.signature.hashCode() * 31);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // The signature's UTF-8 bytes are fed before the wrapped key's bytes; reversing the order
        // would change every digest and miss existing cache entries.
        messageDigest.update(this.signature.getBytes("UTF-8"));
        this.originalKey.updateDiskCacheKey(messageDigest);
    }
}
