package loader.stream;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.StringLoaderBase;

/**
 * A ModelLoader for resolving a generic string model to an InputStream using a
 * ModelLoader for a Uri
 */
public final class StringLoader extends StringLoaderBase<InputStream> {

    /**
     * Constructor for the loader that will use the given uriLoader to load input streams for
     * uris.
     *
     * @param uriLoader The loader that will be used to load the uri.
     */
    public StringLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    /**
     * Factory for loading {@link InputStream}s from {@link String}s.
     */
    public static final class StringLoaderFactory
            implements ModelLoaderFactory<String, InputStream> {

        public StringLoaderFactory() {
        }

        /**
         * Nothing is held by the factory, so there is nothing to release here.
         */
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<String, InputStream> build(Context context,
                                                            ModelLoaderRegistry registry) {
            // Each built loader gets its Uri loader from the registry at build time, so it must be
            // registered before this runs.
            return new StringLoader(registry.build(Uri.class, InputStream.class));
        }
    }
}
