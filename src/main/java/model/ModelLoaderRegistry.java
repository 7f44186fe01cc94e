package model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the {@link ModelLoaderFactory} registered for each pair of model class and data class,
 * and the loaders built from them.
 */
public class ModelLoaderRegistry {

    private final Context context;
    private final Map<Class<?>, Map<Class<?>, ModelLoaderFactory<?, ?>>> factories = new HashMap<>();
    private final Map<Class<?>, Map<Class<?>, ModelLoader<?, ?>>> loaders = new HashMap<>();

    public ModelLoaderRegistry(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Registers a factory and returns the one it replaces (or null). Built loaders are dropped,
     * so that the next build uses the new factory.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T, Y> ModelLoaderFactory<T, Y> register(Class<T> modelClass, Class<Y> dataClass,
                                                                ModelLoaderFactory<T, Y> factory) {
        loaders.clear();
        Map<Class<?>, ModelLoaderFactory<?, ?>> byData = factories.get(modelClass);
        if (byData == null) {
            byData = new HashMap<>();
            factories.put(modelClass, byData);
        }
        return (ModelLoaderFactory<T, Y>) byData.put(dataClass, factory);
    }

    /**
     * Removes the factory of the pair and returns it (or null).
     */
    @SuppressWarnings("unchecked")
    public synchronized <T, Y> ModelLoaderFactory<T, Y> unregister(Class<T> modelClass, Class<Y> dataClass) {
        loaders.clear();
        Map<Class<?>, ModelLoaderFactory<?, ?>> byData = factories.get(modelClass);
        return byData == null ? null : (ModelLoaderFactory<T, Y>) byData.remove(dataClass);
    }

    /**
     * Returns the loader for the pair, built once from its factory; a factory registered for a
     * super class or interface of the model class is used when the class has none of its own.
     * Returns null when no factory fits.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T, Y> ModelLoader<T, Y> build(Class<T> modelClass, Class<Y> dataClass) {
        Map<Class<?>, ModelLoader<?, ?>> builtByData = loaders.get(modelClass);
        if (builtByData != null && builtByData.containsKey(dataClass)) {
            return (ModelLoader<T, Y>) builtByData.get(dataClass);
        }
        ModelLoaderFactory<T, Y> factory = findFactory(modelClass, dataClass);
        ModelLoader<T, Y> loader = factory == null ? null : factory.build(context, this);
        if (loader != null) {
            if (builtByData == null) {
                builtByData = new HashMap<>();
                loaders.put(modelClass, builtByData);
            }
            builtByData.put(dataClass, loader);
        }
        return loader;
    }

    @SuppressWarnings("unchecked")
    private <T, Y> ModelLoaderFactory<T, Y> findFactory(Class<T> modelClass, Class<Y> dataClass) {
        Map<Class<?>, ModelLoaderFactory<?, ?>> byData = factories.get(modelClass);
        if (byData != null && byData.get(dataClass) != null) {
            return (ModelLoaderFactory<T, Y>) byData.get(dataClass);
        }
        for (Map.Entry<Class<?>, Map<Class<?>, ModelLoaderFactory<?, ?>>> entry : factories.entrySet()) {
            if (entry.getKey().isAssignableFrom(modelClass) && entry.getValue().get(dataClass) != null) {
                return (ModelLoaderFactory<T, Y>) entry.getValue().get(dataClass);
            }
        }
        return null;
    }
}
