package com.ralnotro.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;

import apimodel.ScheduleCommentResponse;

import java.util.List;

import app.ui.holder.TimeDetailViewHolder;

import app.ui2.DateFormatter;

/**
 * Shows replies to schedule comments, each row with its formatted creation time and its reply
 * text.
 */
public class MyCommentsAdapter extends BaseQuickAdapter<Object, TimeDetailViewHolder> {

    public MyCommentsAdapter(List data) {
        super(R.layout.item_comments, data);
    }

    @Override
    public final void convert(TimeDetailViewHolder holder, Object item) {
        // Items must be CommentReply. The adapter's holder type gives convert direct access to
        // timeView and descView.
        ScheduleCommentResponse.ScheduleDetail.CommentReply data = (ScheduleCommentResponse.ScheduleDetail.CommentReply) item;
        String time = DateFormatter.getInstance().formatTime(data.getCreateTime());
        holder.timeView.setText(time);
        holder.descView.setText(data.getReplyContent());
    }
}
