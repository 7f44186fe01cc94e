/*
 * Binds each course row of the course list, and one adapter class serves two hosts: a non-null
 * category fragment turns on the pin and hide actions, and a non-null hidden-course activity turns
 * on the unhide and delete actions. For each item, convert runs a fixed sequence of steps: action
 * visibility, payment and scholarship badges, explain tags, pin state, delete state, click
 * listeners, title, an optional channel badge loaded by Glide, the time line, expiry greying,
 * progress, and finally the online check. Later steps override earlier ones for the same views, so
 * their order matters. The play icon follows the final time text, and an online value other than 1
 * hides time, play icon and progress whatever was set before.
 */
package com.ralnotro.student.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.MyHiddenCourseActivity;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MyCourseListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.CourseBitmapTarget;
import app.adapter.CourseTagAdapter;
import app.ui2.ClickThrottle;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;
import dispatch.ClickDispatcher;
import app.luck.ClickHandler;
import app.luck.CourseActionClickListener;
import app.ui.holder.TaskViewHolder;
import k7.h_2;
import app.listener2.AdapterClickListener;

public class MyCourserListAdapter extends BaseQuickAdapter<MyCourseListBean.CourseItem, TaskViewHolder> {
    /**
     * Either host may be null. convert checks each one separately to decide which action buttons
     * appear, and it binds the pin state only when this fragment is present.
     */
    public final MyCourseCategoryFragment courseCategoryFragment;
    public final MyHiddenCourseActivity hiddenCourseActivity;
    /**
     * Used only to load the pin and delete drawables. Image loads and the bitmap target use the
     * base adapter's mContext instead.
     */
    public final Context context;

