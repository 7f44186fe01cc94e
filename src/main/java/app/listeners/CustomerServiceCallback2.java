/*
 * Fetches customer-service contact details for CourseDetailsActivity and routes by contact type.
 * Type "1" opens JoinWeChatActivity with a NewWechatBean built from the reply, and any other type
 * opens a course chat through ChatLauncher. Network errors and unusable replies show the same
 * retry toast.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.Activity.JoinWeChatActivity;
import com.ralnotro.student.modle.NewWechatBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.ChatLauncher;
import apimodel.WechatContactResponse2;

public final class CustomerServiceCallback2 extends DialogCallback {
    public final CourseDetailsActivity activity;

    @Override
    public void onError(HttpResult<String> response) {
        // The parent's error handling runs before the toast is shown.
        super.onError(response);
        this.activity.showToast("网络异常，请稍后重试");
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        String responseString = response.data;
        Gson gson = new Gson();
        WechatContactResponse2 newWeChatResponse = gson.fromJson(responseString, WechatContactResponse2.class);
        CourseDetailsActivity activity = this.activity;
        // A null parse, a non-200 code and missing data are not told apart; all three show the
        // network retry toast.
        if (newWeChatResponse == null || newWeChatResponse.getCode() != 200 || newWeChatResponse.getData() == null) {
            activity.showToast("网络异常，请稍后重试");
            return;
        }
        WechatContactResponse2.WechatContactData contactData = newWeChatResponse.getData();
        if (contactData == null) {
            activity.showToast("客服信息获取失败，请稍后重试");
        } else if ("1".equals(contactData.getType())) {
            // Show the WeChat contact card inside the app
            NewWechatBean bean = new NewWechatBean();
            bean.setAvatar(contactData.getAvatar());
            bean.setWechatId(contactData.getWechatId());
            bean.setNickName(contactData.getNickName());
            bean.setQrcodeUrl(contactData.getQrcodeUrl());
            // The bean is passed whole as the "wechatCustomerService" extra, with "online" fixed
            // at 0.
            Intent intent = new Intent(activity, JoinWeChatActivity.class);
            intent.putExtra("online", 0);
            intent.putExtra("wechatCustomerService", bean);
            activity.startActivity(intent);
        } else {
            // Because the test is "1".equals(type), a null type also lands here and opens the chat
            // with the contact url and the activity's goods.
            ChatLauncher.openCourseChat(contactData.getUrl(), activity.goods);
        }
    }

    public CustomerServiceCallback2(CourseDetailsActivity activity, CourseDetailsActivity activity2) {
        super(activity2);
        this.activity = activity;
    }
}
