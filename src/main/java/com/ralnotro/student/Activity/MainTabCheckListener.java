/*
 * Reacts to the bottom tab bar selection on the main screen. Each known tab id stores its index, 0
 * to 3, in the static MainActivity.currentTab and adjusts the title bar. switchFragment runs after
 * the switch on every change. An id not listed there leaves currentTab unchanged.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.RadioGroup;

import com.ralnotro.student.R;

public final class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity mainActivity;

    public MainTabCheckListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.foot_course:
                MainActivity.currentTab = 1;
                this.mainActivity.showCourseTitleBar();
                break;
            case R.id.foot_home:
                MainActivity.currentTab = 0;
                this.mainActivity.showExamTitleBar();
                break;
            // The question bank tab has no title-bar helper. Instead it sets a white status bar,
            // clears refreshHomeOnResume and hides both home title bars and the today icon.
            case R.id.foot_question_bank:
                MainActivity.currentTab = 2;
                this.mainActivity.setStatusBar(R.color.white, true);
                MainActivity.refreshHomeOnResume = false;
                this.mainActivity.rlHomeTitle.setVisibility(View.GONE);
                this.mainActivity.rlHomeTitle2.setVisibility(View.GONE);
                this.mainActivity.ivToday.setVisibility(View.GONE);
                break;
            case R.id.foot_user:
                MainActivity.currentTab = 3;
                this.mainActivity.showUserTitleBar();
                break;
        }
        this.mainActivity.switchFragment();
    }
}
