package loader.stream;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import model.ContextUriLoaderBase;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;

/**
 * A {@link model.ModelLoader} that translates an {@link Integer} model into an {@link InputStream}
 * using another {@link model.ModelLoader} internally to handle loading the corresponding {@link Uri}.
 */
public final class IntegerLoader extends ContextUriLoaderBase<InputStream> {

    public IntegerLoader(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * Holds no state, so teardown is empty.
     */
    public static final class IntegerLoaderFactory
            implements ModelLoaderFactory<Integer, InputStream> {

        public IntegerLoaderFactory() {
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Integer, InputStream> build(Context context,
                                                             ModelLoaderRegistry registry) {
            // Unlike FileLoader, this also hands the context to the base class, together with the
            // Uri loader taken from the registry.
            return new IntegerLoader(context, registry.build(Uri.class, InputStream.class));
        }
    }
}
