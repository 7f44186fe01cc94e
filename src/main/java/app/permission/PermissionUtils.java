/*
 * Static permission helpers built around an Activity. The request builders wrap the activity in a
 * new ActivityHolder on each call. settingsPage builds a RequestHandler the same way and defers
 * running it until SettingsPage.open. The rationale check calls
 * shouldShowRequestPermissionRationale through reflection on the activity's PackageManager, one
 * permission at a time. isPermanentlyDenied simply forwards to that check.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.List;

import handler.RequestHandler;
import source.ActivityHolder;

public final class PermissionUtils {
    static {
        // Creates a Marker, which has no members, when the class is first loaded; the instance is
        // not kept.
        new Marker();
    }

    /**
     * Returns true as soon as one permission should not show a rationale
     * (a failed reflective lookup counts as not showing one).
     */
    public static boolean shouldShowRationale(final Activity activity, final List<String> permissions) {
        // An empty list never enters the loop, so the method returns false.
        boolean weHasDeniedPermission = false;

        for (final String s : permissions) {
            final PackageManager packageManager = activity.getPackageManager();
            final Class<?> managerClass = packageManager.getClass();
            boolean allow = false;
            try {
                final Method method = managerClass.getMethod("shouldShowRequestPermissionRationale", String.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // Example: for [A, B], if A yields true and B yields false, the loop stops at B
                // and returns true. Any lookup, access or invoke failure leaves allow false and
                // also ends the loop with true.
                allow = (Boolean) method.invoke(packageManager, s);
            } catch (final Exception e) {
            }
            if (!allow) {
                weHasDeniedPermission = true;
                break;
            }
        }
        return weHasDeniedPermission;
    }

    /**
     * 权限处理
     */
    public static com.yanzhenjie.permission.a_2 newPermissionRequest(final Activity a) {
        // Each call makes a new holder and a new request object; nothing is shared between calls.
        final ActivityHolder source = new ActivityHolder(a);
        return new com.yanzhenjie.permission.a_2(source);
    }

    public static RequestHandler newRequestHandler(final Activity a) {
        final ActivityHolder source = new ActivityHolder(a);
        return new RequestHandler(source);
    }

    public static final class Marker {}

    /**
     * After a denial, a permission that shows no rationale was denied for good.
     */
    public static boolean isPermanentlyDenied(final Activity activity, final List<String> permissions) {
        // Returns exactly what shouldShowRationale gives for the same list, including false for an
        // empty list.
        return shouldShowRationale(activity, permissions);
    }

    public static SettingsPage settingsPage(final Activity a) {
        // A new RequestHandler is built on each call, and nothing runs until open is called.
        return new SettingsPage(newRequestHandler(a));
    }

    /**
     * Opens the app's system settings page through its RequestHandler.
     */
    public static final class SettingsPage {
        public final RequestHandler handler;

        public SettingsPage(RequestHandler handler) {
            this.handler = handler;
        }

        public void open() {
            // Each call to open runs the handler's execute again.
            handler.execute();
        }
    }
}
