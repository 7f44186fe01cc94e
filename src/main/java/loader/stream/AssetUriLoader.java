/*
 * Provides the two InputStream fetcher kinds that AssetLoaderBase requests through its create
 * methods: asset reads through the application's AssetManager, and generic uri reads through
 * UriStreamFetcher. The nested factory builds one new loader per call and gives it the registry's
 * UrlModel-to-InputStream loader together with the context.
 */
package loader.stream;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import fetch.AssetStreamFetcher;
import fetch.DataFetcher;
import fetch.UriStreamFetcher;
import model.AssetLoaderBase;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.UrlModel;

/**
 * A {@link model.ModelLoader} for {@link android.net.Uri}s that creates asset and uri stream
 * fetchers and hands a given {@link model.ModelLoader} for {@link UrlModel} to its base class.
 */
public final class AssetUriLoader extends AssetLoaderBase<InputStream> {

    public AssetUriLoader(Context context,
                          ModelLoader<UrlModel, InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    public final DataFetcher<InputStream> createAssetFetcher(Context context, String assetPath) {
        // The AssetManager comes from getApplicationContext(), so the fetcher is tied to the
        // application rather than to whatever context, such as an Activity, was passed in.
        return new AssetStreamFetcher(context.getApplicationContext().getAssets(), assetPath);
    }

    @Override
    public final DataFetcher<InputStream> createUriFetcher(Context context, Uri uri) {
        return new UriStreamFetcher(context, uri);
    }

    public static final class AssetUriLoaderFactory
            implements ModelLoaderFactory<Uri, InputStream> {

        public AssetUriLoaderFactory() {

        }

        /**
         * Nothing to release, since the factory keeps no state.
         */
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(Context context,
                                                         ModelLoaderRegistry registry) {
            // The registry is asked at build time, so each loader gets whatever UrlModel loader
            // the registry returns at that moment.
            return new AssetUriLoader(context, registry.build(UrlModel.class, InputStream.class));
        }
    }
}
