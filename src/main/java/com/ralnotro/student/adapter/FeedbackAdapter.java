package com.ralnotro.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.FeedbackResponse;

import java.util.ArrayList;

import app.ui.holder.TimeDescViewHolder;

import app.ui2.DateFormatter;

/**
 * Lists feedback records, each row showing the handling memo and the formatted handling time.
 */
public class FeedbackAdapter extends BaseQuickAdapter {

    public FeedbackAdapter(ArrayList models) {
        super(R.layout.item_comments, models);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(android.view.View view) {
        // Every holder is created as a TimeDescViewHolder, which is what lets convert cast the
        // helper without a check. Items must be FeedbackRecord for the second cast.
        return new TimeDescViewHolder(view);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        TimeDescViewHolder holder = (TimeDescViewHolder) helper;
        FeedbackResponse.FeedbackRecord data = (FeedbackResponse.FeedbackRecord) item;
        String desc = data.getDealMemo();
        String time = DateFormatter.getInstance().formatTime(data.getDealTime());
        holder.descView.setText(desc);
        holder.timeView.setText(time);
    }
}
