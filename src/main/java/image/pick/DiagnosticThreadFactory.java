/*
 * Makes the named daemon threads that run image checks, so these threads never keep the process
 * alive on their own.
 */
package image.pick;

import java.util.concurrent.ThreadFactory;

public final class DiagnosticThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "homework-image-diagnostic");
        thread.setDaemon(true);
        return thread;
    }
}
