/*
 * Passes the text to ToastUtils.show, which shows nothing for null or empty text.
 */
package toast;

/** Toast helper. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(String text) {
        ToastUtils.show(text);
    }
}
