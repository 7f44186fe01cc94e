package app.resource;

import com.ralnotro.student.R;

/** The course hierarchy view's attribute set and the indexes of its attributes in it (the app's R). */
public final class StyleableIds {
    public static final int[] CourseHierarchyView = R.styleable.CourseHierarchyView;
    public static final int CourseHierarchyView_chvAccordionSameLevel = R.styleable.CourseHierarchyView_chvAccordionSameLevel;
    public static final int CourseHierarchyView_chvExpandFirstItem = R.styleable.CourseHierarchyView_chvExpandFirstItem;

    private StyleableIds() {
    }
}
