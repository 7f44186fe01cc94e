package toast;

import android.app.Application;
import android.widget.Toast;

import style.ViewFactory;
import xb.ToastHolder;

/**
 * Toast facade of the app. The Application sets application, strategy and style at start-up;
 * before that, or with another strategy, a plain Toast is shown.
 */
public final class ToastUtils {
    public static Application application;
    public static Object strategy;
    public static ViewFactory<?> style;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (strategy instanceof ToastHolder) {
            ((ToastHolder) strategy).show(text);
        } else if (application != null) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(int resId) {
        if (application != null) {
            show(application.getString(resId));
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }
}
