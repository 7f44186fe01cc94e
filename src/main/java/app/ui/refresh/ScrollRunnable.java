package app.ui.refresh;

/**
 * Subclasses carry a byte state, 0 until changed, and a task reference.
 */
public abstract class ScrollRunnable implements Runnable {
    public byte state = 0;
    public Runnable task;
}
