/*
 * Caches values by model plus width and height, using pooled ModelKey objects so a lookup
 * allocates no new key. A get borrows a key from the shared queue, fills it, queries the LRU cache
 * and returns the key at once. A put hands its key to the cache, which returns it to the pool only
 * when that entry is evicted.
 */
package model;

import java.util.ArrayDeque;

import caching.LruCache;

/**
 * Keeps values of type B for models of type A at a size, in a least recently used cache. Keys
 * come from a shared pool and go back to it after a lookup.
 */
public class ModelCache<A, B> {

    private static final int DEFAULT_SIZE = 250;

    public final LruCache<ModelKey<A>, B> lruCache;

    public ModelCache() {
        this(DEFAULT_SIZE);
    }

    public ModelCache(int size) {
        lruCache = new LruCache<ModelKey<A>, B>(size) {
            @Override
            protected void onItemEvicted(ModelKey<A> key, B item) {
                // Eviction is the point where a stored key rejoins the pool.
                key.release();
            }
        };
    }

    /** Returns the value stored for the model at that size, or null. */
    public B get(A model, int width, int height) {
        ModelKey<A> key = ModelKey.get(model, width, height);
        B result = lruCache.get(key);
        // The lookup key is only a probe and is not stored, so it can go straight back.
        key.release();
        return result;
    }

    public void put(A model, int width, int height, B value) {
        ModelKey<A> key = ModelKey.get(model, width, height);
        lruCache.put(key, value);
    }

    public static final class ModelKey<A> {

        /**
         * Shared by every cache and guarded by synchronizing on the queue itself.
         */
        public static final ArrayDeque<ModelKey<?>> KEY_QUEUE = new ArrayDeque<>(0);

        public int height;
        public int width;
        public A model;

        public ModelKey() {
        }

        @SuppressWarnings("unchecked")
        static <A> ModelKey<A> get(A model, int width, int height) {
            ModelKey<A> key;
            synchronized (KEY_QUEUE) {
                // poll gives null on an empty queue, and a fresh key is made below.
                key = (ModelKey<A>) KEY_QUEUE.poll();
            }
            if (key == null) {
                key = new ModelKey<>();
            }
            key.model = model;
            key.width = width;
            key.height = height;
            return key;
        }

        public void release() {
            synchronized (KEY_QUEUE) {
                KEY_QUEUE.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ModelKey) {
                ModelKey<?> other = (ModelKey<?>) o;
                return width == other.width && height == other.height
                        && (model == null ? other.model == null : model.equals(other.model));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines height, width and model hash, so keys that are equal under equals hash the
            // same.
            int result = height;
            result = 31 * result + width;
            result = 31 * result + (model == null ? 0 : model.hashCode());
            return result;
        }
    }
}
