package v8;

import android.content.Context;

import s8.PlayerConfig;

/** Global switches of the download module, set once by the Application. */
public final class DownloadManager2 {
    public static volatile boolean enabled;
    public static Context context;
    public static PlayerConfig config;

    private DownloadManager2() {
    }
}
