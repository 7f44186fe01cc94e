/*
 * Receives log calls: it is first asked whether to log, then given the message.
 */
package logger;

public interface LogAdapter {
     boolean isLoggable(int priority, String tag);

     void log(int priority, String tag, String message);
}
