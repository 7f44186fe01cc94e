package app.loader;

import java.io.File;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;
import model.ModelLoader;
import transcode.ResourceTranscoder;

/**
 * A simple {@link TranscodingLoadProvider} that allows changing the source
 * encoder and decoder at runtime. To ensure that they can still function
 * properly they will delegate to a parent class for all other properties.
 *
 * @param <A> see {@link TranscodingLoadProvider#getModelLoader()}
 * @param <T> see {@link DataLoadProvider#getSourceDecoder()}
 * @param <Z> see {@link DataLoadProvider#getSourceDecoder()}
 * @param <R> see {@link TranscodingLoadProvider#getTranscoder()}
 */
public final class DelegatingLoadProvider<A, T, Z, R> implements TranscodingLoadProvider<A, T, Z, R>, Cloneable {
    /**
     * Every getter except the two source overrides reads from this provider, which is fixed at
     * construction.
     */
    public final TranscodingLoadProvider<A, T, Z, R> fallback;
    public Encoder<T> sourceEncoder;
    /**
     * While a source override is null, its getter returns the fallback's value, so setting it back
     * to null restores the parent's encoder or decoder.
     */
    public ResourceDecoder<T, Z> sourceDecoder;

    public DelegatingLoadProvider(FixedLoadProvider parent) {
        fallback = parent;
    }

    @Override
    public final Encoder<T> getSourceEncoder() {
        return sourceEncoder != null ? sourceEncoder : fallback.getSourceEncoder();
    }

    @Override
    public final ResourceDecoder<T, Z> getSourceDecoder() {
        return sourceDecoder != null ? sourceDecoder : fallback.getSourceDecoder();
    }

    /**
     * Shallow copy: it shares the fallback and the current overrides, but setting an override
     * field on the copy leaves the original unchanged.
     */
    @Override
    public final DelegatingLoadProvider<A, T, Z, R> clone() {
        try {
            return (DelegatingLoadProvider<A, T, Z, R>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ResourceTranscoder<Z, R> getTranscoder() {
        return fallback.getTranscoder();
    }

    @Override
    public final ResourceEncoder<Z> getEncoder() {
        return fallback.getEncoder();
    }

    @Override
    public final ResourceDecoder<File, Z> getCacheDecoder() {
        return fallback.getCacheDecoder();
    }

    @Override
    public final ModelLoader<A, T> getModelLoader() {
        return fallback.getModelLoader();
    }
}
