/*
 * A base class for write statements whose SQL comes from createQuery in a subclass. Each call
 * acquires one statement from SharedStatement, binds one item at a time into it through bind, and
 * adds up the counts returned by executeUpdate. The statement is released in finally, so it goes
 * back even when bind or execution throws.
 */
package app.room;

import androidx.room.RoomDatabase;

import java.util.Iterator;

public abstract class InsertionAdapter<T> extends SharedStatement {
    /**
     * This is called once per item on the same acquired statement, so each call has to set every
     * parameter the query uses rather than relying on values from the previous item.
     */
    public abstract void bind(sqlite.ResultSource resultSource, T t);

    public final int handle(T t) {
        sqlite.ResultSource acquire = acquire();
        try {
            bind(acquire, t);
            return acquire.executeUpdate();
        } finally {
            release(acquire);
        }
    }

    /**
     * The result is the sum of the per-item update counts: three items returning 1 each give 3. An
     * empty iterable executes nothing and returns 0.
     */
    public final int handleMultiple(Iterable<? extends T> iterable) {
        sqlite.ResultSource acquire = acquire();
        try {
            int i = 0;
            Iterator<? extends T> it = iterable.iterator();
            while (it.hasNext()) {
                bind(acquire, it.next());
                i += acquire.executeUpdate();
            }
            return i;
        } finally {
            release(acquire);
        }
    }

    /**
     * This works the same way as the Iterable version. A null array fails in the for-each after
     * the statement is acquired, and finally still releases it.
     */
    public final int handleMultiple(T[] items) {
        sqlite.ResultSource acquire = acquire();
        try {
            int i = 0;
            for (T item : items) {
                bind(acquire, item);
                i += acquire.executeUpdate();
            }
            return i;
        } finally {
            release(acquire);
        }
    }

    public InsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public abstract String createQuery();
}
