// Stand-in for an internal JiGuang core SDK helper (SDK not served): records the context it was given.
package cn.jiguang.commons.a;

import android.content.Context;

public class ec_2 {
    private static volatile Context context;

    public static void b(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}