    public MyCourserListAdapter(Context context,MyCourseCategoryFragment courseCategoryFragment, MyHiddenCourseActivity hiddenCourseActivity, List<MyCourseListBean.CourseItem> courseItems) {
        super(R.layout.item_mycourse, courseItems);
        this.context = context;
        this.courseCategoryFragment = courseCategoryFragment;
        this.hiddenCourseActivity = hiddenCourseActivity;
    }
    public final ClickThrottle helper = new ClickThrottle();
    /**
     * Text colours of the expiry label, read once from the first row bound before this method
     * recolours it. They are cached so that a non-expired row can restore them on a recycled view
     * that an expired row turned grey.
     */
    private ColorStateList expiredViewDefaultColors;
    @Override
    public final void convert(TaskViewHolder helper, MyCourseListBean.CourseItem item) {
        // Every branch sets both the shown and the hidden state of a view. Holders are recycled,
        // and any state left unset would carry over from the previous item.
        if(courseCategoryFragment != null){
            helper.topView.setVisibility(View.VISIBLE);
            helper.hideView.setVisibility(View.VISIBLE);
        } else {
            helper.topView.setVisibility(View.GONE);
            helper.hideView.setVisibility(View.GONE);
        }
        if(hiddenCourseActivity != null){
            helper.cancelHideView.setVisibility(View.VISIBLE);
            helper.deleteView.setVisibility(View.VISIBLE);
        } else {
            helper.cancelHideView.setVisibility(View.GONE);
            helper.deleteView.setVisibility(View.GONE);
        }

        if(item.isPayComplated()){
            helper.paymentView.setVisibility(View.GONE);
        } else {
            helper.paymentView.setVisibility(View.VISIBLE);
        }

        if(item.getScholarShip() == 1){
            helper.scholarshipView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift
            // between items with and without a scholarship.
            helper.scholarshipView.setVisibility(View.INVISIBLE);
        }
        TagFlowLayout tfl_course_tag = helper.getView(R.id.tfl_course_tag);
        tfl_course_tag.setMaxSelectCount(0);
        tfl_course_tag.setClickable(false);
        // Tags show only for a paid course without a scholarship and with a non-empty explain tag.
        // A comma-separated value is split, so "a,b" becomes two tags and "a" becomes one, and the
        // tag adapter is rebuilt on each bind.
        if (item.isPayComplated() && item.getScholarShip() != 1 ) {
            ArrayList<String> list = new ArrayList<>();

            String explainTag = item.getExplainTag();
            if (explainTag == null || explainTag.equals("")) {
                tfl_course_tag.setVisibility(View.GONE);
            }else {
                tfl_course_tag.setVisibility(View.VISIBLE);
                if (explainTag.contains(",")) {
                    list.addAll(Arrays.asList(explainTag.split(",")));
                } else {
                    list.add(explainTag);
                }
                CourseTagAdapter tagAdapter = new CourseTagAdapter(this, list, tfl_course_tag);
                tfl_course_tag.setAdapter(tagAdapter);
            }
        } else {
            tfl_course_tag.setVisibility(View.GONE);
        }

        String tag = item.getTag();
        if(!TextUtils.isEmpty(tag)) {
            helper.tagView.setText(tag);
            helper.tagView.setVisibility(View.VISIBLE);
        } else {
            helper.tagView.setText("");
            helper.tagView.setVisibility(View.INVISIBLE);
        }
        // A top value of 0 means the row offers "置顶" (pin); the button is greyed with the no-pin
        // icon when getEnableTop() is 0. Any other top value shows tag1View and offers "取消置顶"
        // (unpin) in red.
        if(courseCategoryFragment != null){
            int top = item.getTop();
            if(top == 0){
                if(item.getEnableTop() == 0){
                    helper.topView.setTextColor(Color.parseColor("#cccccc"));
                    Drawable nav_up=context.getResources().getDrawable(R.drawable.my_course_top_no);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so each
                    // icon is first sized to its minimum width and height.
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                    helper.topView.setCompoundDrawables(null,nav_up,null,null);
                } else {
                    helper.topView.setTextColor(Color.parseColor("#FF4242"));
                    Drawable nav_up=context.getResources().getDrawable(R.drawable.my_course_top_nomal);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                    helper.topView.setCompoundDrawables(null,nav_up,null,null);
                }
                helper.tag1View.setVisibility(View.INVISIBLE);
                helper.topView.setText("置顶");
            } else {
                helper.tag1View.setVisibility(View.VISIBLE);
                helper.topView.setText("取消置顶");
                helper.topView.setTextColor(Color.parseColor("#FF4242"));
                Drawable nav_up=context.getResources().getDrawable(R.drawable.my_course_top_nomal);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
                helper.topView.setCompoundDrawables(null,nav_up,null,null);
            }
            // The listener captures the top value read at bind time, so a change in pin state
            // reaches it only after the row is bound again.
            AdapterClickListener topViewClickListener = new AdapterClickListener(this,top,item,helper,1);
            helper.topView.setOnClickListener(topViewClickListener);
        } else {
            helper.tag1View.setVisibility(View.INVISIBLE);
        }
        // The delete button is greyed with the disabled icon when getEnableDel() is 0, yet its
        // click listener is attached below in both cases.
        if (item.getEnableDel() == 0) {
            helper.deleteView.setTextColor(Color.parseColor("#cccccc"));
            Drawable nav_up=context.getResources().getDrawable(R.drawable.my_course_delete_no);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
            helper.deleteView.setCompoundDrawables(null,nav_up,null,null);
        } else {
            helper.deleteView.setTextColor(Color.parseColor("#FF4242"));
            Drawable nav_up=context.getResources().getDrawable(R.drawable.my_course_delete_normal);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
            helper.deleteView.setCompoundDrawables(null,nav_up,null,null);
        }
        // Delete, hide and unhide listeners are attached on every row, even where the host has
        // hidden those buttons.
        ClickHandler deviceClickListener3 = new ClickHandler(this,1,item,helper);
        helper.deleteView.setOnClickListener(deviceClickListener3);

        CourseActionClickListener hideViewClickListener = new CourseActionClickListener(this,1,item,helper);
        helper.hideView.setOnClickListener(hideViewClickListener);

        app.listener4.ClickHandler cancelHideViewClickListener = new app.listener4.ClickHandler(this,4,item,helper);
        helper.cancelHideView.setOnClickListener(cancelHideViewClickListener);

        helper.titleView.setText(item.getName());

        // A channel badge is fetched only for a course with getPresentCourse() 0 whose channel tag
        // is set, is not "0" and contains "@". The part before the first "@" names the image, so
        // "abc@x" loads abc.png, and the bitmap is delivered to CourseBitmapTarget on the main
        // thread.
        if(item.getPresentCourse() == 0 && item.getChannelTag() != null && !item.getChannelTag().equals("0")){
            if(item.getChannelTag().contains("@")){
                String [] channelTag = item.getChannelTag().split("@");
                h_2 request = EventTracker.glideForContext(mContext).asBitmap().load("https://files.coursehost.example/App/coursetag/" + channelTag[0] + ".png");
                request.into(new CourseBitmapTarget(this,item,helper),null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
            }
        }

        // Status 2 shows replay info. With an expiry time set, the replay label and play icon give
        // way to an expiry date, made from the first ten characters of the formatted time with
        // hyphens turned into dots. Without an expiry time, "观看回放" (watch replay) is shown.
        if(item.getStatus() == 2){
            helper.timeView.setText("观看回放");
            helper.timeView.setTextColor(Color.parseColor("#999999"));
            helper.playImage.setVisibility(View.VISIBLE);
            if(item.getExpireTime() != 0){
                String replayTime = DateFormatter.getInstance().formatTime(item.getExpireTime()).trim().substring(0,10).replace("-",".");
                helper.expiredView.setVisibility(View.VISIBLE);
                helper.expiredView.setText("回放过期时间: "+replayTime);
                helper.playImage.setVisibility(View.GONE);
                helper.timeView.setText("");
                helper.timeView.setVisibility(View.GONE);
            } else {
                helper.expiredView.setVisibility(View.GONE);
                helper.playImage.setVisibility(View.VISIBLE);
                helper.timeView.setText("观看回放");
                helper.timeView.setVisibility(View.VISIBLE);
            }
        } else {
            helper.playImage.setVisibility(View.GONE);
            helper.expiredView.setVisibility(View.GONE);
            helper.timeView.setVisibility(View.VISIBLE);
            // Other statuses build their text from slices of formatted times: characters 10 to 16
            // for the end and for today's start, 5 to 16 for the next start, and 0 to 10 for both
            // dates of a course not yet begun.
            String startTime = DateFormatter.getInstance().formatTime(item.getRecentlyEndTime()).trim().substring(10,16).replace("-",".");
            // A session today is shown in red as start and end. Otherwise a course whose start
            // time is still ahead shows its date range, and any other course shows "下次直播" (next
            // live) with the recent start; both are grey.
            if(item.isDay()){
                helper.timeView.setText("今日直播: " + DateFormatter.getInstance().formatTime(item.getRecentlyStartTime()).trim().substring(10,16).replace("-",".") + " -" + startTime);
                helper.timeView.setTextColor(Color.parseColor("#FF0000"));
            } else {
                if(System.currentTimeMillis() < item.getStartTime()){
                    String timeString1 = DateFormatter.getInstance().formatTime(item.getStartTime()).trim().substring(0,10).replace("-",".") + " -" + DateFormatter.getInstance().formatTime(item.getEndTime()).trim().substring(0,10).replace("-",".");
                    helper.timeView.setText(timeString1);
                } else{
                    String time1 = DateFormatter.getInstance().formatTime(item.getRecentlyStartTime()).trim().substring(5,16).replace("-",".");
                    String time1String = "下次直播: " + time1;
                    helper.timeView.setText(time1String);
                }
                helper.timeView.setTextColor(Color.parseColor("#999999"));
            }
            helper.playImage.setVisibility(View.GONE);
        }
        // The play icon is decided last, from the final time text, and this overrides the settings
        // above. Only a row whose text is exactly "观看回放" shows it.
        if(helper.timeView.getText().toString().equals("观看回放")){
            helper.playImage.setVisibility(View.VISIBLE);
        } else {
            helper.playImage.setVisibility(View.GONE);
        }
        // Expired rows grey the title and time. The else branch restores the title and the expiry
        // label, since the time colour is always set above.
        if(expiredViewDefaultColors == null){
            expiredViewDefaultColors = helper.expiredView.getTextColors();
        }
        if(item.getExpired() == 1){
            helper.expiredImage.setVisibility(View.VISIBLE);
            helper.titleView.setTextColor(Color.parseColor("#cccccc"));
            helper.timeView.setTextColor(Color.parseColor("#cccccc"));
            helper.expiredView.setTextColor(Color.parseColor("#cccccc"));
        } else {
            helper.expiredImage.setVisibility(View.GONE);
            helper.titleView.setTextColor(Color.parseColor("#222222"));
            helper.expiredView.setTextColor(expiredViewDefaultColors);
        }
        // Rate is a fraction scaled to a percent and truncated, so 0.5 gives 50 and 0.999 gives
        // 99. A rate of exactly zero shows the start prompt and forces the progress layout
        // visible, though the online check below can hide it again.
        helper.progressBar.setMax(100);
        helper.progressBar.setProgress((int) (item.getRate() * 100));
        if(item.getRate() == 0.0f){
            helper.startProgressView.setVisibility(View.VISIBLE);
            helper.progressLayout.setVisibility(View.VISIBLE);
        } else {
            helper.startProgressView.setVisibility(View.GONE);
        }

        ClickDispatcher clickListener = new ClickDispatcher(20,this,item);
        helper.contentLayout.setOnClickListener(clickListener);

        // When online is not 1, time, play icon and progress are hidden regardless of earlier
        // steps. When it is 1, progress shows only if isShowProgress() is true, and the time view
        // is hidden if its text ended up empty, as happens after a replay with an expiry time.
        if(item.getOnline() == 1){
            helper.timeView.setVisibility(View.VISIBLE);
            if(item.isShowProgress()){
                helper.progressLayout.setVisibility(View.VISIBLE);
            } else {
                helper.progressLayout.setVisibility(View.GONE);
            }
            if(helper.timeView.getText().toString().equals("")){
                helper.timeView.setVisibility(View.GONE);
            } else {
                helper.timeView.setVisibility(View.VISIBLE);
            }
        } else {
            helper.timeView.setVisibility(View.GONE);
            helper.playImage.setVisibility(View.GONE);
            helper.progressLayout.setVisibility(View.GONE);
        }
    }
}
