/*
 * Turns Logger on when run if constructed with true, and turns it off if constructed with false.
 */
package app.zenleren;

import log.Logger;

public final class SdkStartTask implements Runnable {

    public final boolean enabled;

    public SdkStartTask(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void run() {
        if (!this.enabled) {
            Logger.disable();
        } else {
            Logger.enable();
        }
    }
}
