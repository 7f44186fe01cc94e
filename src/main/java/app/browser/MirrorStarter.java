/*
 * Runnable that, when run, starts the controller held by the given BrowserManager.
 */
package app.browser;

public final class MirrorStarter implements Runnable {

  public final BrowserManager target;

  @Override
  public final void run() {
    BrowserManager target = this.target;

    BrowserController controller = target.controller;
    // A null controller is skipped, so running before one is assigned does nothing.
    if (controller != null) controller.start();

    if (target.startRequested) {
      target.getClass();
    }
  }

  public MirrorStarter(BrowserManager target) {
    this.target = target;
  }
}
