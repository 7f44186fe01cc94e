/*
 * Runs a background loop that sends producer batches once their linger time has passed or their
 * retry delay has ended, then drains everything left when stopped. Each pass scans the
 * accumulator's holders under their locks and takes out expired batches. It submits each one to
 * the sender pool as a send task, then collects due retry batches. If none are due, it waits up to
 * the shortest remaining linger time. On shutdown, run throws unless the accumulator and the retry
 * state are already closed; otherwise it submits all leftover batches and every queued retry
 * batch.
 */
package app.upload;

import android.util.Log;

import app.producer.LogProducerConfig;
import app.storage.ApiUrls;
import com.tencentcloudapi.cls.android.producer.common.b_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BatchSendThread extends DaemonThread {
    public final LogProducerConfig config;
    public final LogAccumulator accumulator;
    public final SenderPool sendExecutor;
    public final RetryState retryState;
    public final BlockingQueue<ProducerBatch> batchQueue;
    public final BlockingQueue<ProducerBatch> overflowQueue;
    public final AtomicInteger pendingCount;
    /**
     * Once true, run leaves its loop after the current pass and moves on to shutdown draining. The
     * field is volatile so that a write from another thread is seen.
     */
    public volatile boolean stopped;

    public BatchSendThread(String threadName, LogProducerConfig config, LogAccumulator accumulator, RetryState retryState, LinkedBlockingQueue batchQueue, LinkedBlockingQueue overflowQueue, SenderPool sendExecutor, AtomicInteger pendingCount) {
        super(threadName);
        this.config = config;
        this.accumulator = accumulator;
        this.retryState = retryState;
        this.batchQueue = batchQueue;
        this.overflowQueue = overflowQueue;
        this.sendExecutor = sendExecutor;
        this.pendingCount = pendingCount;
        stopped = false;
    }

    /**
     * Performs one pass: sends every batch whose linger time has run out, then sends due retry
     * batches. It blocks at most until the earliest pending linger deadline, so the next pass
     * starts in time.
     */
    public final void flushDueBatches() {
        long nowMs = System.currentTimeMillis();
        ArrayList<ProducerBatch> readyBatches = new ArrayList<>();
        // Starts at the full linger time, so a pass that finds no lingering batch waits up to one
        // whole linger period for retries.
        long lingerMs = accumulator.config.lingerMs;
        for (Map.Entry entry : (Set<Map.Entry>) accumulator.buckets.entrySet()) {
            LogAccumulator.BatchHolder holder = (LogAccumulator.BatchHolder) entry.getValue();
            // Holding the holder's lock makes the age check and the removal one step with respect
            // to any other code that locks the same holder.
            synchronized (holder) {
                ProducerBatch batch = holder.batch;
                if (batch == null) {
                    continue;
                }
                // Computes the time left before the batch is due, clamping its age at zero. With a
                // linger of 100 ms and a batch created 30 ms ago, 70 ms remain. At 120 ms ago the
                // value is -20, so the batch is sent.
                long remainingMs = accumulator.config.lingerMs - Math.max(0L, nowMs - batch.createdMs);
                if (remainingMs <= 0L) {
                    ProducerBatch expiredBatch = holder.batch;
                    if (expiredBatch != null) {
                        if (!readyBatches.add(expiredBatch)) {
                            throw new IllegalStateException("failed to add producer batch to expired batches");
                        }
                        // Clearing the slot keeps a later pass from picking up the same batch
                        // again.
                        holder.batch = null;
                    }
                } else {
                    // Keeps the smallest time left among batches still lingering, which bounds the
                    // retry wait below.
                    lingerMs = Math.min(lingerMs, remainingMs);
                }
            }
        }

        // Tasks are submitted only after the scan, with no holder lock held.
        for (ProducerBatch batch : readyBatches) {
            b_2 sendTask = createSendTask(batch);
            sendExecutor.executor.submit(sendTask);
        }

        // Sets an absolute deadline for the retry wait; the remaining time is recomputed from it
        // after each poll.
        long deadlineMs = System.currentTimeMillis() + lingerMs;
        ArrayList<ProducerBatch> retryBatches = new ArrayList<>();
        DelayQueue<ProducerBatch> retryQueue = retryState.retryQueue;
        // Takes every retry batch whose delay has already expired, without waiting.
        retryQueue.drainTo(retryBatches);
        if (retryBatches.isEmpty()) {
            // Waits up to the next linger deadline for a retry batch to become due
            for (; lingerMs >= 0L; lingerMs = deadlineMs - System.currentTimeMillis()) {
                ProducerBatch batch;
                try {
                    // Blocks until a retry batch's delay ends or the time left runs out. A null
                    // result means the deadline passed with nothing due.
                    batch = retryQueue.poll(lingerMs, TimeUnit.MILLISECONDS);
                    if (batch == null) {
                        break;
                    }
                } catch (InterruptedException e) {
                    if (ApiUrls.loggingEnabled) {
                        Log.w("CLSAndroid", ApiUrls.formatLog("Interrupted when poll batch from the retry batches"));
                    }
                    // An interrupt ends the wait early, and the pass finishes without any retry
                    // batch.
                    break;
                }
                retryBatches.add(batch);
                // Adds any other retry batches that became due by now.
                retryQueue.drainTo(retryBatches);
                if (!retryBatches.isEmpty()) {
                    break;
                }
            }
        }

        for (ProducerBatch batch : retryBatches) {
            b_2 sendTask = createSendTask(batch);
            sendExecutor.executor.submit(sendTask);
        }
    }

    @Override
    public final void run() {
        // An exception from a pass is reported and the loop continues, so one failed pass does not
        // end the thread.
        while (!stopped) {
            try {
                flushDueBatches();
            } catch (Exception ex) {
                ApiUrls.reportError(String.format("Uncaught exception in timer batch send task, e=%s", ex.getMessage()));
            }
        }

        // Draining requires the accumulator to be closed first. Otherwise this throws, and the
        // leftover batches are not sent.
        if (!accumulator.closed) {
            throw new IllegalStateException("cannot get the remaining batches before the log accumulator closed");
        }

        ArrayList<ProducerBatch> remainingBatches = new ArrayList<>();

        // Spins, draining repeatedly while the accumulator's pending counter is above zero, then
        // drains once more.
        while (accumulator.pendingCount.get() > 0) {
            accumulator.drainAll(remainingBatches);
        }

        accumulator.drainAll(remainingBatches);
        accumulator.buckets.clear(); // clean up the map

        // The retry state must likewise be closed before its queue is emptied.
        if (!retryState.closed) {
            throw new IllegalStateException("cannot get the remaining batches before the retry queue closed");
        }

        while (retryState.inFlightCount.get() > 0) {
            // waits until no retry is in flight
        }

        // Copies every queued retry batch, including those whose delay has not ended, unlike
        // drainTo, which takes only expired ones.
        ArrayList<ProducerBatch> retryBatches = new ArrayList<>(retryState.retryQueue);
        retryState.retryQueue.clear();
        remainingBatches.addAll(retryBatches);

        // Leftover and retry batches are submitted together, each as its own send task.
        for (ProducerBatch batch : remainingBatches) {
            b_2 sendTask = createSendTask(batch);
            sendExecutor.executor.submit(sendTask);
        }
    }

    /**
     * Builds one send task carrying the batch along with the shared config, retry state, both
     * queues and pending counter.
     */
    public final b_2 createSendTask(ProducerBatch batch) {
        return new b_2(batch, config, retryState, batchQueue, overflowQueue, pendingCount);
    }
}
