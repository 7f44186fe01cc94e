/*
 * Routes check changes to one of several screens, chosen by the type code given at construction,
 * and casts target to the screen that code expects. Codes 0 and 1 switch tabs on check only, and
 * code 2 refreshes the pay price on every change. Code 3 drives the video watermark setting, and
 * any other code passes the event to GroupInfoLayout.z. A type paired with a target of another
 * class fails at the cast with ClassCastException.
 */
package com.ralnotro.student.Activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.ralnotro.student.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.GroupInfoLayout;

import java.text.DecimalFormat;

import app.dialog.CloseWatermarkDialog;
import dispatch.DismissCallback;
import app.ui2.CommonUtils;
import app.ui2.PrefsStore;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * type picks the switch branch, and target must be an instance of the class that branch casts
     * to.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                CourseDetailsActivity activity = (CourseDetailsActivity) target;
                // Only a checked state switches the tab; unchecking is ignored.
                if (isChecked) {
                    activity.switchTab(0);
                }
                break;
            }
            case 1: {
                MyCourseActivity activity = (MyCourseActivity) target;
                if (isChecked) {
                    activity.checkTab(R.id.rb_complete);
                }
                break;
            }
            case 2: {
                OffLineBuyCourseActivity activity = (OffLineBuyCourseActivity) target;
                DecimalFormat df;
                // Checking shows rlHoney2 before recalculating, while unchecking recalculates
                // first and hides rlHoney2 last. In both cases the price is refreshed only when
                // honeyDeduction is non-null. The pattern ######0.00 always gives two decimals and
                // at least one integer digit, so 12.5 becomes 12.50 and 0.3 becomes 0.30.
                if (isChecked) {
                    activity.rlHoney2.setVisibility(View.VISIBLE);


                    if (activity.honeyDeduction != null) {

                        activity.calculatePayPrice();
                        df = new DecimalFormat("######0.00");
                        String currentPrice = df.format(activity.payPrice);
                        activity.payPriceText = currentPrice;
                        activity.tvPriceDisplay.setText(CommonUtils.formatNumberPlain(currentPrice));
                    }
                } else {

                    if (activity.honeyDeduction != null) {
                        activity.calculatePayPrice();
                        df = new DecimalFormat("######0.00");
                        String currentPrice = df.format(activity.payPrice);
                        activity.payPriceText = currentPrice;
                        activity.tvPriceDisplay.setText(CommonUtils.formatNumberPlain(currentPrice));
                    }
                    activity.rlHoney2.setVisibility(View.GONE);

                }
                break;
            }
            case 3: {
                SettingActivity activity = (SettingActivity) target;
                // When suppressSwitchListener is set, the activity can change the switch without
                // triggering the dialog or the preference write.
                if (activity.suppressSwitchListener) {
                    return;
                }
                // A one-element array lets the dialog callback and the dismiss listener share and
                // change the same flag.
                boolean[] disabled = {false};
                if (isChecked) {
                    CloseWatermarkDialog dialog = new CloseWatermarkDialog(activity);
                    dialog.callback = new ActivityCallbackRouter(disabled, 10);
                    dialog.setOnDismissListener(new DismissCallback(activity, disabled, 2));
                    dialog.show();
                } else {
                    // Turning the switch off writes disableVideoWatermark false at once, with no
                    // dialog.
                    PrefsStore.getInstance().putBoolean("disableVideoWatermark", false);
                }
                break;
            }
            default:
                GroupInfoLayout.z((GroupInfoLayout) target, buttonView, isChecked);
                break;
        }
    }
}
