/*
 * Bridges hierarchy view events to the course activity. A section expand and a chapter click each
 * look up the node id in the activity's matching id map and load that group's items when a group
 * id is found.
 */
package app.listeners;

import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.MyCourseActivity;

public final class CourseHierarchyClickListener implements CourseHierarchyView.NodeExpandListener {

    public final MyCourseActivity activity;

    public CourseHierarchyClickListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSectionExpanded(CourseHierarchy.Section section) {
        Long groupId = (Long) activity.sectionIdMap.get(section.getId());
        // Nodes without a mapped group are ignored.
        if (groupId != null) {
            activity.loadGroupItems(groupId);
        }
    }

    @Override
    public final void onChapterClicked(CourseHierarchy.Chapter chapter) {
        Long groupId = (Long) activity.chapterIdMap.get(chapter.getId());
        if (groupId != null) {
            activity.loadGroupItems(groupId);
        }
    }
}
