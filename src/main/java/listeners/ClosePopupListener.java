package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Close button of a full-screen popup (the ad and coupon screen): closes the popup. The popup's
 * action type and the close kind are kept with it.
 */
public final class ClosePopupListener implements View.OnClickListener {
    public final int actionType;
    public final int closeType;
    public final Activity activity;

    public ClosePopupListener(int actionType, int closeType, Activity activity) {
        this.actionType = actionType;
        this.closeType = closeType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
