package sqlite;

/**
 * A compiled statement. A statement type that runs nothing of its own leaves executeUpdate
 * unsupported.
 */
public interface ResultSource {

    /** Runs the statement and returns the number of rows it changed. */
    default int executeUpdate() {
        throw new UnsupportedOperationException("This statement runs nothing");
    }
}
