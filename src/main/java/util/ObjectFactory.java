package util;

import java.lang.reflect.Constructor;

/** Makes an object of a class named at run time, through the constructor of the given types. */
public final class ObjectFactory {
    private ObjectFactory() {
    }

    /**
     * Null types and args pick the no-argument constructor. A class that cannot be loaded or
     * built fails with an IllegalStateException carrying the cause.
     */
    public static Object create(String className, Class<?>[] parameterTypes, Object[] args) {
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor(
                    parameterTypes == null ? new Class<?>[0] : parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args == null ? new Object[0] : args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
