// Stand-in for the Tencent IM UI kit (kit core not served): toast of the minimalist UI.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.content.Context;
import android.widget.Toast;

public class MinimalistToast {
    private final Toast toast;
    private boolean showing;

    public MinimalistToast(Context context, String text) {
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public void show() {
        showing = true;
        toast.show();
    }

    public boolean isShowing() {
        return showing;
    }

    /** The delayed hide: cancels the toast. */
    public static void a(MinimalistToast t) {
        t.showing = false;
        t.toast.cancel();
    }
}
