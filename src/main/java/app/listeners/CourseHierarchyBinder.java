/*
 * Fills each lesson row of a CourseHierarchyView from two maps on MyCourseActivity, both keyed by
 * lesson id. A folder entry is bound through bindScheduleItem. A task entry has its title, number,
 * teacher, time, task, attachment, comment, study time and red-flower parts bound one by one. A
 * row with neither entry is hidden. The same object also serves as the PermissionCallback for the
 * calendar request in MyCourseClickListener.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.ralnotro.coursehierarchy.CourseHierarchy;
import com.ralnotro.coursehierarchy.CourseHierarchyView;
import com.ralnotro.student.Activity.MyCourseActivity;

import java.util.List;

import app.click2.ClickHandler;
import app.dispatch2.ClickDispatcher;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

public final class CourseHierarchyBinder implements CourseHierarchyView.LessonItemBinder, PermissionCallback {
    public final MyCourseActivity activity;

    @Override
    public void bindLesson(View view, CourseHierarchy.Section section, CourseHierarchy.Chapter chapter, CourseHierarchy.Lesson lesson, int menuPosition) {
        // Both lookups use the lesson id. If an id is in both maps, the folder entry wins because
        // it is tested first.
        MyCourseActivity.TaskLessonRef taskLessonRef = (MyCourseActivity.TaskLessonRef) this.activity.taskLessonMap.get(lesson.getId());
        MyCourseActivity.FolderLessonRef folderReference = (MyCourseActivity.FolderLessonRef) this.activity.folderLessonMap.get(lesson.getId());
        // Lessons placed directly under a section have no chapter, so their position is measured
        // against the section's own list.
        List<CourseHierarchy.Lesson> lessons = chapter == null ? section.getLessons() : chapter.getLessons();
        // Worked example: with 3 lessons, menuPosition 2 is last, so its divider line2View is set
        // to GONE (8), while positions 0 and 1 keep it VISIBLE (0). An empty list never counts as
        // last.
        boolean isLastItem = !lessons.isEmpty() && menuPosition == lessons.size() - 1;
        if (folderReference != null) {
            MyCourseActivity.ScheduleViewHolder bindHolder = this.activity.bindScheduleItem(view, folderReference.item, menuPosition);
            bindHolder.line2View.setVisibility(isLastItem ? 8 : 0);
            // Folder rows open through a ClickDispatcher with kind 12, and task rows below open
            // through a ClickHandler with kind 11.
            bindHolder.rlVod.setOnClickListener(new ClickDispatcher(12, this.activity, folderReference));
        } else if (taskLessonRef == null) {
            view.setVisibility(View.GONE);
        } else {
            // Set explicitly so that a view hidden by the branch above shows again if it is later
            // bound as a task row.
            view.setVisibility(View.VISIBLE);
            MyCourseActivity.ScheduleViewHolder bindHolder2 = MyCourseActivity.getViewHolder(view);
            // The rlVod area is shown only when the live status is 2; otherwise it is GONE.
            bindHolder2.rlVod.setVisibility(taskLessonRef.lesson.getLiveStatus() == 2 ? 0 : 8);
            MyCourseActivity.setLiveStatusView(bindHolder2, taskLessonRef.lesson.getLiveStatus());
            bindHolder2.tvTitle.setText(taskLessonRef.lesson.getScheduleName());
            // A blank position number, or "0" after trimming, falls back to the 1-based row, so
            // menuPosition 4 shows "5". Any other value is shown as sent.
            bindHolder2.tvPosition.setText((TextUtils.isEmpty(taskLessonRef.lesson.getPositionNum()) || "0".equals(taskLessonRef.lesson.getPositionNum().trim())) ? String.valueOf(menuPosition + 1) : taskLessonRef.lesson.getPositionNum());
            bindHolder2.tvTeacher.setText(taskLessonRef.lesson.getTeacherName());
            MyCourseActivity.setTimeRangeTextView(bindHolder2, taskLessonRef.lesson.getStartTime(), taskLessonRef.lesson.getEndTime(), taskLessonRef.lesson.getShowTime());
            boolean isGifted = taskLessonRef.lesson.getGiftFlag();
            bindHolder2.giftView.setVisibility(isGifted ? 0 : 8);
            this.activity.bindTaskView(bindHolder2, taskLessonRef.lesson.getHomeStatus(), taskLessonRef.lesson.getCourseExerciseType(), taskLessonRef.lesson.getExerciseId(), taskLessonRef.lesson.getCourseId());
            this.activity.bindAttachment(bindHolder2, taskLessonRef.lesson.getIsAttachment(), taskLessonRef.lesson.getCourseScheduleId());
            this.activity.bindCommentView(bindHolder2, taskLessonRef.lesson.getTeacherImg(), taskLessonRef.lesson.getTeacherName(), taskLessonRef.lesson.getScheduleName(), taskLessonRef.lesson.getStartTime(), taskLessonRef.lesson.getEndTime(), taskLessonRef.lesson.getCourseScheduleId(), taskLessonRef.lesson.getCommentNumber());
            MyCourseActivity.setCumulateTimeView(bindHolder2, taskLessonRef.lesson.getCumulateTime());
            this.activity.bindRedFlower(bindHolder2, taskLessonRef.lesson.getIsShow(), taskLessonRef.lesson.getRedFlowerNum(), taskLessonRef.lesson.getFinishStatus());
            bindHolder2.line2View.setVisibility(isLastItem ? 8 : 0);
            bindHolder2.rlVod.setOnClickListener(new ClickHandler(11, this.activity, taskLessonRef));
        }
    }

    @Override
    public void onPermissionsDenied(List<String> list) {
        MyCourseActivity activity = this.activity;
        // Only when PermissionUtils reports that a rationale should be shown does this build a
        // request handler for the activity; otherwise a denial does nothing here.
        if (PermissionUtils.shouldShowRationale(activity, list)) {
            PermissionUtils.newRequestHandler(activity).b();
        }
    }

    public CourseHierarchyBinder(MyCourseActivity activity) {
        this.activity = activity;
    }
}
