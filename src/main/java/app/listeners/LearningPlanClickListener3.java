/*
 * Click handler for the learning plan details page, whose behaviour is chosen by type. A type of 0
 * shows a toast saying the challenge has closed; every other value opens
 * MyCourseCategoryListActivity without extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.LearningPlanDetailsActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;

public final class LearningPlanClickListener3 implements View.OnClickListener {
    /**
     * Only 0 is special; any other number, negative ones included, takes the default branch.
     */
    public final int type;
    public final LearningPlanDetailsActivity activity;

    // 公共构造函数
    public LearningPlanClickListener3(LearningPlanDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // 点击时提示 "挑战已截止，快去参加其他挑战吧~"
                activity.showToast("挑战已截止，快去参加其他挑战吧~");
                break;
            }
            default: {
                // 点击时跳转到课程分类列表页（MyCourseCategoryListActivity）
                Intent intent = new Intent(activity, MyCourseCategoryListActivity.class);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
