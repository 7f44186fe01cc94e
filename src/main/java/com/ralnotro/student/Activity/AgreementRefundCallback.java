/*
 * Handles the response to a refund application. On code 200 the activity's status is set to 2, the
 * OK button gets the item_no_buybtn_bg background and a new click listener, a confirmation toast
 * is shown and a Command event is posted on the default EventBus. Any other code shows the
 * server's msg as a toast instead.
 */
package com.ralnotro.student.Activity;

import com.google.gson.Gson;
import com.ralnotro.student.R;

import apimodel.CodeMsgResponse;
import app.listeners.SwitchClickListener;
import app.model2.Command;
import app.net.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import app.net.response.HttpResult;

public final class AgreementRefundCallback extends DialogCallback {
    public final AgreementRefundActivity activity;

    public AgreementRefundCallback(AgreementRefundActivity activity, AgreementRefundActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        CodeMsgResponse message = new Gson().fromJson(httpResult.data, CodeMsgResponse.class);
        int dispatchCommand = message.getCode();
        AgreementRefundActivity agreementRefundActivity = this.activity;
        if (dispatchCommand == 200) {
            agreementRefundActivity.status = 2;
            agreementRefundActivity.tvOk.setBackgroundResource(R.drawable.item_no_buybtn_bg);
            // Replacing the listener means later taps on tvOk reach SwitchClickListener with 0
            // instead of the handler that sent this request.
            agreementRefundActivity.tvOk.setOnClickListener(new SwitchClickListener(0));
            agreementRefundActivity.showToast("退款申请已提交，请等待审核");
            // Subscribers of Command on the default EventBus receive this non-sticky event, so
            // only those registered at this moment see it.
            EventBus.getDefault().post(new Command("退款重修关闭"));
        } else {
            agreementRefundActivity.showToast(message.getMsg());
        }
    }
}
