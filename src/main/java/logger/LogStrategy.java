/*
 * Writes one log line for the given priority and tag.
 */
package logger;

public interface LogStrategy {
  void log(int priority, String tag, String message);
}
