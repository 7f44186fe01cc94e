// Stand-in for the Umeng share SDK's WeChat callback activity (share SDK not served).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    /** No share SDK handles WeChat's request here: the callback screen just closes. */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /** No share SDK receives WeChat's answer here: the callback screen just closes. */
    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
