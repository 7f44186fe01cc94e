package com.ralnotro.student.Activity;

import android.content.Intent;
import android.view.View;

import com.ralnotro.student.R;

/**
 * Clicks on MyCourseActivity: 1 a courseware row without courseware, 2 the buy button (opens the
 * course's details), 3 the playback tab.
 */
public final class MyCourseActionListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final int kind;

    public MyCourseActionListener(MyCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                activity.showToast("暂无课件");
                break;
            case 2: {
                Intent intent = new Intent(activity, CourseDetailsActivity.class);
                intent.putExtra("courseId", activity.courseId);
                activity.startActivity(intent);
                break;
            }
            case 3:
                activity.checkTab(R.id.rb_vod);
                break;
            default:
                break;
        }
    }
}
