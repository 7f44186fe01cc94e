/*
 * Handles the reply of the customer-service lookup made from the offline course details page. The
 * body is parsed with Gson. A code of 200 with data opens either JoinWeChatActivity or an in-app
 * chat, depending on the data's type. Any other code, a null parse or missing data shows a
 * network-error toast, and onError shows the same toast.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralnotro.student.Activity.JoinWeChatActivity;
import com.ralnotro.student.Activity.OffLineCourseDetailsActivity;
import com.ralnotro.student.modle.NewWechatBean;

import apimodel.WechatContactResponse2;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.ChatLauncher;

/** 在线咨询客服信息查询回调。 */
public final class CustomerServiceCallback extends DialogCallback {
    public final OffLineCourseDetailsActivity activity;

    public CustomerServiceCallback(OffLineCourseDetailsActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The base handler runs first, so DialogCallback's own error handling comes before the toast.
     */
    @Override public void onError(HttpResult<String> response) {
        super.onError(response);
        activity.showToast("网络异常，请稍后重试");
    }

    @Override public void onSuccess(HttpResult<String> response) {
        Gson gson = new Gson();
        WechatContactResponse2 weChatResponse =
                gson.fromJson(response.data, WechatContactResponse2.class);
        // A null body parses to null in Gson and falls to the final else with its toast.
        if (weChatResponse != null && weChatResponse.getCode() == 200
                && weChatResponse.getData() != null) {
            WechatContactResponse2.WechatContactData chatServiceData = weChatResponse.getData();
            int MODE_NONE = OffLineCourseDetailsActivity.MODE_NONE;
            // 数据校验：避免空 data 导致 NPE
            if (chatServiceData == null) {
                activity.showToast("客服信息获取失败，请稍后重试");
                return;
            }
            // type 为 "1" 时打开微信添加页，否则走 IM 单聊
            if ("1".equals(chatServiceData.getType())) {
                // The reply fields are copied into a NewWechatBean, with img becoming qrcodeUrl,
                // and the screen is opened with online set to 0.
                NewWechatBean mWechatBean = new NewWechatBean();
                mWechatBean.setAvatar(chatServiceData.getAvatar());
                mWechatBean.setWechatId(chatServiceData.getWechatId());
                mWechatBean.setNickName(chatServiceData.getNickName());
                mWechatBean.setQrcodeUrl(chatServiceData.getImg());
                Intent wechatIntent = new Intent(activity, JoinWeChatActivity.class);
                wechatIntent.putExtra("online", 0);
                wechatIntent.putExtra("wechatCustomerService", mWechatBean);
                activity.startActivity(wechatIntent);
            } else {
                // 使用 IM 进行聊天
                String userCode = chatServiceData.getSender();
                // The sender becomes the chat user code, and goodsBean is passed as the course
                // context.
                ChatLauncher.openCourseChat(userCode, activity.goodsBean);
            }
        } else {
            activity.showToast("网络异常，请稍后重试");
        }
    }
}
