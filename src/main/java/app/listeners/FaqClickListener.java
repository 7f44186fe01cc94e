/*
 * One listener class serves two FAQ tab targets, chosen by kind. Kind 0 forwards the clicked
 * position to a CustomerFaqListActivity through selectTag. Any other kind passes the position and
 * the clicked view to FaqCardView.onTabClick.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ralnotro.student.Activity.CustomerFaqListActivity;
import com.tencent.qcloud.tuikit.tuichat.widget.FaqCardView;

public final class FaqClickListener implements View.OnClickListener {
    // 0: target is a CustomerFaqListActivity, otherwise a FaqCardView
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both an activity and a view implement it. It must match
     * kind, or the cast in onClick throws ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int position;

    public FaqClickListener(KeyEvent.Callback target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = position;
        Object obj = target;
        switch (kind) {
            case 0: {
                CustomerFaqListActivity activity = (CustomerFaqListActivity) obj;
                int i = CustomerFaqListActivity.UNUSED_FLAG;
                activity.selectTag(pos);
                break;
            }
            default: {
                FaqCardView cardView = (FaqCardView) obj;
                FaqCardView.onTabClick(cardView, pos, view);
                break;
            }
        }
    }
}
