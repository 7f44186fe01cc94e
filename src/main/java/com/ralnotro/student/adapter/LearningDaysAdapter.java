package com.ralnotro.student.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import apimodel.ChallengeResponse;

import java.util.List;

/**
 * Draws the day cells of a challenge calendar. Each ChallengeDay shows its day number, with a
 * background chosen from its flags.
 */
public class LearningDaysAdapter extends BaseQuickAdapter {

    public LearningDaysAdapter(List data) {
        super(R.layout.item_days, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ChallengeResponse.Challenge.ChallengeDay day = (ChallengeResponse.Challenge.ChallengeDay) item;
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tv = helper.getView(R.id.tv_date);
        tv.setText(day.getDayNum()+"");
        // isClick is checked first, so a day with both flags gets calendar_button_bg_yellow.
        // isBefore alone gives the ring background, and neither flag gives plain gray.
        if (day.isClick()) {
            llBg.setBackgroundResource(R.drawable.calendar_button_bg_yellow);
        } else if (day.isBefore()){
            llBg.setBackgroundResource(R.drawable.calendar_button_bg_gray_ring);
        } else {
            llBg.setBackgroundResource(R.drawable.calendar_button_bg_gray);
        }
    }
}
