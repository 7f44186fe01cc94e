package com.ralnotro.student.Activity;

import cn.iwgang.countdownview.CountdownView;

import com.ralnotro.coursehierarchy.CourseHierarchyView;

import app.model2.Command;

/**
 * {@code CourseDetailsActivity}-->重新加载课程详情并发送折扣事件
 */
public final class CourseDiscountClickListener implements CourseHierarchyView.ChapterItemBinder, CountdownView.b_2 {
    public final CourseDetailsActivity activity;

    public CourseDiscountClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Details are reloaded with the NORMAL reason before the "discount" Command is posted.
     */
    @Override
    public void a() {
        activity.loadCourseDetail(CourseDetailsActivity.DetailLoadReason.NORMAL);
        pr.b_2.b().i(new Command("discount"));
    }
}
