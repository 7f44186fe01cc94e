package res;

import com.ralnotro.student.R;

/** String resource ids of the HTTP inspector (the values of the app's R). */
public final class StringRes {
    public static final int notification_category = R.string.notification_category;

    private StringRes() {
    }
}
