package loader.stream;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.UriLoaderBase;

/**
 * A {@link model.ModelLoader} that translates a {@link java.io.File} to a {@link java.io.InputStream} using another
 * {@link model.ModelLoader} for {@link Uri}s.
 */
public final class FileLoader extends UriLoaderBase<InputStream> {

    public FileLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    /**
     * Holds no state, so teardown is empty.
     */
    public static final class FileLoaderFactory implements ModelLoaderFactory<File, InputStream> {
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<File, InputStream> build(Context context,
                                                          ModelLoaderRegistry registry) {
            // The Uri to InputStream loader is looked up in the registry on every build, so it
            // must be registered before this runs.
            return new FileLoader(registry.build(Uri.class, InputStream.class));
        }
    }
}
