package app.upload;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * A batch of log items collected for one bucket. It waits in the accumulator until its linger
 * time passes (counted from createdMs) and, after a failed send, in the retry queue until
 * nextRetryMs.
 */
public final class ProducerBatch implements Delayed {
    public final long createdMs;
    public volatile long nextRetryMs;

    public ProducerBatch(long createdMs) {
        this.createdMs = createdMs;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return unit.convert(nextRetryMs - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed other) {
        return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
    }
}
