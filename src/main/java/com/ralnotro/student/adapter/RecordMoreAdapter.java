/*
 * Binds playback-history records into a two-part row: course and class-hour names, teacher name
 * and avatar, last watch date, and cumulative watch time. The top and bottom halves each get their
 * own listener, built from a numeric code (14 and 21), this adapter and the row's item.
 */
package com.ralnotro.student.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.RecordActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.NewRecordBean;

import java.util.ArrayList;

import app.dispatch2.ClickDispatcher;
import app.listener2.SwitchClickListener;
import text.StringUtils2;
import app.ui.holder.WatchedCourseViewHolder;
import app.ui2.DateFormatter;
import app.ui2.EventTracker;

public class RecordMoreAdapter extends BaseQuickAdapter<NewRecordBean.DataBean.ListBean, WatchedCourseViewHolder> {
    /**
     * Activity kept from construction. The constructor only accepts a RecordActivity.
     */
    public final Activity activity;

    public RecordMoreAdapter(ArrayList<NewRecordBean.DataBean.ListBean> mData,RecordActivity activity) {
        super(R.layout.item_playbackrecord_more, mData);
        this.activity = activity;
    }

    @Override
    public final void convert(WatchedCourseViewHolder helper, NewRecordBean.DataBean.ListBean item) {
        helper.courseName.setText(item.getName());
        // The avatar is circle-cropped and falls back to the default avatar drawable if loading
        // fails.
        EventTracker.glideForContext(mContext).load(item.getTecherThumbnail())
                .error(R.drawable.touxiang).circleCrop().into(helper.avatar);
        helper.classHourName.setText(item.getScheduleName());
        helper.teacher.setText(item.getTeacherName());
        // Dashes in the formatted time become dots, and only the first ten characters are kept.
        // substring(0,10) throws if the formatted text is shorter than ten characters.
        String watchTime = DateFormatter.getInstance()
                .format(item.getLastWatchTime())
                .replace("-",".").substring(0,10);
        helper.onceWatched.setText(StringUtils2.concat("上次观看：",watchTime));
        String playBackTime = item.getCumulateTime();
        // The cumulative time row is hidden only when the value is null, so an empty string still
        // shows an empty row.
        if (playBackTime != null) {
            helper.alreadyWatched.setVisibility(View.VISIBLE);
            helper.alreadyWatched.setText(playBackTime);
        } else {
            helper.alreadyWatched.setVisibility(View.GONE);
        }

        // A fresh listener is created on every bind, so it always carries the item currently shown
        // in this holder.
        SwitchClickListener listener = new SwitchClickListener(14, this, item);
        helper.topLayout.setOnClickListener(listener);

        ClickDispatcher clickDispatcher = new ClickDispatcher(21,this,item);
        helper.bottomLayout.setOnClickListener(clickDispatcher);
    }
}
