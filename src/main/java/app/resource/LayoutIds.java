package app.resource;

import com.ralnotro.student.R;

/** Layout resource ids of the course hierarchy view (the values of the app's R). */
public final class LayoutIds {
    public static final int item_course_hierarchy_chapter = R.layout.item_course_hierarchy_chapter;
    public static final int item_course_hierarchy_complete_schedule = R.layout.item_course_hierarchy_complete_schedule;
    public static final int item_course_hierarchy_section = R.layout.item_course_hierarchy_section;
    public static final int item_course_hierarchy_vod = R.layout.item_course_hierarchy_vod;

    private LayoutIds() {
    }
}
