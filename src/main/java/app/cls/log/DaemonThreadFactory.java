/*
 * Supplies the log executor's threads, each one a daemon named cls-log-worker so it does not keep
 * the JVM from exiting.
 */
package app.cls.log;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "cls-log-worker");
        thread.setDaemon(true);
        return thread;
    }
}
