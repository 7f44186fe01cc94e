/*
 * Routes a Uri by scheme. File uris whose first path segment is android_asset go to the asset
 * fetcher with the path after the prefix. Other file, content and android.resource uris go to the
 * uri fetcher. Http and https uris are wrapped as UrlModel for the url loader if one was given.
 */
package model;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import fetch.DataFetcher;

/**
 * Loads {@link Uri}s: local uris (file, content, android.resource) get a fetcher from the
 * subclass (an asset fetcher for file:///android_asset/ paths), http and https uris go to the
 * loader for {@link UrlModel}s. Other uris give no fetcher.
 */
public abstract class AssetLoaderBase<T> implements ModelLoader<Uri, T> {

    private static final String ASSET_PATH_SEGMENT = "android_asset";
    private static final String ASSET_PREFIX = ContentResolver.SCHEME_FILE + ":///" + ASSET_PATH_SEGMENT + "/";

    private final Context context;
    private final ModelLoader<UrlModel, T> urlLoader;

    public AssetLoaderBase(Context context, ModelLoader<UrlModel, T> urlLoader) {
        this.context = context;
        this.urlLoader = urlLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(int width, int height, Uri model) {
        String scheme = model.getScheme();
        if (isLocalUri(scheme)) {
            if (ContentResolver.SCHEME_FILE.equals(scheme) && !model.getPathSegments().isEmpty()
                    && ASSET_PATH_SEGMENT.equals(model.getPathSegments().get(0))) {
                return createAssetFetcher(context, model.toString().substring(ASSET_PREFIX.length()));
            }
            return createUriFetcher(context, model);
        }
        // A null urlLoader makes remote uris return null, as unknown schemes do.
        if (urlLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
            return urlLoader.buildLoadData(width, height, new UrlModel(model.toString()));
        }
        return null;
    }

    public abstract DataFetcher<T> createAssetFetcher(Context context, String assetPath);

    public abstract DataFetcher<T> createUriFetcher(Context context, Uri uri);

    private static boolean isLocalUri(String scheme) {
        return ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }
}
