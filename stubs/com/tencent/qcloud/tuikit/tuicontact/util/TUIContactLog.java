// Stand-in for the Tencent IM UI kit (kit core not served): log helper.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.util.Log;

public class TUIContactLog {
    public static void e(String tag, String msg) {
        Log.e("TUIContact-" + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i("TUIContact-" + tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d("TUIContact-" + tag, String.valueOf(msg));
    }
}
