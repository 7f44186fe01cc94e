/*
 * Both views are looked up by id and skipped when the row layout lacks them, so the binder also
 * works for rows without a divider.
 */
package com.ralnotro.coursehierarchy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotro.student.R;

import com.ralnotro.student.Activity.CourseDetailsActivity;

import java.util.List;

/**
 * Lesson row binder of the course details screen: the lesson title, and the divider hidden on the
 * last lesson of its chapter (or section).
 */
public final class LessonItemBinder implements CourseHierarchyView.LessonItemBinder {
    public final CourseDetailsActivity activity;
    public final int kind;

    public LessonItemBinder(CourseDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void bindLesson(@NonNull View itemView, @NonNull CourseHierarchy.Section section,
                           @Nullable CourseHierarchy.Chapter chapter, @NonNull CourseHierarchy.Lesson lesson,
                           int indexInChapter) {
        TextView name = itemView.findViewById(R.id.id_course_name);
        if (name != null) {
            name.setText(lesson.getTitle());
        }
        View line = itemView.findViewById(R.id.id_line);
        if (line != null) {
            List<CourseHierarchy.Lesson> lessons = chapter == null ? section.getLessons() : chapter.getLessons();
            // Index against the list chosen above; with 3 lessons, index 2 is last and hides the
            // divider. An empty list never counts as last.
            boolean last = !lessons.isEmpty() && indexInChapter == lessons.size() - 1;
            // INVISIBLE keeps the divider's space, so the last row keeps the same height as the
            // others.
            line.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
