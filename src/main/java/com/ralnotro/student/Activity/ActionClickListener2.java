/*
 * One click listener serves several screens and picks its action from kind: 0 opens a
 * listener-card web page, 1 applies an invitation code to an offline course price, 2 shares a
 * bitmap to the WEIXIN target, and any other value passes the click to ChatView.b. The constructor
 * stores target, payload and dialog untyped. onClick casts them for the chosen kind, so each
 * creator must pass the types that kind expects or the casts throw ClassCastException.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import bus.EventCenter;
import app.dialog.InvitationCodeDialog;
import app.dialog.ListenerCardDialog;
import app.model2.RefreshEvent;
import app.listeners.ListenerCardCallback;
import app.listeners.OffLineInviteCallback;
import app.luck.PosterUtils;
import app.ui2.CommonUtils;

import com.ralnotro.student.modle.ListenerCardUserInfoBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;

public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Dialog dialog;
    /**
     * kind selects the switch branch in onClick, and every value other than 0, 1 or 2 goes to the
     * default branch.
     */
    public final int kind;

    public ActionClickListener2(Object target, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Dialog d = this.dialog;
        Object data = this.payload;
        switch (k) {
            case 0: {
                ListenerCardCallback cb = (ListenerCardCallback) this.target;
                ListenerCardUserInfoBean info = (ListenerCardUserInfoBean) data;
                ListenerCardDialog listenerCardDialog = (ListenerCardDialog) d;
                // With a null or empty URL nothing happens and the dialog stays open, because
                // TextUtils.isEmpty treats null as empty.
                if (!TextUtils.isEmpty(info.getData().getUrl())) {
                    listenerCardDialog.dismiss();
                    Intent intent = new Intent(cb.activity, AdWebViewActivity.class);
                    intent.putExtra("url", info.getData().getUrl());
                    intent.putExtra("type", "1");
                    intent.putExtra("listenerCard", 1);
                    cb.activity.startActivity(intent);
                    // After the web page is started, a RefreshEvent is posted to the event bus and
                    // the calling activity is finished.
                    EventCenter.getInstance().post(new RefreshEvent());
                    cb.activity.finish();
                }
                break;
            }
            case 1: {
                OffLineInviteCallback cb = (OffLineInviteCallback) this.target;
                String code = (String) data;
                InvitationCodeDialog invitationCodeDialog = (InvitationCodeDialog) d;
                OffLineBuyCourseActivity activity = cb.activity;
                activity.tvInvitationCodeNum.setText(code);
                activity.tvInvitationCodeNum.setTextColor(Color.parseColor("#222222"));
                activity.tvInvitationCodeNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // The discount applies only when getInvitCodeFlag() is 1 and a money amount is
                // present. Otherwise the code is only shown in the text field: it is not stored in
                // invitCode and the dialog stays open.
                if (activity.invitInfo.getInvitCodeFlag() == 1) {
                    if (activity.invitInfo.getInvitMoney() != null) {
                        // For example, payPrice 99.0 with invitMoney "120" gives -21, which is
                        // clamped to 0 and formatted "0.00". payPrice 99.0 with "10.5" gives
                        // "88.50". A non-numeric invitMoney makes parseDouble throw
                        // NumberFormatException.
                        double remaining = activity.payPrice - Double.parseDouble(activity.invitInfo.getInvitMoney());
                        if (remaining < 0) remaining = 0;
                        activity.payPriceText = new DecimalFormat("######0.00").format(remaining);
                        activity.tvPriceDisplay.setText(CommonUtils.formatNumberPlain(activity.payPriceText));
                        activity.rlInvitationCodeDiscount.setVisibility(View.VISIBLE);
                        activity.tvInvitationCodeDiscountNum.setText("- ¥" + CommonUtils.formatNumberPlain(activity.invitInfo.getInvitMoney()));
                        activity.invitCode = code;
                        // invitMoney is stored in cents, truncated toward zero: "10.5" becomes
                        // 1050 and "0.015" becomes 1.
                        activity.invitMoney = (int) (Double.parseDouble(activity.invitInfo.getInvitMoney()) * 100);
                        invitationCodeDialog.dismiss();
                    }
                }
                break;
            }
            case 2: {
                PosterUtils.shareImage((Activity) this.target, (Bitmap) data, SHARE_MEDIA.WEIXIN, d);
                break;
            }
            default: {
                // The default branch expects target to be a TagFlowLayout and payload to be a
                // Context.
                ChatView.b((TagFlowLayout) this.target, (Context) data, d, view);
                break;
            }
        }
    }
}
