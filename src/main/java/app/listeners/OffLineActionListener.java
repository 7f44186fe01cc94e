/*
 * Click handler for the offline course details screen, with the action fixed at construction. 0
 * finishes the screen; 1 opens GuiGeChangeActivity with guigeId; any other value calls
 * handleBuyMode(2). Every action except 0 goes through the fast-click guard first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;

public final class OffLineActionListener implements View.OnClickListener {

    public final int action;
    public final OffLineCourseDetailsActivity activity;

    public OffLineActionListener(OffLineCourseDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View v) {
        int action = this.action;
        OffLineCourseDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = OffLineCourseDetailsActivity.MODE_NONE;
                activity.finish();
                break;
            case 1:
                i2 = OffLineCourseDetailsActivity.MODE_NONE;
                // A fast repeat tap breaks out before another screen is started.
                if (activity.tracker.isFastClick(null)) break;
                Intent intent2 = new Intent(activity, GuiGeChangeActivity.class);
                intent2.putExtra("guigeGoodsId", activity.guigeId);
                activity.startActivity(intent2);
                break;
            default:
                i2 = OffLineCourseDetailsActivity.MODE_NONE;
                // The guard also stops a double tap from starting buy mode twice.
                if (activity.tracker.isFastClick(null)) break;
                activity.handleBuyMode(2);
        }
    }
}
