package model;

import android.net.Uri;

import java.io.File;

import fetch.DataFetcher;

/**
 * Loads {@link File}s by handing their file uris to a loader for {@link Uri}s.
 */
public class UriLoaderBase<T> implements ModelLoader<File, T> {

    private final ModelLoader<Uri, T> uriLoader;

    public UriLoaderBase(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(int width, int height, File model) {
        return uriLoader.buildLoadData(width, height, Uri.fromFile(model));
    }
}
