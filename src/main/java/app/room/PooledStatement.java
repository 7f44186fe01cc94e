/*
 * Records SQL arguments by 1-based index in parallel typed arrays, so they can later be replayed
 * onto another BindableProgram. Instances are recycled through a static pool keyed by capacity:
 * obtain hands out the smallest pooled statement that fits, or makes a new one, and release puts
 * it back and trims the pool. A caller obtains a statement, binds arguments, copies them with
 * copyBindingsTo, then releases it. The pool is a TreeMap, so each access happens under its own
 * lock.
 */
package app.room;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import db.BindableProgram;
import db.SqlStatement;

public final class PooledStatement implements SqlStatement, BindableProgram {
    /**
     * Holds at most one statement per capacity, because put replaces an entry with the same key.
     */
    public static final TreeMap<Integer, PooledStatement> POOL;
    public final int capacity;
    public final byte[][] blobs;
    public final double[] doubles;
    /**
     * The number of argument slots that get replayed. A reused statement can have a count below
     * its capacity.
     */
    public int count;
    /**
     * Set by obtain and read by getSql, possibly from another thread. Being volatile makes the
     * latest write visible to those reads.
     */
    public volatile String sql;
    public final String[] strings;
    public final long[] longs;
    /**
     * Per-index type codes: 1 null, 2 long, 3 double, 4 string, 5 blob. A 0 slot matches no case
     * and is skipped when the arguments are copied.
     */
    public final int[] types;

    static {
        POOL = new TreeMap<>();
    }

    public PooledStatement(final int capacity) {
        this.capacity = capacity;
        // Bind indexes start at 1
        final int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    public static PooledStatement obtain(final int n, final String sql) {
        final TreeMap<Integer, PooledStatement> pool = PooledStatement.POOL;
        synchronized (pool) {
            // Reuse the smallest pooled statement that has room for n arguments
            final Map.Entry<Integer, PooledStatement> ceilingEntry = pool.ceilingEntry(n);
            if (ceilingEntry != null) {
                pool.remove(ceilingEntry.getKey());
                final PooledStatement pooledStatement = ceilingEntry.getValue();
                pooledStatement.sql = sql;
                pooledStatement.count = n;
                return pooledStatement;
            }
        }
        // A new statement is created outside the lock, because it touches no shared state.
        final PooledStatement pooledStatement2 = new PooledStatement(n);
        pooledStatement2.sql = sql;
        pooledStatement2.count = n;
        return pooledStatement2;
    }

    @Override
    public final void bindBlob(final int n, final byte[] array) {
        this.types[n] = 5;
        this.blobs[n] = array;
    }

    @Override
    public final void bindDouble(final double n, final int n2) {
        this.types[n2] = 3;
        this.doubles[n2] = n;
    }

    @Override
    public final void bindLong(final int n, final long n2) {
        this.types[n] = 2;
        this.longs[n] = n2;
    }

    @Override
    public final void bindNull(final int n) {
        this.types[n] = 1;
    }

    @Override
    public final void bindString(final int n, final String s) {
        this.types[n] = 4;
        this.strings[n] = s;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void copyBindingsTo(final BindableProgram bindableProgram) {
        for (int i = 1; i <= this.count; ++i) {
            switch (this.types[i]) {
                case 1: {
                    bindableProgram.bindNull(i);
                    break;
                }
                case 2: {
                    bindableProgram.bindLong(i, this.longs[i]);
                    break;
                }
                case 3: {
                    bindableProgram.bindDouble(this.doubles[i], i);
                    break;
                }
                case 4: {
                    bindableProgram.bindString(i, this.strings[i]);
                    break;
                }
                case 5: {
                    bindableProgram.bindBlob(i, this.blobs[i]);
                    break;
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public final void release() {
        final TreeMap<Integer, PooledStatement> pool = PooledStatement.POOL;
        synchronized (pool) {
            pool.put(this.capacity, this);
            // Once the pool grows past 15 entries, drop the largest ones down to 10
            while (pool.size() > 15) {
                final int size = pool.size();
                if (size > 10) {
                    final Iterator descendingIterator = pool.descendingKeySet().iterator();
                    for (int i = size - 10; i > 0; --i) {
                        descendingIterator.next();
                        descendingIterator.remove();
                    }
                }
            }
        }
    }
}
