/*
 * Fetcher for bytes already in memory. It never opens a resource, so cleanup and cancel have
 * nothing to do. The id given at construction is the cache key.
 */
package fetch;

import com.bumptech.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Serves bytes already in memory. */
public final class ByteArrayFetcher implements DataFetcher<InputStream> {
    public final byte[] bytes;
    public final String id;

    public ByteArrayFetcher(byte[] bytes, String id) {
        this.bytes = bytes;
        this.id = id;
    }

    @Override
    public InputStream loadData(Priority priority) {
        // A new stream is made on every call, so each load reads the array from its first byte.
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void cancel() {
    }
}
