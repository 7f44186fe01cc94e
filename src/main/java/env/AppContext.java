package env;

import android.content.Context;

import app.logupload.AppContextHolder;

/** The casting code's view of the application context, kept by AppContextHolder. */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getInstance().context;
    }
}
