package utils;

import android.content.Context;

import app.ui2.EventTracker;
import app.ui2.GlideRequestManager;

/** Entry to the app's Glide requests: with(context) gives the context's request manager. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static GlideRequestManager with(Context context) {
        return EventTracker.glideForContext(context);
    }
}
