/*
 * Opens one of two screens from the user page, chosen by the type given at construction, once
 * fragment.dataHelper.intercept(null) has let the click through.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.Activity.LearningPlanActivity;
import com.ralnotro.student.Activity.MyCourseCategoryListActivity;
import com.ralnotro.student.Fragment.UserFragment;

/**
 * 入口点击监听器，按 type 分发
 */
public final class UserEntryClickListener implements View.OnClickListener {
    private final UserFragment fragment;
    private final int type;

    public UserEntryClickListener(UserFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Type 0 opens the learning plan. Every other value falls to default and opens the course
        // category list.
        switch (type) {
            case 0:
                // 学习安排
                if (fragment.dataHelper.intercept(null)) {
                    return;
                }
                fragment.startActivity(new Intent(fragment.getActivity(), LearningPlanActivity.class));
                break;
            default:
                // 个人课程
                if (fragment.dataHelper.intercept(null)) {
                    return;
                }
                fragment.startActivity(new Intent(fragment.getActivity(), MyCourseCategoryListActivity.class));
                break;
        }
    }
}
