/*
 * Combines the SqlOpenHelper contract with OpenHelperDelegate, where getDelegate returns null, so
 * no underlying helper is exposed. WrappedStatement is an empty ResultSource type that
 * MultiCallback casts its reference to.
 */
package app.room;

public final class WrappedOpenHelper implements sqlite.SqlOpenHelper, OpenHelperDelegate {

    public static final class WrappedStatement implements sqlite.ResultSource {
    }

    public WrappedOpenHelper() {
        throw null;
    }

    @Override
    public final sqlite.ResultItem getWritableDatabase() {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final sqlite.SqlOpenHelper getDelegate() {
        return null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }
}
