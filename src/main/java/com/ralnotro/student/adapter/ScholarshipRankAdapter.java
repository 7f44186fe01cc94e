/*
 * Binds scholarship ranking entries: a circle-cropped avatar, the nickname, the rank number and
 * the reached-target count.
 */
package com.ralnotro.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.R;

import apimodel.RankResponse;

import java.util.ArrayList;

import app.ui.holder.RankingViewHolder;
import app.ui2.EventTracker;

public class ScholarshipRankAdapter extends BaseQuickAdapter<RankResponse.RankDetail.RankEntry, RankingViewHolder> {


    public ScholarshipRankAdapter(ArrayList<RankResponse.RankDetail.RankEntry> rankList) {
        super(R.layout.item_scholarship_rank, rankList);
    }
    @Override
    public final void convert(RankingViewHolder rankingViewHolder, RankResponse.RankDetail.RankEntry rankEntry) {
        EventTracker.glideForContext(mContext)
                .load(rankEntry.getAvatar())
                .circleCrop()
                .into(rankingViewHolder.icon);

        rankingViewHolder.nickname.setText(rankEntry.getNickName());
        // Concatenating with "" turns the numbers into text, so setText shows the value instead of
        // treating an int as a string resource id.
        rankingViewHolder.rank.setText(""+rankEntry.getRankNum());
        rankingViewHolder.score.setText(""+rankEntry.getReachTargetNum());
    }
}
