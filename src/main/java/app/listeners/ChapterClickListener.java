/*
 * Connects the course hierarchy view's expand events to folder loading in the download activity. A
 * chapter or section id is looked up in its own map on the activity to find a group id, and that
 * group's folder items are loaded. Nodes with no mapped group are ignored.
 */
package app.listeners;

import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.CourseDowloadActivity;

public final class ChapterClickListener implements CourseHierarchyView.NodeExpandListener {

    public final CourseDowloadActivity activity;

    public ChapterClickListener(CourseDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChapterClicked(CourseHierarchy.Chapter chapter) {
        CourseDowloadActivity activity = this.activity;
        // Chapter ids and section ids live in separate maps, so the same numeric id can lead to
        // different groups.
        Long groupId = activity.chapterGroups.get(chapter.getId());
        if (groupId != null) {
            CourseDowloadActivity.loadFolderItems(activity, groupId);
        }
    }

    @Override
    public final void onSectionExpanded(CourseHierarchy.Section section) {
        CourseDowloadActivity activity = this.activity;
        Long groupId = activity.sectionGroups.get(section.getId());
        if (groupId != null) {
            CourseDowloadActivity.loadFolderItems(activity, groupId);
        }
    }
}
