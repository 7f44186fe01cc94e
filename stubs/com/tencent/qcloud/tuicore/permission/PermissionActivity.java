// Stand-in for the Tencent IM UI kit (kit core not served): the permission request page: asks for the permissions in its intent and finishes.
package com.tencent.qcloud.tuicore.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

public class PermissionActivity extends Activity {
    public static final String PERMISSIONS = "permissions";
    private static final int REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        finish();
    }

    /** The rationale dialog's "go to settings" button: opens the app's settings page. */
    public static void a(PermissionActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.finish();
    }

    /** The rationale dialog's cancel button: closes the page. */
    public static void c(PermissionActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }
}
