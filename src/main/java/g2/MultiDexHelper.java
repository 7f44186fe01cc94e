package g2;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Installs the secondary dex files before anything else of the app runs. */
public final class MultiDexHelper {
    private MultiDexHelper() {
    }

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
