package listener;

import android.app.Activity;
import android.view.View;

import app.ui2.AppUtils;

/**
 * Focus listener of a screen's search box: when the box loses focus the screen's soft keyboard
 * is hidden; gaining focus leaves the keyboard as it is. The kind is kept with it.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final Activity activity;
    public final int kind;

    public FocusListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(activity);
        }
    }
}
