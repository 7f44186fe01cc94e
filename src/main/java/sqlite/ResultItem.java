package sqlite;

/**
 * An open database. A database type that runs no SQL of its own leaves execute unsupported.
 */
public interface ResultItem {

    default void execute(String sql) {
        throw new UnsupportedOperationException("This database runs no SQL: " + sql);
    }
}
