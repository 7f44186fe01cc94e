/*
 * Shows the challenge section of the learning plan from a popularity reply. It stores the data,
 * shows or hides the see-all link according to isMore, and filters the challenge list down to
 * status 1. It hides the section when nothing remains and sets an adapter whose clicks go to
 * CallbackHub with action 9 and the filtered list.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ralnotro.student.Myview.CustomLinearLayoutManager;
import com.ralnotro.student.adapter.ChallengeAdapter;

import app.callbacks.CallbackHub;
import apimodel.PopularityResponse;

import java.util.List;

import app.net.DialogCallback;

public final class LearningPlanCallback extends DialogCallback {
    public final LearningPlanActivity activity;

    public LearningPlanCallback(LearningPlanActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        PopularityResponse result = new Gson().fromJson(response.data, PopularityResponse.class);
        int code = result.getCode();
        LearningPlanActivity activity = this.activity;
        if (code == 200) {
            if (result.getData() != null) {
                // The assignment inside the condition stores rankInfo before isMore is read from
                // it.
                if ((activity.rankInfo = result.getData()).isMore()) {
                    activity.tvAll.setVisibility(View.VISIBLE);
                } else {
                    activity.tvAll.setVisibility(View.GONE);
                }
                List<PopularityResponse.PopularityData.PopularityItem> list = activity.rankInfo.getPopularityList();
                // Keep only challenges with status 1
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getStatus() != 1) {
                        // Removal changes the list held inside rankInfo, so rankInfo keeps only
                        // status 1 entries afterwards.
                        list.remove(i);
                    }
                }
                if (list.isEmpty()) {
                    activity.rlChallenge.setVisibility(View.GONE);
                } else {
                    activity.rlChallenge.setVisibility(View.VISIBLE);
                }
                activity.rlList.setLayoutManager(new CustomLinearLayoutManager(activity));
                BaseQuickAdapter<PopularityResponse.PopularityData.PopularityItem, BaseViewHolder> adapter = new ChallengeAdapter(list);
                activity.rlList.setAdapter(adapter);
                // The same filtered list is handed over, so click positions match adapter rows.
                adapter.setOnItemClickListener(new CallbackHub(9, activity, list));
            }
        } else {
            activity.showToast(result.getMsg());
        }
    }
}
