/*
 * Contract for checking whether an activity holds all the named permissions.
 */
package permission.check;

import android.app.Activity;

public interface PermissionChecker {
    boolean hasPermissions(final Activity p0, final String... p1);
}
