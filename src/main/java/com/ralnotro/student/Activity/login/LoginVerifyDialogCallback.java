/*
 * Sends the captcha result for verification when the dialog's button is pressed on the code-login
 * screen. The body holds the same fields as the binding screen's request plus channel 1. The reply
 * is parsed defensively: an unreadable or rejected reply shows a message and keeps the dialog
 * open, and only code 200 closes it.
 */
package com.ralnotro.student.Activity.login;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import apimodel.CodeMsgResponse;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.CommonUtils;

import java.util.HashMap;

/**
 * Button callback of the captcha dialog in LoginActivity. Posts the encrypted
 * phone, tel, type 3, randstr, sceneId 0, the ticket and channel 1 to
 * "api/coriander/validated/verificationV2". On success dismisses the dialog;
 * otherwise shows the returned message.
 */
public final class LoginVerifyDialogCallback implements MaterialDialog.SingleButtonCallback {

    public final LoginActivity activity;
    /**
     * randStr and ticket are fixed for this instance, so a new captcha result needs a new
     * callback.
     */
    public final String randStr;
    public final String ticket;

    public LoginVerifyDialogCallback(LoginActivity activity, String randStr, String ticket) {
        this.activity = activity;
        this.randStr = randStr;
        this.ticket = ticket;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        HashMap<String, Object> body = new HashMap<>();
        LoginActivity a = activity;
        // phoneNumber is the spaceless copy kept by LoginPhoneTextWatcher; it goes in encrypted
        // under "phone" and as-is to putPair under "tel".
        body.put("phone", EventTracker.encryptAesDefault(a.phoneNumber));
        CommonUtils.putPair(body, "tel", a.phoneNumber, 3, "type");
        CommonUtils.putPair(body, "randstr", randStr, 0, "sceneId");
        body.put("ticket", ticket);
        // Stored as an Integer, so Gson writes it as the JSON number 1.
        body.put("channel", 1);
        String json = new Gson().toJson(body);

        ((PostRequest)new LoggedPostRequest(
                "https://api.learning-platform.example/api/coriander/validated/verificationV2", json)
                .tag(this))
                .execute(new DialogCallback(a) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // respBean starts as null and stays null when parsing throws, so the check
                        // below covers malformed bodies as well.
                        CodeMsgResponse respBean = null;
                        try {
                            respBean = new Gson().fromJson(result.data, CodeMsgResponse.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Unparseable and non-200 replies both end in a toast: the server message
                        // when there is one, the fixed network text when nothing was parsed.
                        if (respBean == null || respBean.getCode() != 200) {
                            a.showToast(respBean != null ? respBean.getMsg() : "网络异常，请稍后再试");
                        } else {
                            // Only a code of 200 closes the dialog captured from onClick.
                            dialog.dismiss();
                        }
                    }
                });
    }
}
