/*
 * Reports an uncaught throwable through the shared error reporter, tagged with the thread name
 * given at construction.
 */
package app.upload;

import app.storage.ApiUrls;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final String threadName;

    public LoggingExceptionHandler(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        // Uses only the throwable's message, so no stack trace is included, and an error with no
        // message is formatted as "null".
        String message = String.format("Uncaught error in thread, name=%s, e=%s", threadName, e.getMessage());
        ApiUrls.reportError(message);
    }
}
