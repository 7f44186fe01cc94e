package app.loader;

import java.util.HashMap;

import util.ClassKey;

/**
 * A single public registry witch allow flexible control of more detailed
 * aspects of the load behaviour, namely encoding, decoding and transcoding.
 */
public final class LoadProviderRegistry {

    public static final ClassKey reusableKey = new ClassKey();

    public final HashMap providers = new HashMap();;

    /**
     * Registers a specific {@link app.loader.DataLoadProvider} for a specific type of src
     * encoding and decoding.
     *
     * @param <T> the type of data to be decoded from.
     * @param <Z> the type of data to be decoded into.
     * @param tClass the type of data to be decoded from.
     * @param zClass the type of data to be decoded into.
     */
    public <T, Z> void register(Class<T> tClass, Class<Z> zClass,DataLoadProvider<T, Z> dataProvider) {
        // The key combines both classes. Registering again with an equal key replaces the earlier
        // provider, as HashMap.put does.
        providers.put(new ClassKey(tClass, zClass), dataProvider);
    }
}
