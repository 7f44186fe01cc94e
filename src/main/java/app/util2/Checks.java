/*
 * Static helpers for null-safe equality and for argument checks that throw NullPointerException or
 * IllegalArgumentException. EqualityPredicate exposes the same equality test through
 * ThrowingBiPredicate, via the shared equalsPredicate instance.
 */
package app.util2;

import app.contact.functional.ThrowingBiPredicate;

/**
 * 对象比较与参数校验工具。
 */
public final class Checks {

    /**
     * The predicate holds no state, so one shared instance serves every caller.
     */
    public static final EqualityPredicate equalsPredicate = new EqualityPredicate();

    public static boolean equal(Object a, Object b) {
        // Identity is checked first, so two nulls are equal; a null a with a non-null b is unequal
        // without calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 确保 {@code obj} 不是 null,否则抛出含描述信息的异常。
     */
    public static void requireNonNull(final Object obj, final String description) {
        if (obj == null) {
            throw new NullPointerException(description);
        }
    }

    /**
     * 要求正 int 值。
     */
    public static void requirePositiveInt(final int n, final String nName) {
        // Zero and negative values fail; for example, n=0 with name size gives "size > 0 required
        // but it was 0".
        if (n <= 0) {
            throw new IllegalArgumentException(nName + " > 0 required but it was " + n);
        }
    }

    /**
     * 要求正 long 值。
     */
    public static void requirePositiveLong(final long n, final String nName) {
        if (n <= 0L) {
            throw new IllegalArgumentException(nName + " > 0 required but it was " + n);
        }
    }

    public static final class EqualityPredicate implements ThrowingBiPredicate<Object, Object> {

        @Override
        public final boolean test(final Object a, final Object b) {
            // Delegates to equal, so null arguments are handled the same way as in the static
            // method.
            return equal(a, b);
        }

    }

}
