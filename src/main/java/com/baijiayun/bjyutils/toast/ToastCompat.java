package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast; a dialog that is no longer attached (no context) shows nothing. */
public class ToastCompat {
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
