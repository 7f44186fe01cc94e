/*
 * Fills the scholarship ranking screen from a rank response. On code 200 with data, it stores the
 * user's rank, title and course name on the activity and splits entries into ranks 1 to 3 and the
 * rest. It fills the user's own row, then builds a header with up to three podium slots and a
 * footer around an adapter over the remaining entries. A non-200 code shows the server message.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui.holder.RankingViewHolder;
import app.ui2.EventTracker;
import apimodel.RankResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.ScholarshipRankAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ScholarshipRankCallback extends DialogCallback {
    public final ScholarshipRankActivity activity;

    /**
     * The first argument is the activity to fill; the second is only passed to the DialogCallback
     * superclass.
     */
    public ScholarshipRankCallback(ScholarshipRankActivity scholarshipRankActivity, Activity paramActivity) {
        super(paramActivity);
        activity = scholarshipRankActivity;
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        RankResponse rankResponse = new Gson().fromJson(response.data, RankResponse.class);
        if (rankResponse.getCode() == 200) {
            if (rankResponse.getData() != null) {
                RankResponse.RankDetail rankDetail = rankResponse.getData();
                activity.rankInfo = rankDetail.getMyRank();
                List<RankResponse.RankDetail.RankEntry> rankEntries = rankDetail.getRankList();

                activity.rankTitle = rankDetail.getTargetDesc();
                activity.rankSubtitle = rankDetail.getCourseName();
                // Both lists are recreated on each call. Entries are split by rank number in
                // server order, without sorting, so ranks 2, 1, 5 give rankList [2, 1] and
                // otherRankList [5].
                activity.rankList = new ArrayList<>();
                activity.otherRankList = new ArrayList<>();
                // A null entry list leaves both lists empty, so the header shows no names or
                // scores and the adapter has no rows.
                if (rankEntries != null) {
                    for (RankResponse.RankDetail.RankEntry entry : rankEntries) {
                        if (entry.getRankNum() == 1 || entry.getRankNum() == 2 || entry.getRankNum() == 3) {
                            activity.rankList.add(entry);
                        } else {
                            activity.otherRankList.add(entry);
                        }
                    }
                }
                activity.tvCourseName.setText(activity.rankSubtitle);

                // Slots not filled below keep an empty avatar string, so their image load still
                // runs. Their name and score stay null, so those text views are hidden.
                String iconUrl1 = "", iconUrl2 = "", iconUrl3 = "";
                String nickName1 = null, nickName2 = null, nickName3 = null;
                String reachTargetNum1 = null, reachTargetNum2 = null, reachTargetNum3 = null;

                RankResponse.RankDetail.MyRankEntry myRankEntry = activity.rankInfo;
                // The user's own row is set only when myRank is present; without it those views
                // are left untouched.
                if (myRankEntry != null) {
                    String icon = myRankEntry.getAvatar();
                    String nickname = myRankEntry.getNickName();
                    int rank = myRankEntry.getRankNum();
                    String score = myRankEntry.getReachTargetNum();

                    EventTracker.glideForFragmentActivity(activity).load(icon).dontAnimate().into(activity.ivIcon);
                    // An empty or null nickname leaves the nickname view's current text in place.
                    if (nickname != null && !nickname.isEmpty())
                        activity.tvNickname.setText(nickname);
                    // The rank is an int, so concatenating it with an empty string turns it into
                    // text for the view.
                    activity.tvRank.setText(rank + "");
                    activity.tvScore.setText(score + "");
                }

                activity.ryList.setLayoutManager(new LinearLayoutManager(activity));

                BaseQuickAdapter<RankResponse.RankDetail.RankEntry, RankingViewHolder> rankAdapter;
                // The adapter shows only ranks other than 1 to 3; those three appear only in the
                // header.
                rankAdapter = new ScholarshipRankAdapter(activity.otherRankList);
                View headerView = LayoutInflater.from(activity).inflate(R.layout.item_scholarship_rank_header, null);
                ImageView iv_1 = headerView.findViewById(R.id.iv_1);
                ImageView iv_2 = headerView.findViewById(R.id.iv_2);
                ImageView iv_3 = headerView.findViewById(R.id.iv_3);
                TextView tv_1 = headerView.findViewById(R.id.tv_1);
                TextView tv_2 = headerView.findViewById(R.id.tv_2);
                TextView tv_3 = headerView.findViewById(R.id.tv_3);

                TextView tv_score1 = headerView.findViewById(R.id.tv_score1);
                TextView tv_score2 = headerView.findViewById(R.id.tv_score2);
                TextView tv_score3 = headerView.findViewById(R.id.tv_score3);
                TextView tv_reachnum = headerView.findViewById(R.id.tv_reachnum);
                // A null title hides the target line with GONE, so it takes no space in the
                // header.
                if (activity.rankTitle != null) {
                    tv_reachnum.setVisibility(View.VISIBLE);
                    tv_reachnum.setText(activity.rankTitle);
                } else {
                    tv_reachnum.setVisibility(View.GONE);
                }

                // Slots are filled by position in rankList, not by rank number. If duplicate rank
                // numbers give more than three entries, only the first three are used.
                if (activity.rankList.size() == 1) {
                    iconUrl1 = activity.rankList.get(0).getAvatar();
                    nickName1 = activity.rankList.get(0).getNickName();
                    reachTargetNum1 = activity.rankList.get(0).getReachTargetNum();
                } else if (activity.rankList.size() == 2) {
                    iconUrl1 = activity.rankList.get(0).getAvatar();
                    iconUrl2 = activity.rankList.get(1).getAvatar();

                    nickName1 = activity.rankList.get(0).getNickName();
                    nickName2 = activity.rankList.get(1).getNickName();
                    reachTargetNum1 = activity.rankList.get(0).getReachTargetNum();
                    reachTargetNum2 = activity.rankList.get(1).getReachTargetNum();
                } else if (activity.rankList.size() >= 3) {
                    iconUrl1 = activity.rankList.get(0).getAvatar();
                    iconUrl2 = activity.rankList.get(1).getAvatar();
                    iconUrl3 = activity.rankList.get(2).getAvatar();
                    nickName1 = activity.rankList.get(0).getNickName();
                    nickName2 = activity.rankList.get(1).getNickName();
                    nickName3 = activity.rankList.get(2).getNickName();
                    reachTargetNum1 = activity.rankList.get(0).getReachTargetNum();
                    reachTargetNum2 = activity.rankList.get(1).getReachTargetNum();
                    reachTargetNum3 = activity.rankList.get(2).getReachTargetNum();
                }
                //加载图片
                EventTracker.glideForFragmentActivity(activity).load(iconUrl1).dontAnimate().into(iv_1);
                EventTracker.glideForFragmentActivity(activity).load(iconUrl2).dontAnimate().into(iv_2);
                EventTracker.glideForFragmentActivity(activity).load(iconUrl3).dontAnimate().into(iv_3);

                //设置姓名和达标课程数
                if (nickName1 != null) {
                    tv_1.setText(nickName1);
                    tv_1.setVisibility(View.VISIBLE);
                } else
                    tv_1.setVisibility(View.GONE);
                if (nickName2 != null) {
                    tv_2.setText(nickName2);
                    tv_2.setVisibility(View.VISIBLE);
                } else
                    tv_2.setVisibility(View.GONE);
                if (nickName3 != null) {
                    tv_3.setText(nickName3);
                    tv_3.setVisibility(View.VISIBLE);
                } else
                    tv_3.setVisibility(View.GONE);

                // Each score view is shown only when its slot has a non-null value, in the same
                // way as the name views.
                if (reachTargetNum1 != null) {
                    tv_score1.setText(reachTargetNum1);
                    tv_score1.setVisibility(View.VISIBLE);
                } else
                    tv_score1.setVisibility(View.GONE);
                if (reachTargetNum2 != null) {
                    tv_score2.setText(reachTargetNum2);
                    tv_score2.setVisibility(View.VISIBLE);
                } else
                    tv_score2.setVisibility(View.GONE);
                if (reachTargetNum3 != null) {
                    tv_score3.setText(reachTargetNum3);
                    tv_score3.setVisibility(View.VISIBLE);
                } else
                    tv_score3.setVisibility(View.GONE);
                // The header and footer are attached to the adapter before it is set on the
                // RecyclerView, so they appear with the first layout.
                rankAdapter.addHeaderView(headerView);// 设置 HeaderView
                View footView = LayoutInflater.from(activity).inflate(R.layout.item_scholarship_rank_foot, null);
                rankAdapter.addFooterView(footView); // 设置 FooterView

                activity.ryList.setAdapter(rankAdapter);
            }
        } else {
            // Only a non-200 code shows this toast; a 200 response with null data changes nothing.
            activity.showToast(rankResponse.getMsg());
        }
    }
}
