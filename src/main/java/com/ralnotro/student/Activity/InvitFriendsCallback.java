/*
 * Loads the invite page data for InvitFriendsForMoneyActivity. On a 200 code it stores the invite
 * info on the activity and sets the learning-days and nickname text. It then starts three bitmap
 * loads (the avatar, the QR code and a bundled share image), each handed to its own target class.
 * Any other code does nothing.
 */
package com.ralnotro.student.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.InvitFriendInfoBean;

import java.util.concurrent.Executor;

import app.net.response.HttpResult;
import app.ui2.EventTracker;
import callback.JsonCallback;

public final class InvitFriendsCallback extends JsonCallback {

    public InvitFriendsCallback(InvitFriendsForMoneyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        String data = result.data;
        Gson gson = new Gson();
        InvitFriendInfoBean bean = gson.fromJson(result.data, InvitFriendInfoBean.class);
        if (bean.getCode() == 200) {
            activity.inviteInfo = bean.getData();
            activity.dayNumTv.setText("已在青禾学堂学习 " + activity.inviteInfo.getLearnDays() + " 天");
            activity.tvNickname.setText(activity.inviteInfo.getNickname());
            k7.h_2 avatarRequest = EventTracker.glideForFragmentActivity(activity).asBitmap().load(activity.inviteInfo.getAvatar());
            // All three loads deliver their bitmaps through Glide's main-thread executor, so each
            // target's callbacks run on the UI thread.
            Executor executor = com.bumptech.glide.util.Executors.mainThreadExecutor();
            avatarRequest.into(new AvatarLoadCallback(activity), null, avatarRequest, executor);
            k7.h_2 qrCodeRequest = EventTracker.glideForFragmentActivity(activity).asBitmap().load(activity.inviteInfo.getQrCodeUrl());
            qrCodeRequest.into(new InvitQrCodeCallback(activity), null, qrCodeRequest, executor);
            // The share picture comes from a drawable resource, not from the server data.
            k7.h_2 shareRequest = EventTracker.glideForFragmentActivity(activity).asBitmap().load(R.drawable.invit_friend_share);
            shareRequest.into(new InvitFriendsBitmapCallback(activity), null, shareRequest, executor);
        }
    }

    public final InvitFriendsForMoneyActivity activity;
}
