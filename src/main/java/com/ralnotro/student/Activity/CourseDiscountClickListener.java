/*
 * Serves course detail actions. The a callback reloads the course details with the NORMAL reason
 * and posts a sticky "discount" command. A click on the bound view records a buy tap and starts
 * the purchase.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import com.ralnotro.coursehierarchy.CourseHierarchyView;

import app.model2.Command;
import org.greenrobot.eventbus.EventBus;

/**
 * {@code CourseDetailsActivity}-->重新加载课程详情并发送折扣事件
 */
public final class CourseDiscountClickListener implements CourseHierarchyView.ChapterItemBinder, CountdownView.b_2, View.OnClickListener {
    public final CourseDetailsActivity activity;

    public CourseDiscountClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadCourseDetail(CourseDetailsActivity.DetailLoadReason.NORMAL);
        // postSticky keeps the command in EventBus, so subscribers that register later still
        // receive it.
        EventBus.getDefault().postSticky(new Command("discount"));
    }

    /**
     * The buy-alone button of a free course orders it at once (the free order of the screen).
     */
    @Override
    public void onClick(View view) {
        // Fast repeat taps are dropped before tracking, so neither the tracking event nor the
        // purchase is doubled.
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        activity.trackBuyClick("单独购买");
        activity.purchaseCourse();
    }
}
