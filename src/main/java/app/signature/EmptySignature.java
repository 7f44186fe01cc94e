/*
 * Cache-key updater that adds nothing to the digest, shared as one INSTANCE, so keys depend only
 * on other inputs.
 */
package app.signature;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import app.cache.CacheKeyUpdater;

public final class EmptySignature implements CacheKeyUpdater {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Do nothing.
    }
}
