/*
 * Routes keyboard action-key presses from text fields to a search or submit method chosen by type.
 * Types 0 to 3 call a search method on a specific activity, 4 runs a Runnable, and any other value
 * calls submit on a JobQueueDialog. Types 0 to 4 react only to IME_ACTION_SEARCH, while the
 * default branch reacts only to IME_ACTION_DONE.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.JobQueueDialog;
import com.ralnotro.student.Activity.CourseDowloadActivity;
import com.ralnotro.student.Activity.CourseSearchActivity;
import com.ralnotro.student.Activity.DataSubDownloadActivity;
import com.ralnotro.student.Activity.jobposition.JobPositionActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    /**
     * Must be the class matching type, because each branch casts it before checking the action. A
     * mismatch throws ClassCastException on any key action.
     */
    public final Object target;

    // 公共构造函数
    public EditorActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (type) {
            case 0: {
                CourseDowloadActivity activity = (CourseDowloadActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.onSearchClick();
                    return true;
                }
                return false;
            }
            case 1: {
                CourseSearchActivity activity = (CourseSearchActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.submitSearch();
                    return true;
                }
                return false;
            }
            case 2: {
                DataSubDownloadActivity activity = (DataSubDownloadActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.onSearchClicked();
                    return true;
                }
                return false;
            }
            case 3: {
                JobPositionActivity activity = (JobPositionActivity) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    activity.search();
                    return true;
                }
                return false;
            }
            case 4: {
                Runnable runnable = (Runnable) target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    runnable.run();
                    return true;
                }
                return false;
            }
            default: {
                JobQueueDialog dialog = (JobQueueDialog) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialog.submit();
                    return true;
                }
                return false;
            }
        }
    }
}
