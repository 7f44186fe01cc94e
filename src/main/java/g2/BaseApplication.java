package g2;

import android.app.Application;

/**
 * Base of the app's Application class. AppContext does its own set-up in attachBaseContext and
 * onCreate; this base only keeps the running instance reachable.
 */
public class BaseApplication extends Application {
    public static BaseApplication current;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }
}
