/*
 * Owns one worker thread with a queue of 16 tasks for image checks. The thread ends after 30 idle
 * seconds, and tasks beyond the queue are rejected with an exception. close() discards queued
 * tasks and interrupts the running one.
 */
package image.pick;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImageExecutor implements AutoCloseable {
     public final ThreadPoolExecutor executor;

     @Override
     public final void close() {
          this.executor.shutdownNow();
     }

     public ImageExecutor() {
          this.executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new ArrayBlockingQueue(16), new DiagnosticThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
          this.executor.allowCoreThreadTimeOut(true);
     }
}
