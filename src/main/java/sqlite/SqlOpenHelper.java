package sqlite;

/**
 * Opens a database on demand and names it.
 */
public interface SqlOpenHelper {

    void close();

    String getDatabaseName();

    ResultItem getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
