package popup;

import android.content.ContextWrapper;

/**
 * The application, for popups built without an activity context (inflating their layout).
 * Found through the framework's current-application call when this class is loaded.
 */
public final class ContextHolder {
    public static ContextWrapper appContext = currentApplication();

    private ContextHolder() {
    }

    private static ContextWrapper currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application instanceof ContextWrapper ? (ContextWrapper) application : null;
        } catch (Exception e) {
            return null;
        }
    }
}
