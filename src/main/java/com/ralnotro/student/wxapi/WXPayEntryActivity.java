/*
 * Receives WeChat payment results and passes them on inside the app. onCreate and onNewIntent hand
 * the intent to the API object, which calls back onReq or onResp. onResp logs the error code and,
 * for a pay response, broadcasts the order result to this package and finishes.
 */
package com.ralnotro.student.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public IWXAPI api;

    /*
    当前类名一个都不能改，这个文件一定要放在 wxapi 包名中，这是规则
    */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //支付成功
                System.out.println("支付成功");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                System.out.println("错误");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                System.out.println("取消支付");
                break;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // setPackage limits delivery to receivers in this app.
            Intent intent = new Intent("com.ralnotro.student.ordersuccessful");
            intent.setPackage(getPackageName());

            // Both payment ids are null unless the response is a PayResp.
            intent.putExtra("coursePaymentAttemptId", (resp instanceof PayResp) ? ((PayResp) resp).extData : null);

            intent.putExtra("errStr", resp.errStr);

            intent.putExtra("coursePaymentPrepayId", (resp instanceof PayResp) ? ((PayResp) resp).prepayId : null);

            intent.putExtra("errCode", resp.errCode);

            // Success goes out as a plain broadcast with status 0. A failure carries status -1 and
            // is sent as an ordered broadcast.
            if (resp.errCode == 0) {
                intent.putExtra("status", 0);
                sendBroadcast(intent);
                finish();
            } else {
                intent.putExtra("status", -1);
                // The final receiver starts with result code 0, which is not RESULT_OK (-1).
                // Unless some receiver in the chain sets RESULT_OK, the failure toast is shown,
                // using the application context because this activity has already finished by
                // then.
                sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                    @Override
                    public final void onReceive(Context context, Intent intent) {
                        if (getResultCode() != Activity.RESULT_OK) {
                            Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, null, 0, null, null);
                finish();
            }
        }
        overridePendingTransition(0,0);

    }
}
