/*
 * Keyboard action handler shared by two screens; the type decides how target is cast. Type 0 needs
 * the live activity and sends the chat message on the send action. Any other type needs the course
 * schedule search sheet and submits the search on the search action.
 */
package app.telrezo;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import com.ralnotro.student.Fragment.CourseScheduleSearchBottomSheet;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (type) {
            case 0:
                BJNewLivingActivity activity = (BJNewLivingActivity) target;
                int defaultIndex1 = BJNewLivingActivity.DEFAULT_INDEX;
                // Returning true consumes the matched action; any other action id returns false
                // and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    activity.sendMessage2();
                    return true;
                }
                return false;

            default:
                CourseScheduleSearchBottomSheet sheet = (CourseScheduleSearchBottomSheet) target;
                int defaultIndex2 = CourseScheduleSearchBottomSheet.DEFAULT_INDEX;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    sheet.submitSearch();
                    return true;
                }
                return false;
        }
    }
}
