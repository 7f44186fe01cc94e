/*
 * Shared retry state: a delay queue that releases batches once their delay ends, a count of
 * retries in flight, and a closed flag that the send thread checks on shutdown.
 */
package app.upload;

import java.util.concurrent.DelayQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetryState {
    public final DelayQueue<ProducerBatch> retryQueue = new DelayQueue<>();
    public final AtomicInteger inFlightCount = new AtomicInteger(0);
    public volatile boolean closed = false;
}
