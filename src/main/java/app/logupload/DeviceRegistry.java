package app.logupload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices found by the casting browse, the casting service token, and the permission helpers
 * the device screens use.
 */
public final class DeviceRegistry {
    /** Token of the casting service session; empty until the service gives one. */
    public static volatile String token = "";
    public static final List<Object> serviceInfos = new ArrayList<>();

    private DeviceRegistry() {
    }

    public static String getToken() {
        return token;
    }

    /** Adds a found device once. */
    public static void addServiceInfo(Object info) {
        if (info == null) {
            return;
        }
        synchronized (serviceInfos) {
            if (!serviceInfos.contains(info)) {
                serviceInfos.add(info);
            }
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the system settings page of this app (to grant a denied permission). */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
