/*
 * Declares one public static, non-final field, instance, whose type is this same class.
 */
package app.singleton;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
