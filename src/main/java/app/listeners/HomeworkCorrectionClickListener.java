/*
 * Routes a button click on HomeworkCorrectionActivity to one of two static review calls, chosen by
 * the activity's isEditMode flag.
 */
package app.listeners;

import com.ralnotro.student.Activity.HomeworkCorrectionActivity;

// 批改页面按钮点击监听
public final class HomeworkCorrectionClickListener implements android.view.View.OnClickListener {
    public final HomeworkCorrectionActivity activity;

    public HomeworkCorrectionClickListener(HomeworkCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        HomeworkCorrectionActivity activity = this.activity;
        // 此处用来判断是批改模式还是编辑模式
        if (this.activity.isEditMode) {
            HomeworkCorrectionActivity.updateReview(activity, true);
        } else {
            HomeworkCorrectionActivity.submitReview(activity, true);
        }
    }
}
