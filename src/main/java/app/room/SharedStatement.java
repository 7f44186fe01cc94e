package app.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement of a database that is shared between uses: acquire hands it out
 * (compiled once, or a fresh one while it is taken), release gives it back.
 */
public abstract class SharedStatement {

    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile sqlite.ResultSource statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    public sqlite.ResultSource acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = compile();
            }
            return statement;
        }
        return compile();
    }

    public void release(sqlite.ResultSource released) {
        if (released == statement) {
            lock.set(false);
        }
    }

    private sqlite.ResultSource compile() {
        final SupportSQLiteStatement compiled = database.compileStatement(createQuery());
        return new sqlite.ResultSource() {
            @Override
            public int executeUpdate() {
                return compiled.executeUpdateDelete();
            }
        };
    }
}
