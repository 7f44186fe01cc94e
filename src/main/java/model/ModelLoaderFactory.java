package model;

import android.content.Context;

/**
 * Builds {@link ModelLoader}s for one model type and data type; loaders it needs for other
 * types are taken from the registry.
 */
public interface ModelLoaderFactory<T, Y> {

    ModelLoader<T, Y> build(Context context, ModelLoaderRegistry registry);

    void teardown();
}
