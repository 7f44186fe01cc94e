package app.loader;

import java.io.File;

import codec.Encoder;
import codec.ResourceDecoder;
import codec.ResourceEncoder;

/**
 * A non-functional {@link DataLoadProvider} whose methods all return null.
 * A single shared instance is kept and cast to the needed types.
 *
 * @param <T> the type of data to be decoded from.
 * @param <Z> the type of data to be decoded into.
 */
public final class EmptyLoadProvider<T, Z> implements DataLoadProvider<T, Z> {
    /**
     * Raw type, so the one stateless instance can be cast to any DataLoadProvider<T, Z>. Callers
     * must handle null from every getter.
     */
    @SuppressWarnings("rawtypes")
    public static final EmptyLoadProvider instance = new EmptyLoadProvider();

    @Override
    public final Encoder<T> getSourceEncoder() {
        return null;
    }

    @Override
    public final ResourceEncoder<Z> getEncoder() {
        return null;
    }

    @Override
    public final ResourceDecoder<T, Z> getSourceDecoder() {
        return null;
    }

    @Override
    public final ResourceDecoder<File, Z> getCacheDecoder() {
        return null;
    }
}
