/*
 * Holds one shared LogWriteThread reference in a singleton that is created lazily with
 * double-checked locking on a volatile field.
 */
package log;

public final class LogWriterHolder {

    public static volatile LogWriterHolder instance;

    public LogWriteThread writeThread;

    public static LogWriterHolder getInstance() {
        if (instance == null) {
            synchronized (LogWriterHolder.class) {
                if (instance == null) {
                    instance = new LogWriterHolder();
                }
            }
        }
        return instance;
    }

}
