/*
 * Handles the class members response. The JSON body is parsed into a ClassMembersBean. On code 200
 * the current student's rank data is stored on the activity and used to fill the title bar, the
 * student's own rank row and avatar, and a list over the class members. Any other code only shows
 * the server message as a toast.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AchievementRuleClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ClassMembersBean;

public final class ClassMembersCallback extends DialogCallback {

    public final ClassMembersActivity activity;

    public ClassMembersCallback(ClassMembersActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The screen is only set up when both the data and its class user list are present. With data
     * but no list, rankInfo is still stored, yet nothing is shown and no toast appears.
     */
    @Override
    public final void onSuccess(HttpResult<String> it) {
        String json = it.data;
        ClassMembersBean classMembersBean = new Gson().fromJson(it.data, ClassMembersBean.class);
        int code = classMembersBean.getCode();
        ClassMembersActivity activity = this.activity;
        if (code == 200) {
            if (classMembersBean.getData() != null) {
                activity.rankInfo = classMembersBean.getData();
                if (classMembersBean.getData().getClassUserItems() != null) {
                    activity.members = classMembersBean.getData().getClassUserItems();

                    activity.ivBack.setVisibility(View.VISIBLE);
                    activity.tvTitile.setVisibility(View.VISIBLE);
                    activity.tvTitile.setText("班级成员");
                    activity.tvLeftTitle.setVisibility(View.VISIBLE);
                    activity.tvLeftTitle.setText("红花规则");
                    activity.tvLeftTitle.setTextColor(activity.getResources().getColor(R.color.text_color_gray));
                    // The gray left title works as a link that opens the red flower rules through
                    // AchievementRuleClickListener.
                    activity.tvLeftTitle.setOnClickListener(new AchievementRuleClickListener(activity));

                    activity.textRank.setText(activity.rankInfo.getIndex());
                    activity.tvNickname.setText(activity.rankInfo.getNickName());
                    activity.redFlowerNum.setText(activity.rankInfo.getRewardNum());
                    // The avatar URL from rankInfo is loaded center-cropped without animation, and
                    // touxiang is shown as its placeholder.
                    EventTracker.with(activity)
                            .load(activity.rankInfo.getAvatar())
                            .centerCrop()
                            .dontAnimate()
                            .placeholder(R.drawable.touxiang)
                            .into(activity.ivTouxiang);
                    // ClassMemberAdapter is an inner class of the activity, so it is built through
                    // the activity instance and receives the member list just taken from the
                    // response.
                    final ClassMembersActivity.ClassMemberAdapter adapter = activity.new ClassMemberAdapter(activity.members);
                    activity.ryList.setLayoutManager(new LinearLayoutManager(activity));
                    activity.ryList.setAdapter(adapter);
                }
            }
        } else {
            activity.showToast(classMembersBean.getMsg());
        }
    }
}
