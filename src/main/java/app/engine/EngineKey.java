/*
 * Identifies one load request by signature, source key, target size and the ids of its optional
 * transformations, options and coders. Two keys are equal only when every part matches, with
 * optional parts compared by their id strings. The hash and the text form are computed on first
 * use and kept in fields, so every field they read must stay unchanged after construction. The
 * disk digest feeds the source key, signature, size and several ids in a fixed order. A shorter
 * key of just the signature and source key is built on request and reused.
 */
package app.engine;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.cache.CacheKeyUpdater;
import app.cache.Encoder;
import app.cache.Options;
import app.cache.Transcoder;
import app.cache.Transformation;
import app.decode.Decoder;

public final class EngineKey implements CacheKeyUpdater {

    public final String signature;
    public final CacheKeyUpdater sourceKey;
    public final int width;
    public final int height;
    public final Transformation transformation;
    public final Transformation secondTransformation;
    public final Options options;
    public final Encoder encoder;
    public final Decoder decoder;
    public final Transcoder transcoder;
    /**
     * Built by getComposedKey on first call and reused afterwards.
     */
    public ComposedKey composedKey;
    /**
     * Zero means not yet computed; a key whose hash really works out to 0 is recomputed on every
     * call.
     */
    public int cachedHash;
    /**
     * Cached result of toString, filled on its first call.
     */
    public String stringKey;

    /**
     * Nothing is checked here, but signature and sourceKey must be non-null because equals,
     * hashCode and the digest dereference them.
     */
    public EngineKey(String signature, CacheKeyUpdater sourceKey, int width, int height, Transformation transformation, Transformation second, Options options, Encoder encoder, Decoder decoder, Transcoder transcoder) {
        this.signature = signature;
        this.sourceKey = sourceKey;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.secondTransformation = second;
        this.options = options;
        this.encoder = encoder;
        this.decoder = decoder;
        this.transcoder = transcoder;
    }

