// Stand-in for the Tencent CLS producer's batch send task (log service not served): no network here,
// so a batch is kept in memory and handed on as done to the first queue.
package com.tencentcloudapi.cls.android.producer.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 implements Runnable {
    private static final List<Object> KEPT = Collections.synchronizedList(new ArrayList<>());

    private final Object batch;
    private final Object config;
    private final Object retryState;
    private final BlockingQueue doneQueue;
    private final BlockingQueue failedQueue;
    private final AtomicInteger pendingCount;

    public b_2(Object batch, Object config, Object retryState, BlockingQueue doneQueue, BlockingQueue failedQueue, AtomicInteger pendingCount) {
        this.batch = batch;
        this.config = config;
        this.retryState = retryState;
        this.doneQueue = doneQueue;
        this.failedQueue = failedQueue;
        this.pendingCount = pendingCount;
    }

    @Override
    public void run() {
        KEPT.add(batch);
        if (doneQueue != null && !doneQueue.offer(batch) && failedQueue != null) {
            failedQueue.offer(batch);
        }
    }

    /** The batches this process has "sent". */
    public static List<Object> keptBatches() {
        synchronized (KEPT) {
            return new ArrayList<>(KEPT);
        }
    }
}
