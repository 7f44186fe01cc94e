package compat;

import android.annotation.TargetApi;
import android.webkit.WebSettings;

/**
 * WebSettings calls that exist from API 26 (Android 8.0) on; callers check the SDK level first.
 */
@TargetApi(26)
public final class WebSettingsApi26 {
    private WebSettingsApi26() {
    }

    /** Turns on Safe Browsing, so pages known to be harmful are blocked with a warning. */
    public static void apply(WebSettings settings) {
        settings.setSafeBrowsingEnabled(true);
    }
}