    /**
     * Builds the key once from the signature and source key and returns the same instance on later
     * calls.
     */
    public final CacheKeyUpdater getComposedKey() {
        if (this.composedKey == null) {
            this.composedKey = new ComposedKey(this.signature, this.sourceKey);
        }
        return this.composedKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Only the exact class matches, so no subclass can equal this key.
            if (EngineKey.class == cls) {
                EngineKey that = (EngineKey) o;
                if (!this.signature.equals(that.signature)) {
                    return false;
                }
                if (!this.sourceKey.equals(that.sourceKey)) {
                    return false;
                }
                // Primitive size fields are compared directly, so a 100x50 key never equals a
                // 50x100 key.
                if (this.height != that.height) {
                    return false;
                }
                if (this.width != that.width) {
                    return false;
                }
                Options options = this.options;
                boolean optionsMissing = options == null;
                Options otherOptions = that.options;
                // The XOR is true when exactly one side is null, so a missing part only matches
                // another missing part.
                if (optionsMissing ^ (otherOptions == null)) {
                    return false;
                }
                // Present parts are compared by getId alone, so two distinct objects with the same
                // id count as equal.
                if (options != null && !options.getId().equals(otherOptions.getId())) {
                    return false;
                }
                Transformation second = this.secondTransformation;
                boolean secondMissing = second == null;
                Transformation otherSecond = that.secondTransformation;
                if (secondMissing ^ (otherSecond == null)) {
                    return false;
                }
                if (second != null && !second.getId().equals(otherSecond.getId())) {
                    return false;
                }
                Transformation transformation = this.transformation;
                boolean transformationMissing = transformation == null;
                Transformation otherTransformation = that.transformation;
                if (transformationMissing ^ (otherTransformation == null)) {
                    return false;
                }
                if (transformation != null && !transformation.getId().equals(otherTransformation.getId())) {
                    return false;
                }
                Encoder encoder = this.encoder;
                boolean encoderMissing = encoder == null;
                Encoder otherEncoder = that.encoder;
                if (encoderMissing ^ (otherEncoder == null)) {
                    return false;
                }
                if (encoder != null && !encoder.getId().equals(otherEncoder.getId())) {
                    return false;
                }
                Decoder decoder = this.decoder;
                boolean decoderMissing = decoder == null;
                Decoder otherDecoder = that.decoder;
                if (decoderMissing ^ (otherDecoder == null)) {
                    return false;
                }
                if (decoder != null && !decoder.getId().equals(otherDecoder.getId())) {
                    return false;
                }
                Transcoder transcoder = this.transcoder;
                boolean transcoderMissing = transcoder == null;
                Transcoder otherTranscoder = that.transcoder;
                if (transcoderMissing ^ (otherTranscoder == null)) {
                    return false;
                }
                if (transcoder != null && !transcoder.getId().equals(otherTranscoder.getId())) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step below multiplies the running value by 31 and adds one part's hash, with 0
        // standing for a missing part.
        if (this.cachedHash == 0) {
            int signatureHash = this.signature.hashCode();
            this.cachedHash = signatureHash;
            this.cachedHash = signatureHash * 31;
            // For example, signature hash 1, source hash 2, width 3 and height 4 give
            // ((1*31+2)*31+3)*31+4 = 31810 before the six optional slots.
            this.cachedHash = ((this.sourceKey.hashCode() + this.cachedHash) * 31 + this.width) * 31 + this.height;
            int idHash = 0;
            // Each of the six optional slots multiplies by 31 again, so large values wrap around
            // silently in int arithmetic, which still gives a stable hash.
            this.cachedHash *= 31;
            Transformation transformation = this.transformation;
            if (transformation != null) {
                idHash = transformation.getId().hashCode();
            }
            this.cachedHash += idHash;
            this.cachedHash *= 31;
            Transformation second = this.secondTransformation;
            int transcoderHash = 0;
            int secondHash = second != null ? second.getId().hashCode() : 0;
            this.cachedHash += secondHash;
            this.cachedHash *= 31;
            Options options = this.options;
            int optionsHash = options != null ? options.getId().hashCode() : 0;
            this.cachedHash += optionsHash;
            this.cachedHash *= 31;
            Encoder encoder = this.encoder;
            int encoderHash = encoder != null ? encoder.getId().hashCode() : 0;
            this.cachedHash += encoderHash;
            this.cachedHash *= 31;
            Decoder decoder = this.decoder;
            int decoderHash = decoder != null ? decoder.getId().hashCode() : 0;
            this.cachedHash += decoderHash;
            this.cachedHash *= 31;
            Transcoder transcoder = this.transcoder;
            if (transcoder != null) {
                transcoderHash = transcoder.getId().hashCode();
            }
            // The transcoder hash is added last; the total is now cached for later calls.
            this.cachedHash = transcoderHash + this.cachedHash;
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        // Builds the text once and caches it; with signature s, source k, size 100x50 and no
        // optional parts it reads EngineKey{s+k+[100x50]+''+''+''+''+''+''}.
        if (this.stringKey == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("EngineKey{");
            builder.append(this.signature);
            builder.append('+');
            builder.append(this.sourceKey);
            builder.append("+[");
            builder.append(this.width);
            builder.append('x');
            builder.append(this.height);
            builder.append("]+'");
            builder.append(this.transformation != null ? this.transformation.getId() : "");
            builder.append("'+'");
            // The empty string serves as the default for each missing id; it is overwritten only
            // for the last part, after the earlier appends have already used it.
            String id = "";
            builder.append(this.secondTransformation != null ? this.secondTransformation.getId() : id);
            builder.append("'+'");
            builder.append(this.options != null ? this.options.getId() : id);
            builder.append("'+'");
            builder.append(this.encoder != null ? this.encoder.getId() : id);
            builder.append("'+'");
            builder.append(this.decoder != null ? this.decoder.getId() : id);
            builder.append("'+'");
            if (this.transcoder != null) {
                id = this.transcoder.getId();
            }
            builder.append(id);
            builder.append("'}");
            this.stringKey = builder.toString();
        }
        return this.stringKey;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // ByteBuffer writes big-endian by default, so width 100 and height 50 become the eight
        // bytes 00 00 00 64 00 00 00 32.
        byte[] dimensions = ByteBuffer.allocate(8).putInt(this.width).putInt(this.height).array();
        // The source key's bytes go first and the signature's follow, unlike ComposedKey, so the
        // two key types give different digests for the same parts.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(this.signature.getBytes("UTF-8"));
        messageDigest.update(dimensions);
        // A missing part contributes zero bytes rather than a placeholder, so its absence only
        // shows in how the neighbouring ids run together.
        messageDigest.update((this.transformation != null ? this.transformation.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.secondTransformation != null ? this.secondTransformation.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.options != null ? this.options.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.encoder != null ? this.encoder.getId() : "").getBytes("UTF-8"));
        messageDigest.update((this.transcoder != null ? this.transcoder.getId() : "").getBytes("UTF-8"));
    }
}
