// Stand-in for the Tencent IM UI kit core's router (kit core not served): starts a kit activity by
// its simple name, looked up in the kit's page packages.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class TUICore {
    private static final String[] PAGE_PACKAGES = {
            "com.tencent.qcloud.tuikit.tuichat.classicui.page.",
            "com.tencent.qcloud.tuikit.tuichat.minimalistui.page.",
            "com.tencent.qcloud.tuikit.tuicontact.classicui.pages.",
            "com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.",
    };

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    /**
     * Resolves the name by reflection, as a full class name or in the fixed page packages, rather
     * than among activities registered with the kit as the real router does. An unknown name or
     * missing context only logs an error.
     */
    public static void startActivity(Context starter, String activityName, Bundle param) {
        Context context = starter != null ? starter : TUIConfig.getAppContext();
        if (context == null) {
            Log.e("TUICore", "no context to start " + activityName);
            return;
        }
        Class<?> target = find(activityName);
        if (target == null) {
            Log.e("TUICore", "unknown activity " + activityName);
            return;
        }
        Intent intent = new Intent(context, target);
        if (param != null) {
            intent.putExtras(param);
        }
        if (starter == null || !(starter instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Class<?> find(String name) {
        if (name.indexOf('.') >= 0) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        for (String p : PAGE_PACKAGES) {
            try {
                return Class.forName(p + name);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        return null;
    }
}
