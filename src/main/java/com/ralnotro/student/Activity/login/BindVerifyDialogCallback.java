/*
 * Sends the captcha result for verification when the dialog's button is pressed, building a JSON
 * body from the activity's phone and the randStr and ticket captured at construction. The reply is
 * read as CodeMsgResponse; only code 200 closes the dialog, so a rejected check leaves it open for
 * another attempt.
 */
package com.ralnotro.student.Activity.login;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.CommonUtils;

import java.util.HashMap;

/**
 * Button callback of the captcha dialog in BindingPhoneActivity2. Posts the
 * encrypted phone, tel, type 3, randstr, sceneId 0 and the ticket to
 * "api/coriander/validated/verificationV2". On success dismisses the dialog;
 * otherwise shows the returned message.
 */
public final class BindVerifyDialogCallback implements MaterialDialog.SingleButtonCallback {

    public final BindingPhoneActivity2 activity;
    /**
     * randStr and ticket are fixed per instance, so each new captcha result needs a new callback.
     */
    public final String randStr;
    public final String ticket;

    public BindVerifyDialogCallback(BindingPhoneActivity2 activity, String randStr, String ticket) {
        this.activity = activity;
        this.randStr = randStr;
        this.ticket = ticket;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        HashMap<String, Object> body = new HashMap<>();
        BindingPhoneActivity2 a = activity;
        // The phone goes into the body twice: encrypted under "phone", and handed as-is to putPair
        // under "tel".
        body.put("phone", EventTracker.encryptAesDefault(a.phone));
        CommonUtils.putPair(body, "tel", a.phone, 3, "type");
        CommonUtils.putPair(body, "randstr", randStr, 0, "sceneId");
        body.put("ticket", ticket);
        // The map is serialised to a single JSON string before the request is built, and that
        // string is what gets posted.
        String json = new Gson().toJson(body);

        ((PostRequest)new LoggedPostRequest(
                "https://api.learning-platform.example/api/coriander/validated/verificationV2", json)
                .tag(this))
                .execute(new DialogCallback(a) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // result.data is the raw response text, parsed with a fresh Gson.
                        CodeMsgResponse respBean = new Gson().fromJson(result.data, CodeMsgResponse.class);
                        if (respBean.getCode() == 200) {
                            // Dismisses the dialog passed to onClick, which the anonymous callback
                            // captures.
                            dialog.dismiss();
                        } else {
                            // A non-200 reply shows the server message, and the dialog stays open.
                            a.showToast(respBean.getMsg());
                        }
                    }
                });
    }
}
