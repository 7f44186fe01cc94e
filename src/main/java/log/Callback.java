package log;

/**
 * Listener set on the log writer; the writer knows it only by its type.
 */
public interface Callback {
}
