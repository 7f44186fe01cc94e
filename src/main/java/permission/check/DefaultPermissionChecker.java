/*
 * Decides whether every given permission is held by asking the platform twice for each name. First
 * it checks the package manager grant for this process's pid and uid, then, when the permission
 * maps to an app-op, whether that op is allowed for this package. The first failure returns false;
 * an empty list returns true.
 */
package permission.check;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;

public final class DefaultPermissionChecker implements PermissionChecker {

    @Override
    public final boolean hasPermissions(final Activity activity, final String... strings) {
        for (final String s : Arrays.asList(strings)) {
            if (activity.checkPermission(s, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
            // permissionToOp returns null for permissions that have no app-op, and those pass on
            // the grant check alone.
            final String permissionToOp = AppOpsManager.permissionToOp(s);
            if (TextUtils.isEmpty(permissionToOp)) {
                continue;
            }
            // noteProxyOp must return MODE_ALLOWED; ignored, errored and default modes all count
            // as denied.
            if (activity.getSystemService(AppOpsManager.class).noteProxyOp(permissionToOp, activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                return false;
            }
        }
        return true;
    }
}
