package app.upload;

import java.util.ArrayList;
import java.util.List;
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
    public final String topicId;
    /** The log items of the batch, and the callback given with each send into it. */
    public final List<Object> items = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();

    public ProducerBatch(String topicId, long createdMs) {
        this.topicId = topicId;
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
