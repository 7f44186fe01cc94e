/*
 * Base thread that runs as a daemon and reports uncaught errors under its own name.
 */
package app.upload;

public class DaemonThread extends Thread {
    public DaemonThread(String name) {
        super(name);
        setDaemon(true);
        setUncaughtExceptionHandler(new LoggingExceptionHandler(name));
    }
}
