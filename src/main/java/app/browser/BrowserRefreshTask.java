/*
 * Calls refresh() on whatever controller the holder references at the moment the task runs.
 */
package app.browser;

public final class BrowserRefreshTask implements Runnable {
    public final BrowserController.ControllerHolder holder;

    public BrowserRefreshTask(BrowserController.ControllerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.controller.refresh();
    }
}
