/*
 * One OnCheckedChangeListener serves several screens. The constructor stores a target object and
 * an integer kind, and each check change is routed by kind to code for that target's type, with
 * target cast to match. Kinds 0 to 4 each expect one specific screen or layout, and every other
 * value takes the default branch. If the target and kind do not match, the cast throws a
 * ClassCastException.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.txIM.MessageReminderSettingsBottomSheet;
import com.ralnotro.student.txIM.ReminderSettingsViewModel;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.FriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;

/** CheckBox / Switch 状态变化监听，按 kind 分发到不同页面的处理。 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 course details, 1 my courses, 2 reminder sheet, 3
     * and 4 classic chat profile layouts, and anything else the minimalist friend profile.
     */
    public final int kind;
    /**
     * Must be the type that the chosen kind casts to.
     */
    public final Object target;
    public CheckedChangeListener(Object target, int kind) { this.kind = kind; this.target = target; }
    @SuppressWarnings("unused")
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                CourseDetailsActivity activity = (CourseDetailsActivity) target;
                int defaultFlag = CourseDetailsActivity.DEFAULT_MODE;
                if (isChecked) {
                    // Only a change to checked switches to tab 2; unchecking leaves the tab as it
                    // is.
                    activity.switchTab(2);
                }
                break;
            }
            case 1: {
                MyCourseActivity activity = (MyCourseActivity) target;
                if (isChecked) {
                    // The live tab is selected only when liveSchedules has entries, so an empty
                    // schedule keeps the current tab.
                    if (!activity.liveSchedules.isEmpty()) {
                        activity.checkTab(R.id.rb_living);
                    }
                } else {
                    int defaultCode = MyCourseActivity.DEFAULT_CODE;
                }
                break;
            }
            case 2: {
                MessageReminderSettingsBottomSheet sheet = (MessageReminderSettingsBottomSheet) target;
                ReminderSettingsViewModel viewModel = sheet.viewModel;
                // The change is ignored while settings are still loading, while a save runs, or
                // when groupEnabled already equals the new state, for example after a setChecked
                // to the current value. In those cases saved is not cleared.
                if (!viewModel.loaded || viewModel.saving || viewModel.groupEnabled == isChecked) {
                    break;
                }
                viewModel.groupEnabled = isChecked;
                // The flag and status are updated before notifyRefresh, so the refresh sees the
                // new values.
                viewModel.saved = false;
                viewModel.statusMessage = viewModel.isGroupSettingsSynced()
                        ? "设置已保存，仍有群提醒未完成，请手动重试同步" : "";
                viewModel.notifyRefresh();
                break;
            }
            case 3: {
                // Passes the raw button along with the state to the layout's static handler.
                FriendProfileLayout.p((FriendProfileLayout) target, buttonView, isChecked);
                break;
            }
            case 4: {
                GroupInfoLayout.u((GroupInfoLayout) target, buttonView, isChecked);
                break;
            }
            // Reached by every kind outside 0 to 4, negative values included.
            default: {
                com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout
                        .i((com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.profile.FriendProfileLayout) target,
                                buttonView, isChecked);
                break;
            }
        }
    }
}
