/*
 * Groups the storage read and write permissions into one array for a single request.
 */
package app.permission;

import android.Manifest;

/** Permission groups asked together. */
public final class PermissionConstants {
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionConstants() {
    }
}
