package app.dispatch;

/** A posted task with two arguments; the branches are those of TaskRunnable. */
public final class PairTaskRunnable implements Runnable {
    public final TaskRunnable delegate;

    public PairTaskRunnable(Object target, int kind, Object first, Object second) {
        this.delegate = new TaskRunnable(target, kind, first, second);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
