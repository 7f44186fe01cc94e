/*
 * Submits the handout search when the keyboard's search action fires, so pressing the IME search
 * key acts like a search button.
 */
package app.callback2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralnotro.student.Fragment.HandoutSearchBottomSheet;

/** 讲义搜索回车监听 */
public final class HandoutSearchEditorListener implements android.widget.TextView.OnEditorActionListener {

    public final HandoutSearchBottomSheet sheet;

    public HandoutSearchEditorListener(HandoutSearchBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            sheet.submitSearch();
            // Returning true consumes the action; other action ids return false so the text view's
            // default handling still runs.
            return true;
        }
        return false;
    }
}
