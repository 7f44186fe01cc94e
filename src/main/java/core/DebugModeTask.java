package core;

/** Applies the SDK's debug switch off the binder thread. */
public class DebugModeTask implements Runnable {
    public final boolean debug;

    public DebugModeTask(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void run() {
        LelinkSdkManager.getInstance().debugMode = debug;
    }
}
