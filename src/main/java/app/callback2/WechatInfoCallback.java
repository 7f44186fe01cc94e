/*
 * Handles the customer-service contact request for either the user tab or another screen,
 * depending on which constructor was used. A failed request, a non-200 code or missing data shows
 * a network toast. A contact of type "1" opens JoinWeChatActivity with the contact's avatar, id,
 * nickname and QR code, and any other type starts an in-app chat through ClassicUIUtils. The
 * superclass is a DialogCallback built on the given activity.
 */
package app.callback2;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.JoinWeChatActivity;
import com.ralnotro.student.Fragment.UserFragment;
import com.ralnotro.student.modle.NewWechatBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ClassicUIUtils;

import app.listeners.BaseActivity2;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import apimodel.WechatContactResponse2;

/** 微信客服信息回调 */
public final class WechatInfoCallback extends DialogCallback {
    public final UserFragment fragment;
    /** The screen that asked where no user tab did (联系 of the common problems, BackClickAction 24). */
    public final BaseActivity2 activity;

    public WechatInfoCallback(UserFragment fragment, androidx.fragment.app.FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
        // Each constructor sets one host and nulls the other; showToast, the intent context and
        // startActivity all branch on fragment != null to pick the host.
        this.activity = null;
    }

    public WechatInfoCallback(BaseActivity2 activity) {
        super(activity);
        this.fragment = null;
        this.activity = activity;
    }

    private void showToast(String message) {
        if (fragment != null) {
            fragment.showToast(message);
        } else {
            activity.showToast(message);
        }
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        WechatContactResponse2 response = new Gson().fromJson(result.data, WechatContactResponse2.class);
        if (response == null || response.getCode() != 200 || response.getData() == null) {
            showToast("网络异常，请稍后重试");
            return;
        }
        WechatContactResponse2.WechatContactData contact = response.getData();
        if ("1".equals(contact.getType())) {
            // 跳转添加微信页面
            NewWechatBean bean = new NewWechatBean();
            bean.setAvatar(contact.getAvatar());
            bean.setWechatId(contact.getWechatId());
            bean.setNickName(contact.getNickName());
            bean.setQrcodeUrl(contact.getQrcodeUrl());
            // The intent context is the fragment's activity for the user tab, else the screen
            // passed in.
            Intent intent = new Intent(fragment != null ? fragment.getActivity() : activity, JoinWeChatActivity.class);
            intent.putExtra("online", 0);
            intent.putExtra("wechatCustomerService", bean);
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        } else {
            // 打开 IM 客服会话
            String userId = contact.getSender();
            ClassicUIUtils.startChatActivity(!TextUtils.isEmpty("") ? "" : userId, 1, "", "");
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        // super.onError runs the superclass error handling first, then shows the same network
        // toast as a bad response.
        super.onError(result);
        showToast("网络异常，请稍后重试");
    }
}
