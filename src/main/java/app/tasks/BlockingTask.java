package app.tasks;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.producer.LogProducerConfig;
import app.upload.BatchSendThread;
import app.upload.LogAccumulator;
import app.upload.ProducerBatch;
import app.upload.RetryState;
import app.upload.SenderPool;

/**
 * The log producer: send puts log items into the open batch of their topic, and a daemon thread
 * hands batches on to the sender pool once they have lingered (or are full). execute closes it:
 * no more sends are taken, the remaining batches are sent and the thread ends; it blocks until then.
 */
public final class BlockingTask {
    public final LogProducerConfig config;
    public final LogAccumulator accumulator;
    public final RetryState retryState = new RetryState();
    public final SenderPool sendExecutor;
    public final LinkedBlockingQueue<ProducerBatch> doneQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<ProducerBatch> failedQueue = new LinkedBlockingQueue<>();
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final BatchSendThread sendThread;

    public BlockingTask(LogProducerConfig config) {
        this.config = config;
        this.accumulator = new LogAccumulator(config);
        this.sendExecutor = new SenderPool(Math.max(1, config.ioThreadCount), "cls-log");
        this.sendThread = new BatchSendThread("cls-log-batch-send", config, accumulator, retryState, doneQueue,
                failedQueue, sendExecutor, pendingCount);
        this.sendThread.start();
    }

    /** Adds the items to the open batch of the topic; a full batch goes to the sender at once. */
    public void send(String topicId, List<?> logItems, Object callback) throws InterruptedException {
        if (accumulator.closed) {
            throw new IllegalStateException("cannot append after the log producer was closed");
        }
        accumulator.pendingCount.incrementAndGet();
        try {
            LogAccumulator.BatchHolder holder;
            synchronized (accumulator.buckets) {
                holder = (LogAccumulator.BatchHolder) accumulator.buckets.get(topicId);
                if (holder == null) {
                    holder = new LogAccumulator.BatchHolder();
                    accumulator.buckets.put(topicId, holder);
                }
            }
            ProducerBatch full = null;
            synchronized (holder) {
                if (holder.batch == null) {
                    holder.batch = new ProducerBatch(topicId, System.currentTimeMillis());
                }
                holder.batch.items.addAll(logItems);
                holder.batch.callbacks.add(callback);
                if (holder.batch.items.size() >= config.batchCountThreshold) {
                    full = holder.batch;
                    holder.batch = null;
                }
            }
            if (full != null) {
                sendExecutor.executor.submit(sendThread.createSendTask(full));
            }
        } finally {
            accumulator.pendingCount.decrementAndGet();
        }
    }

    /** Closes the producer and waits until its remaining batches are handed to the sender. */
    public void execute() throws InterruptedException {
        accumulator.closed = true;
        retryState.closed = true;
        sendThread.stopped = true;
        sendThread.interrupt();
        sendThread.join();
        sendExecutor.executor.shutdown();
        sendExecutor.executor.awaitTermination(Math.max(0, config.maxBlockMs), TimeUnit.MILLISECONDS);
    }
}
