/*
 * Holds one lazily created shared instance, whose public context field callers set and read.
 */
package app.logupload;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {

    @SuppressLint({"StaticFieldLeak"})
    public static AppContextHolder instance;

    /**
     * Nothing here sets it, so it stays null until a caller assigns it.
     */
    public Context context;

    /**
     * The method is already synchronized, so the inner lock repeats the same guard; the first call
     * creates the instance and later calls return it.
     */
    public static synchronized AppContextHolder getInstance() {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder();
                }
            }
        }
        return instance;
    }
}
