/*
 * Takes a banner text result and, only when the controller has a device view, passes it to that
 * view and saves it in the shared app settings. The view update is queued on the view, while the
 * settings write happens at once in this callback.
 */
package app.browser;

import android.text.TextUtils;

import com.hpplay.sdk.source.browser.view.BrowserDeviceView;
import app.prefs.AppSettings;
import log.Logger;
import sdk.zenleren.TextCallback;

public final class BannerDataCallback implements TextCallback {
    public final BrowserController controller;

    public BannerDataCallback(BrowserController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(String str) {
        // With no device view, the result is dropped completely, including the settings write
        // below.
        if (this.controller.deviceView != null) {
            Logger.info("BrowserController", "onBannerData");
            // A zero delay still defers the update to the view's message queue instead of running
            // it here.
            this.controller.deviceView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The device view is read again when the task runs, not when it is posted.
                    BrowserDeviceView deviceView = BannerDataCallback.this.controller.deviceView;
                    // Only store the banner data while it is still pending; otherwise apply it right away
                    if (deviceView.j && TextUtils.isEmpty(deviceView.s)) {
                        Logger.debug("BrowserDeviceView", "updateBannerData,ignore");
                        deviceView.s = str;
                    } else {
                        deviceView.s = str;
                        deviceView.a();
                    }
                }
            }, 0);
            AppSettings settings = AppSettings.getInstance();
            // An empty or null result is only logged; it is still stored below.
            if (TextUtils.isEmpty(str)) {
                Logger.warn("Session", "invalid mBannerData");
            }
            settings.bannerData = str;
        }
    }
}
