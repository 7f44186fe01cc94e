package app.constants;

import android.Manifest;

/** Permission groups asked together. */
public final class PermissionGroups {
    /** Saving a file offered by a web page. */
    public static final String[] WEB_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private PermissionGroups() {
    }
}
