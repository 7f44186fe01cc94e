package app.callbacks2;

/** A posted task of a screen; the branches are those of ScreenSizeCalc. */
public final class TaskRunnable2 implements Runnable {
    public final ScreenSizeCalc delegate;

    public TaskRunnable2(Object target, int type) {
        this.delegate = new ScreenSizeCalc(target, type);
    }

    @Override
    public void run() {
        delegate.run();
    }
}
