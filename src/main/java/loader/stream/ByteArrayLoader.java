/*
 * Serves in-memory byte arrays as InputStream data, with a stateless factory that needs neither
 * the context nor the registry.
 */
package loader.stream;

import android.content.Context;

import java.io.InputStream;

import fetch.ByteArrayFetcher;
import fetch.DataFetcher;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;

/**
 * A simple model loader for fetching the bytes associated with a byte array object.
 */
public final class ByteArrayLoader implements ModelLoader<byte[], InputStream> {

    public static final class ByteArrayLoaderFactory
            implements ModelLoaderFactory<byte[], InputStream> {

        public ByteArrayLoaderFactory() {
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<byte[], InputStream> build(Context context,
                                                            ModelLoaderRegistry registry) {
            // Each call returns a fresh loader that holds no fields, so instances are
            // interchangeable.
            return new ByteArrayLoader();
        }
    }

    @Override
    public final DataFetcher<InputStream> buildLoadData(final int width, final int height, final byte[] model) {
        // Width and height play no part; the model array goes straight to the fetcher, and only
        // the array itself varies between calls.
        return new ByteArrayFetcher(model, "");
    }
}
