package app.concurrent;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes threads through a base factory and names them: the name format gets the counter's next
 * value (e.g. "pool-send-thread-%d"), or without counter the name is used as is.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory base;
    public final String nameFormat;
    public final AtomicLong count;
    public final Boolean daemon;

    public NamedThreadFactory(String name) {
        this(Executors.defaultThreadFactory(), name + "-%d", new AtomicLong(0), null);
    }

    public NamedThreadFactory(ThreadFactory base, String nameFormat, AtomicLong count, Boolean daemon) {
        this.base = base;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        if (nameFormat != null) {
            thread.setName(count != null ? String.format(Locale.ROOT, nameFormat, count.getAndIncrement()) : nameFormat);
        }
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
