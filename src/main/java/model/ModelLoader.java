package model;

import fetch.DataFetcher;

/**
 * Turns a model of type T (a url, a file, a resource id ...) into a {@link DataFetcher} that
 * loads data of type Y for it at the requested size.
 */
public interface ModelLoader<T, Y> {

    DataFetcher<Y> buildLoadData(int width, int height, T model);
}
