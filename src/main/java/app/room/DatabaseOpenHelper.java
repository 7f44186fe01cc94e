/*
 * Implements a database handle whose writable access opens the database once, the first time it is
 * requested. It keeps that state in the initialized flag and holds the object's lock while
 * checking it. Apart from getDelegate, every method ends by throwing.
 */
package app.room;

import java.io.File;
import java.io.IOException;

import db.DatabaseHandle;
import db.ResultItem;

public final class DatabaseOpenHelper implements DatabaseHandle, OpenHelperDelegate {
    public androidx.room.DatabaseConfiguration configuration;
    public boolean initialized;

    public final void openDatabase(final boolean writable) {
        this.getDatabaseName();
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    public final void copyFromFile(final File file) throws IOException {
        // Throws for any file, without reading it.
        throw new IllegalStateException("copyFromAssetPath, copyFromFile and copyFromInputStream are all null!");
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final DatabaseHandle getDelegate() {
        // Returns no wrapped handle.
        return null;
    }

    @Override
    public final synchronized ResultItem getWritableDatabase() {
        // The flag is set only after openDatabase returns, so a call that throws leaves it false.
        if (!this.initialized) {
            this.openDatabase(true);
            this.initialized = true;
        }
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(final boolean b) {
        throw null;
    }
}
