package model;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import fetch.DataFetcher;

/**
 * Loads Android resource ids by turning them into android.resource:// uris for a loader of
 * {@link Uri}s. An id that names no resource gives no fetcher.
 */
public class ContextUriLoaderBase<T> implements ModelLoader<Integer, T> {

    private static final String TAG = "ResourceLoader";

    private final ModelLoader<Uri, T> uriLoader;
    private final Resources resources;

    public ContextUriLoaderBase(Context context, ModelLoader<Uri, T> uriLoader) {
        this.resources = context.getResources();
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(int width, int height, Integer model) {
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(model) + '/'
                    + resources.getResourceTypeName(model) + '/'
                    + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Received invalid resource id: " + model, e);
        }
        return uri == null ? null : uriLoader.buildLoadData(width, height, uri);
    }
}
