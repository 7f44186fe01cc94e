package com.ralnotro.coursehierarchy;

import com.ralnotro.student.Activity.CourseDetailsActivity;

/**
 * Section row binder of the course details screen. CourseHierarchyView reads the activity from it
 * and binds the row with the activity's section stats; kind tells the screen's binders apart.
 */
public final class SectionItemBinder implements CourseHierarchyView.SectionItemBinder {
    public final CourseDetailsActivity activity;
    public final int kind;

    public SectionItemBinder(CourseDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
