/*
 * Turns a window's pixel size, Configuration, DisplayMetrics and optional Display into a
 * FoldableDeviceDetector.DisplayProfile, which derives the dp width, diagonal and physical-size
 * match from these raw values.
 */
package app.ui2;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;

public final class DisplayProfileFactory {
    /**
     * All-zero input makes smallestWidthDp and diagonalInches 0 and matchesPhysicalSize false,
     * with the smallest screen width left undefined.
     */
    public static final FoldableDeviceDetector.DisplayProfile EMPTY_PROFILE =
            new FoldableDeviceDetector.DisplayProfile(
                    0,
                    0,
                    0,
                    0f,
                    0f,
                    Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED,
                    false,
                    0,
                    0);

    public static FoldableDeviceDetector.DisplayProfile createProfile(
            int widthPixels,
            int heightPixels,
            Configuration configuration,
            DisplayMetrics displayMetrics,
            Display display) {
        int physicalWidth = 0;
        int physicalHeight = 0;
        int densityDpi = displayMetrics.densityDpi;
        // The physical mode size is read only when the metrics density is positive and equals the
        // Configuration density, or when no Configuration is given. Otherwise both stay 0, and the
        // profile cannot report a physical-size match.
        if (display != null && densityDpi > 0 && (configuration == null || configuration.densityDpi == densityDpi)) {
            try {
                Display.Mode mode = display.getMode();
                if (mode != null) {
                    physicalWidth = mode.getPhysicalWidth();
                    physicalHeight = mode.getPhysicalHeight();
                }
            } catch (RuntimeException ignored) {
                // 读取失败时沿用已取得的值
            }
        }
        // isLargeScreen is true only for the LARGE or XLARGE screenLayout size class; a null
        // Configuration gives false and an undefined smallest width.
        return new FoldableDeviceDetector.DisplayProfile(
                widthPixels,
                heightPixels,
                displayMetrics.densityDpi,
                displayMetrics.xdpi,
                displayMetrics.ydpi,
                configuration == null
                        ? Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED
                        : configuration.smallestScreenWidthDp,
                configuration != null
                        && ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_LARGE
                        || (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_XLARGE),
                physicalWidth,
                physicalHeight);
    }

}
