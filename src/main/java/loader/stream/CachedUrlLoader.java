/*
 * Before each fetch, the incoming URL model is swapped for an equal instance already held in a
 * shared LRU cache. If no such instance exists, the incoming model is stored for later requests.
 * Cache keys are borrowed from ModelKey's shared KEY_QUEUE pool. Because the factory owns a single
 * cache, every loader it builds shares the same entries.
 */
package loader.stream;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayDeque;

import caching.LruCache;
import fetch.DataFetcher;
import fetch.UrlStreamFetcher;
import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.UrlModel;

/**
 * A {@link model.ModelLoader} for {@link UrlModel}s that reuses an equal model from
 * the given cache before creating a stream fetcher for it.
 */
public final class CachedUrlLoader implements ModelLoader<UrlModel, InputStream> {

    /**
     * May be null, in which case buildLoadData fetches every model as given.
     */
    public final ModelCache<UrlModel, UrlModel> cache;

    public CachedUrlLoader(ModelCache<UrlModel, UrlModel> cache) {
        this.cache = cache;
    }

    @Override
    public final DataFetcher<InputStream> buildLoadData(
            final int width, final int height, final UrlModel model) {
        UrlModel loadingModel = model;
        // With no cache, the lookup is skipped and the model passed in is fetched unchanged.
        if (cache != null) {
            // keys are taken from a shared pool and given back after the lookup
            ArrayDeque keyQueue = ModelCache.ModelKey.KEY_QUEUE;
            ModelCache.ModelKey lookupKey = (ModelCache.ModelKey) keyQueue.poll();
            if (lookupKey == null) {
                lookupKey = new ModelCache.ModelKey<>();
            }
            lookupKey.model = model;
            // Width and height are zeroed instead of being taken from the request, so one URL maps
            // to one entry at any size; for example, requests at 100x100 and 300x200 share a key.
            lookupKey.width = 0;
            lookupKey.height = 0;
            LruCache lruCache = cache.lruCache;
            final UrlModel cached = (UrlModel) lruCache.map.get(lookupKey);
            // The lookup key goes back to the pool right after get, because a map lookup does not
            // keep its key; the put branch may then poll this same object.
            keyQueue.offer(lookupKey);
            if (cached == null) {
                // This key is not given back to the pool, because the cache now holds it as an
                // entry key, and reusing it would change that key.
                ModelCache.ModelKey putKey = (ModelCache.ModelKey) keyQueue.poll();
                if (putKey == null) {
                    putKey = new ModelCache.ModelKey<>();
                }
                putKey.model = model;
                putKey.width = 0;
                putKey.height = 0;
                lruCache.put(putKey, model);
            } else {
                // Using the cached instance means equal URLs load through one shared UrlModel
                // object.
                loadingModel = cached;
            }
        }
        return new UrlStreamFetcher(loadingModel);
    }

    public static final class CachedUrlLoaderFactory implements ModelLoaderFactory<UrlModel, InputStream> {

        /**
         * One cache per factory instance, created with the factory and handed to each loader it
         * builds.
         */
        public final ModelCache<UrlModel, UrlModel> cache = new ModelCache<>();

        public CachedUrlLoaderFactory() {
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<UrlModel, InputStream> build(Context context,
                                                              ModelLoaderRegistry registry) {
            return new CachedUrlLoader(cache);
        }
    }
}
