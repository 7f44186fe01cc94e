/*
 * Loads java.net.URL models as InputStreams by handing a UrlModel-to-InputStream loader to
 * UrlLoaderBase. The nested factory fetches that loader from the registry each time build runs.
 */
package loader.stream;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.UrlLoaderBase;
import model.UrlModel;

/**
 * A {@link model.ModelLoader} for loading {@link URL}s using a given {@link model.ModelLoader}
 * for {@link UrlModel}s.
 */
public final class UrlLoader extends UrlLoaderBase<InputStream> {

    public UrlLoader(ModelLoader<UrlModel, InputStream> urlLoader) {
        super(urlLoader);
    }

    public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        public UrlLoaderFactory() {
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<URL, InputStream> build(Context context,
                                                         ModelLoaderRegistry registry) {
            // Each build asks the registry again, so loaders made at different times may wrap
            // different UrlModel loaders.
            return new UrlLoader(registry.build(UrlModel.class, InputStream.class));
        }
    }
}
