/*
 * Intercepts requests that WeChat sends to this entry activity. Launch and show-message requests
 * reopen the splash screen with a marker extra and any attached extension text, and every other
 * request goes to the base callback activity.
 */
package com.ralnotro.student.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    /**
     * 重写 onReq，拦截冷启动 (Cold Start) 及各种 WeChat 拉起请求。
     */
    @Override
    public final void onReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {
        // A null request counts as no launch and is passed to the base class.
        boolean isLaunch = req != null && (req.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_LAUNCH_BY_WX || 
                                          req.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX);
        if (isLaunch) {
            // 通过微信拉起客户端时，转到闪屏页
            android.content.Intent intent = new android.content.Intent(this, com.ralnotro.student.Activity.SplashActivity.class);
            // Clear-top with single-top reuses a splash instance already in the task, delivering
            // this intent to it instead of stacking a new one.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP 
                          | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from_wechat_launch_app", true);
            
            // 回传微信请求里的自定义追加消息 messageExt
            String messageExt = null;
            if (req instanceof com.tencent.mm.opensdk.modelmsg.LaunchFromWX.Req) {
                messageExt = ((com.tencent.mm.opensdk.modelmsg.LaunchFromWX.Req) req).messageExt;
            } else if (req instanceof com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX.Req) {
                com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX.Req showReq = (com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX.Req) req;
                com.tencent.mm.opensdk.modelmsg.WXMediaMessage wxMsg = showReq.message;
                // An app-extend payload supplies its extInfo. Any other non-null message supplies
                // its own messageExt.
                if (wxMsg != null && wxMsg.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) {
                    messageExt = ((com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) wxMsg.mediaObject).extInfo;
                } else if (wxMsg != null) {
                    messageExt = wxMsg.messageExt;
                }
            }
            if (messageExt != null) {
                intent.putExtra("wechat_ext_info", messageExt);
            }
            
            startActivity(intent);
            finish();
            // Called after finish with zero animations so the hop through this activity is not
            // visible.
            overridePendingTransition(0, 0);
            return;
        }
        super.onReq(req);
    }
}
