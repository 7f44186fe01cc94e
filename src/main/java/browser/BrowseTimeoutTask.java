package browser;

import log.Logger;

/**
 * Ends the browse round of one request id when it runs while that round is still the current
 * one: the round is over and the dispatcher forgets it.
 */
public final class BrowseTimeoutTask implements Runnable {
    public final Dispatcher bridge;
    public final String msgId;

    public BrowseTimeoutTask(Dispatcher bridge, String msgId) {
        this.bridge = bridge;
        this.msgId = msgId;
    }

    @Override
    public void run() {
        synchronized (bridge) {
            if (bridge.timeoutTask != this) {
                return;
            }
            bridge.timeoutTask = null;
        }
        Logger.info("BrowserBridge", "browse timeout " + msgId);
    }
}
