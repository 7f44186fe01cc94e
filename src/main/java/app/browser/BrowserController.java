package app.browser;

import com.hpplay.sdk.source.browser.view.BrowserDeviceView;

/**
 * Drives the casting device list shown in deviceView. Casting is a device service that is not
 * rebuilt here: no search runs, so the list stays empty and refresh only redraws the view.
 */
public final class BrowserController {
    public BrowserDeviceView deviceView;
    public boolean started;

    public BrowserController(BrowserDeviceView deviceView) {
        this.deviceView = deviceView;
    }

    /** Starts looking for devices (none are found). */
    public void start() {
        started = true;
        refresh();
    }

    /** Redraws the device list with what is known (nothing). */
    public void refresh() {
        if (deviceView != null) {
            deviceView.a();
        }
    }

    /** Holds a controller for tasks posted before or after it is set. */
    public static final class ControllerHolder {
        public BrowserController controller;
    }
}
