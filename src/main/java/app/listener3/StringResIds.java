package app.listener3;

import com.ralnotro.student.R;

/** String resource ids of the picture selector's messages (the values of the app's R). */
public final class StringResIds {
    public static final int picture_empty = R.string.picture_empty;
    public static final int picture_data_null = R.string.picture_data_null;
    public static final int picture_save_error = R.string.picture_save_error;
    public static final int picture_data_exception = R.string.picture_data_exception;

    private StringResIds() {
    }
}
