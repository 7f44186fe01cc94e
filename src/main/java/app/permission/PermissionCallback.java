/*
 * Receives the list of permissions that were denied.
 */
package app.permission;

import java.util.List;

public interface PermissionCallback {
    void onPermissionsDenied(List<String> obj);
}
