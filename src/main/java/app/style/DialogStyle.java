package app.style;

import android.content.Context;
import android.content.res.Configuration;

import com.afollestad.materialdialogs.Theme;

/** Picks the dialog theme that matches the context: dark in night mode, light otherwise. */
public final class DialogStyle {
    private DialogStyle() {
    }

    public static Theme resolve(Context context) {
        if (context == null) {
            return Theme.LIGHT;
        }
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? Theme.DARK : Theme.LIGHT;
    }
}
