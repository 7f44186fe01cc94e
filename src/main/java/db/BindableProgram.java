package db;

/**
 * Takes arguments at 1-based indexes. A program type that keeps no arguments leaves the binds
 * unsupported.
 */
public interface BindableProgram extends AutoCloseable {

    default void bindNull(int index) {
        throw new UnsupportedOperationException("This program keeps no arguments");
    }

    default void bindLong(int index, long value) {
        throw new UnsupportedOperationException("This program keeps no arguments");
    }

    /** Note the order: value first, then index. */
    default void bindDouble(double value, int index) {
        throw new UnsupportedOperationException("This program keeps no arguments");
    }

    default void bindString(int index, String value) {
        throw new UnsupportedOperationException("This program keeps no arguments");
    }

    default void bindBlob(int index, byte[] value) {
        throw new UnsupportedOperationException("This program keeps no arguments");
    }

    @Override
    default void close() {
    }
}
