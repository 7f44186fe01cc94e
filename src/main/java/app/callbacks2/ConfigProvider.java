/*
 * Declares getConfig, whose return type does not depend on T.
 */
package app.callbacks2;

public interface ConfigProvider<T> {
    androidx.camera.core.impl.h_2 getConfig();
}
