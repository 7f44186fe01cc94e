package app.storage;

/** Argument checks and fatal-error filtering shared by the camera and reactive helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws IllegalArgumentException with message unless condition holds. */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Rethrows errors nothing should catch (VM errors, ThreadDeath, LinkageError); else returns. */
    @SuppressWarnings("deprecation")
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
