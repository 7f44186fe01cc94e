package app.listener3;

import com.ralnotro.student.R;

/** Drawable resource ids of the picture selector's empty and error states (the app's R). */
public final class DrawableResIds {
    public static final int picture_icon_no_data = R.drawable.picture_icon_no_data;
    public static final int picture_icon_data_error = R.drawable.picture_icon_data_error;

    private DrawableResIds() {
    }
}
