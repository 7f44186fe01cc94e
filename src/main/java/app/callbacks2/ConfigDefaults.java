/*
 * Holds a single flag, enabled, which is fixed at false.
 */
package app.callbacks2;

public final class ConfigDefaults {
    public final boolean enabled = false;
}
