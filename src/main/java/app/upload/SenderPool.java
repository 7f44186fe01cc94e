/*
 * Creates a fixed-size thread pool for sending batches. Its threads are named from a pattern built
 * out of a prefix and a send-thread suffix.
 */
package app.upload;

import app.concurrent.NamedThreadFactory;
import text.StringUtils2;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class SenderPool {
    public final ExecutorService executor;

    public SenderPool(int threadCount, String threadNamePrefix) {
        // The result is used as a format pattern whose %d takes a number, as the check below
        // shows.
        String threadName = StringUtils2.appendSuffix(threadNamePrefix, "-send-thread-%d");
        // Fails early if the thread name format is invalid
        String.format(Locale.ROOT, threadName, 0);
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        // A counter is created only when a name pattern exists; when the name is null, the factory
        // receives null for both.
        AtomicLong count = threadName != null ? new AtomicLong(0) : null;
        NamedThreadFactory threadFactory = new NamedThreadFactory(defaultThreadFactory, threadName, count, Boolean.TRUE);
        // threadCount must be positive, or newFixedThreadPool throws IllegalArgumentException.
        executor = Executors.newFixedThreadPool(threadCount, threadFactory);
    }
}
