// Stand-in for the Tencent IM UI kit core's configuration (kit core not served): app context and
// the signed-in user's profile as the kit shows it.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;
    private static String selfNickName;
    private static String selfFaceUrl;

    public static Context getAppContext() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    appContext = (Context) app;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // no current application: stays null
            }
        }
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static String getSelfNickName() {
        return selfNickName;
    }

    public static void setSelfNickName(String name) {
        selfNickName = name;
    }

    public static String getSelfFaceUrl() {
        return selfFaceUrl;
    }

    public static void setSelfFaceUrl(String url) {
        selfFaceUrl = url;
    }

    /** Forgets the signed-in user's profile (after sign-out). */
    public static void a() {
        selfNickName = null;
        selfFaceUrl = null;
    }
}
