package nn;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/** Runtime permission checks and the way to the app's settings page. */
public final class Permissions {

    private Permissions() {
    }

    /**
     * True when some of the denied permissions can no longer be asked for (denied with "don't
     * ask again"): not granted and no rationale is to be shown.
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** The app's settings page, where the user can grant the permissions by hand. */
    public static Setting permissionSetting(Activity activity) {
        return new Setting(activity);
    }

    /** Opens the application details page of the system settings. */
    public static final class Setting {
        private final Activity activity;

        Setting(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
