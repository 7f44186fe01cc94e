/*
 * Converts dp values to whole pixels and reports screen and window sizes read from display
 * metrics. Every dp alias goes through one private rounding helper. That helper uses the given
 * context's density, or the system resources' density when the context is null. The size getters
 * read widthPixels or heightPixels in the same two ways, and the activity width is taken from its
 * window's decor view.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** dp to pixel conversion and screen sizes. */
public final class DensityUtils {
    private DensityUtils() {
    }

    private static int px(Context context, float dp) {
        // With a null context the density comes from Resources.getSystem(), the device default, so
        // the two-argument forms accept null as well.
        float density = context != null ? context.getResources().getDisplayMetrics().density : Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel instead of
        // truncating: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.0, so the result is 28 px
        // rather than 27.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return px(context, dp);
    }

    public static int dpToPxContext(Context context, float dp) {
        return px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return px(context, dp);
    }

    public static int dp2px(float dp) {
        return px(null, dp);
    }

    public static int dpToPx(float dp) {
        return px(null, dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthPx() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Unlike the no-argument getters, this and getScreenHeight(Context) dereference the context
     * directly and need it non-null; getScreenWidthFromContext is the form that falls back to
     * system metrics on null.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthFromContext(Context context) {
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : getScreenWidth();
    }

    /** Width of the activity's window content, 0 when it has not been laid out. */
    public static int getActivityWidth(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        return activity.getWindow().getDecorView().getWidth();
    }
}
