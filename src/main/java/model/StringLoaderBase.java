package model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import fetch.DataFetcher;

/**
 * Loads strings by turning them into {@link Uri}s (a path or a string without scheme becomes a
 * file uri) for a loader of uris. An empty string gives no fetcher.
 */
public class StringLoaderBase<T> implements ModelLoader<String, T> {

    private final ModelLoader<Uri, T> uriLoader;

    public StringLoaderBase(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(int width, int height, String model) {
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        if (model.startsWith("/")) {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        return uriLoader.buildLoadData(width, height, uri);
    }
}
