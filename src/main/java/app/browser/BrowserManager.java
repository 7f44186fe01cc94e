package app.browser;

import android.app.Activity;

/** The casting screen's state: its activity, its controller and whether push or mirror is asked for. */
public final class BrowserManager {
    public final Activity activity;
    public BrowserController controller;
    /** True for pushing a video to the device, false for mirroring the screen. */
    public boolean pushMode;
    public boolean startRequested;

    public BrowserManager(Activity activity) {
        this.activity = activity;
    }
}
