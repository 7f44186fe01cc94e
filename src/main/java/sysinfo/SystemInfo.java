package sysinfo;

import android.os.Build;

/** Facts about the phone the SDK reports to receivers. */
public final class SystemInfo {
    private SystemInfo() {
    }

    /** The user-visible name of the phone's owner; empty when the system gives none. */
    public static String getUserName() {
        String user = Build.USER;
        return user == null || "unknown".equals(user) ? "" : user;
    }
}
