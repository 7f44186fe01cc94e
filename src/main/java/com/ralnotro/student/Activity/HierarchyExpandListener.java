package com.ralnotro.student.Activity;

import androidx.annotation.NonNull;

import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;

/**
 * Expand events of the complete-schedule tree. An expanded chapter or section is mapped back to its
 * group id and that group's items are loaded; nodes without a group id load nothing.
 */
public final class HierarchyExpandListener implements CourseHierarchyView.NodeExpandListener {
    public final MyCourseActivity activity;

    public HierarchyExpandListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChapterClicked(@NonNull CourseHierarchy.Chapter chapter) {
        Object groupId = activity.chapterIdMap.get(chapter.getId());
        if (groupId instanceof Long) {
            activity.loadGroupItems((Long) groupId);
        }
    }

    @Override
    public void onSectionExpanded(@NonNull CourseHierarchy.Section section) {
        Object groupId = activity.sectionIdMap.get(section.getId());
        if (groupId instanceof Long) {
            activity.loadGroupItems((Long) groupId);
        }
    }
}
