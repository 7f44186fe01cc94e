/*
 * Routes the keyboard search action to one of two activities by kind. Kind 0 calls
 * DataDownloadActivity.searchHandouts, and any other kind calls MyCourseActivity.onSearchClick.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralnotro.student.Activity.DataDownloadActivity;
import com.ralnotro.student.Activity.MyCourseActivity;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity2 target;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                // Returns true only for IME_ACTION_SEARCH; other actions return false, leaving
                // them to the editor's default handling. Kind 0 needs a DataDownloadActivity
                // target and other kinds a MyCourseActivity, or the cast fails.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((DataDownloadActivity) this.target).searchHandouts();
                    return true;
                }
                return false;
            default:
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((MyCourseActivity) this.target).onSearchClick();
                    handled = true;
                }
                return handled;
        }
    }

    public SearchActionListener(BaseActivity2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
