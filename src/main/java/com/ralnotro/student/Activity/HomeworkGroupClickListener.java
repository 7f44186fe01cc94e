/*
 * Makes the homework course list behave like an accordion: a tap collapses the group if it is
 * open, and otherwise collapses every group and opens the tapped one. It then records the group as
 * selected and loads its questions if it has none yet.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ExpandableListView;

public final class HomeworkGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final HomeworkCourseActivity activity;

    public HomeworkGroupClickListener(HomeworkCourseActivity homeworkCourseActivity) {
        activity = homeworkCourseActivity;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        HomeworkCourseActivity activity = this.activity;
        if (activity.myExpandablecourse.isGroupExpanded(groupPosition)) {
            activity.myExpandablecourse.collapseGroup(groupPosition);
        } else {
            // Collapses by index over the courses list, so the list view's groups must line up
            // with that list.
            for (int i = 0; i < activity.courses.size(); i++) {
                activity.myExpandablecourse.collapseGroup(i);
            }
            activity.myExpandablecourse.expandGroup(groupPosition);
        }

        // 记录当前选择的课程索引
        activity.selectedGroup = groupPosition;
        // 该课程尚无子项时加载
        if (activity.courses.get(groupPosition).getList() == null || activity.courses.get(groupPosition).getList().isEmpty()) {
            // Loading happens on every tap, open or close, while the course's list is null or
            // empty.
            activity.loadQuestions(activity.courses.get(groupPosition).getId(), groupPosition);
        }
        // Returning true tells ExpandableListView that the click is handled, so it does not toggle
        // the group a second time.
        return true;
    }
}
