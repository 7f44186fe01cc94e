/*
 * One checked-change listener shared by several screens: kind picks a branch, and target is cast
 * to the matching type, so a kind paired with a different target type throws ClassCastException.
 * The branches toggle views, recompute a total, persist an is_deal flag, or update a reminder
 * settings view model; every other kind forwards to FriendProfileLayout.l.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import com.ralnotro.student.R;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.ralnotro.student.txIM.ReminderSettingsViewModel;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout;

import app.ui2.PrefsStore;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    // selects which screen the target belongs to
    public final int kind;
    public final Object target;

    public SwitchCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                BuyCourseActivity activity = (BuyCourseActivity) this.target;
                // 0 and 8 are View.VISIBLE and View.GONE, and the total is recomputed after the
                // row's visibility changes.
                activity.rlHoney2.setVisibility(isChecked ? 0 : 8);
                activity.updateTotalPrice();
                return;
            }
            case 1: {
                CourseDetailsActivity activity = (CourseDetailsActivity) this.target;
                // Only checking switches to tab 1; unchecking does nothing.
                if (isChecked) {
                    activity.switchTab(1);
                }
                return;
            }
            case 2: {
                DealBuyActivity activity = (DealBuyActivity) this.target;
                if (isChecked) {
                    activity.dealButton.setTextColor(Color.parseColor("#222222"));
                    activity.dealButton.setBackground(activity.getResources()
                            .getDrawable(R.drawable.bg_deal_tx_selected));
                    activity.dealButton.setEnabled(true);
                    // The key is "is_deal" followed by userId and courseId; for example, userId 7
                    // and courseId 12 give "is_deal712". Checked stores true and enables the
                    // button, and unchecked stores false and disables it.
                    PrefsStore.getInstance().putBoolean("is_deal" + activity.userId + activity.courseId, true);
                } else {
                    activity.dealButton.setTextColor(Color.parseColor("#999999"));
                    activity.dealButton.setBackground(activity.getResources()
                            .getDrawable(R.drawable.bg_deal_tx_nomal));
                    activity.dealButton.setEnabled(false);
                    PrefsStore.getInstance().putBoolean("is_deal" + activity.userId + activity.courseId, false);
                }
                return;
            }
            case 3: {
                HomeworkCorrectionActivity activity = (HomeworkCorrectionActivity) this.target;
                // Checked shows only the reject action and hides finish, score and excellent;
                // unchecked restores those three and hides reject.
                if (isChecked) {
                    activity.tvReject.setVisibility(View.VISIBLE);
                    activity.tvFinish.setVisibility(View.GONE);
                    activity.llScore.setVisibility(View.GONE);
                    activity.llExcellent.setVisibility(View.GONE);
                } else {
                    activity.tvReject.setVisibility(View.GONE);
                    activity.tvFinish.setVisibility(View.VISIBLE);
                    activity.llScore.setVisibility(View.VISIBLE);
                    activity.llExcellent.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {
                ReminderSettingsViewModel viewModel = ((MessageReminderSettingsBottomSheet) this.target).viewModel;
                // A change is accepted only after loading, outside a save, and when the value
                // really differs, so setting the switch to the value already held does nothing.
                if (viewModel.loaded && !viewModel.saving && viewModel.courseEnabled != isChecked) {
                    viewModel.courseEnabled = isChecked;
                    // saved is reset to false. statusMessage gets the fixed notice when
                    // isGroupSettingsSynced returns true and is emptied otherwise, and
                    // notifyRefresh then publishes the new state.
                    viewModel.saved = false;
                    viewModel.statusMessage = viewModel.isGroupSettingsSynced()
                            ? "\u8bbe\u7f6e\u5df2\u4fdd\u5b58\uff0c\u4ecd\u6709\u7fa4\u63d0\u9192\u672a\u5b8c\u6210\uff0c\u8bf7\u624b\u52a8\u91cd\u8bd5\u540c\u6b65"
                            : "";
                    viewModel.notifyRefresh();
                }
                return;
            }
            default:
                // Every kind other than 0 to 4, including negative values, lands here.
                FriendProfileLayout.l((FriendProfileLayout) this.target, compoundButton, isChecked);
                return;
        }
    }
}
