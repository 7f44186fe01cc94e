package tp;

/**
 * Null checks of parameters.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /** Throws NullPointerException naming the parameter when the value is null. */
    public static void f(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
        }
    }
}
