package com.ralnotro.student.Myview;

public class MyCourseExpandableListView {

    public void setOnGroupClickListener(HomeworkGroupClickListener arg0) {

    }
    public void setAdapter(HomeworkCourseActivity.HomeworkCourseAdapter arg0) {

    }
    public void setGroupIndicator(Object arg0) {

    }
    public void expandGroup(int arg0) {

    }
    public boolean isGroupExpanded(int arg0) {
        return false;
    }
    public void collapseGroup(int arg0) {

    }
}
