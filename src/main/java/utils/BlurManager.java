package utils;

/**
 * The process-wide blur helper: created once, lazily, by the first blur transformation that
 * runs (double-checked on the class lock).
 */
public final class BlurManager {
    public static volatile BlurManager instance;

    public BlurManager() {
    }
}
