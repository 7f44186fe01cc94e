package app.upload;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.producer.LogProducerConfig;

/**
 * Holds the open batch of each bucket until the send thread takes it. pendingCount counts appends
 * in progress; closed is set once no more appends are taken.
 */
public final class LogAccumulator {
    public final LogProducerConfig config;
    /** Bucket key to its BatchHolder. */
    public final Map buckets = new ConcurrentHashMap();
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public volatile boolean closed;

    public LogAccumulator(LogProducerConfig config) {
        this.config = config;
    }

    /** The slot of one bucket; its batch is read and cleared under the holder's lock. */
    public static final class BatchHolder {
        public ProducerBatch batch;
    }

    /** Moves every open batch into out and empties its slot. */
    public void drainAll(List<ProducerBatch> out) {
        for (Object value : buckets.values()) {
            BatchHolder holder = (BatchHolder) value;
            synchronized (holder) {
                if (holder.batch != null) {
                    out.add(holder.batch);
                    holder.batch = null;
                }
            }
        }
    }
}
