/*
 * Handles the server reply that fills the contact card on the agreement screen. It parses the JSON
 * body and stores the data object on the activity as shareHandler. It then shows the avatar and
 * the name and ID lines, and starts loading the QR image as a bitmap. The bitmap arrives later
 * through AgreementQrCallback, and the save button listener is attached only after a successful
 * reply.
 */
package com.ralnotro.student.Activity;

import app.net.response.HttpResult;
import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;

import apimodel.WechatContactResponse;
import app.model2.MessageEvent;
import app.net.DialogCallback;
import app.listener.ViewClickDispatcher;
import org.greenrobot.eventbus.EventBus;

public final class AgreementInfoCallback extends DialogCallback {
    public final AgreementRevisited2Activity activity;

    public AgreementInfoCallback(AgreementRevisited2Activity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
        WechatContactResponse result = new Gson().fromJson(response.data, WechatContactResponse.class);
        // Any reply whose code is not 200, or whose data is null, is ignored with no toast and no
        // view change.
        if (result.getCode() == 200 && result.getData() != null) {
            AgreementRevisited2Activity activity = this.activity;
            // The event is posted on the default bus only when the activity's type is 0.
            if (activity.type == 0) {
                EventBus.getDefault().post(new MessageEvent("\u91cd\u4fee\u5173\u95ed"));
            }
            // shareHandler is assigned inside this expression, so every line below reads the fresh
            // data from it.
            String avatar = (activity.shareHandler = result.getData()).getAvatar();
            zk.w0_2.u(activity).load(avatar).dontAnimate().into(activity.ivAvatar);
            // The name and ID lines are written only for non-empty values, so a null or empty
            // value leaves the view's previous text in place.
            if (!TextUtils.isEmpty(activity.shareHandler.getWechatName())) {
                activity.tvNickname.setText("\u73ed\u4e3b\u4efb\uff1a" + activity.shareHandler.getWechatName());
            }
            if (!TextUtils.isEmpty(activity.shareHandler.getWechatId())) {
                activity.tvWechat.setText("\u5fae\u4fe1\u53f7\uff1a" + activity.shareHandler.getWechatId());
            }
            // Load the QR code as a bitmap so it can be saved later
            String qrCodeUrl = activity.shareHandler.getQrcodeUrl();
            k7.h_2 request = zk.w0_2.u(activity).asBitmap().load(qrCodeUrl);
            // The request built above is passed with Glide's main-thread executor, so the callback
            // runs where it may touch views.
            request.into(new AgreementQrCallback(activity), null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
            // Action code 19 selects which handler the dispatcher runs for the save button.
            activity.tvSave.setOnClickListener(new ViewClickDispatcher(activity, 19));
        }
    }
}
