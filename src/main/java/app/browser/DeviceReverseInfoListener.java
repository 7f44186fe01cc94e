/*
 * Logs each status result at info level as its option number and result string; nothing else is
 * done with it.
 */
package app.browser;

import log.Logger;
import sdk.zenleren.StatusCallback;

public final class DeviceReverseInfoListener extends StatusCallback {
    /**
     * Events are discarded without logging.
     */
    @Override
    public final void onEvent(int i, String str) {
    }

    @Override
    public final void onStatus(int i, String str) {
        StringBuilder sb = new StringBuilder("onReverseInfoResult option = ");
        sb.append(i);
        sb.append(", result = ");
        sb.append(str);
        Logger.info("BrowserDevice", sb.toString());
    }
}
