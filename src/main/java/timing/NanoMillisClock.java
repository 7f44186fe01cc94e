/*
 * Supplies monotonic milliseconds from System.nanoTime, meaningful only as differences.
 */
package timing;

import java.util.function.LongSupplier;

public final class NanoMillisClock implements LongSupplier {
    @Override
    public long getAsLong() {
        return System.nanoTime() / 1_000_000L;
    }
}
