package model;

import java.net.URL;

import fetch.DataFetcher;

/**
 * Loads {@link URL}s by handing them, as {@link UrlModel}s, to a loader for url models.
 */
public class UrlLoaderBase<T> implements ModelLoader<URL, T> {

    private final ModelLoader<UrlModel, T> urlLoader;

    public UrlLoaderBase(ModelLoader<UrlModel, T> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(int width, int height, URL model) {
        return urlLoader.buildLoadData(width, height, new UrlModel(model));
    }
}
