/*
 * Turns a confirm tap into one code request: the captcha values given to the constructor and the
 * activity's current phoneNumber, read at tap time, go into a JSON body for the verification
 * endpoint.
 */
package com.ralnotro.student.Activity.login;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import app.login.BindingPhoneCallback;
import app.ui2.EventTracker;

import java.util.HashMap;

/**
 * Confirm button of the voice-code dialog on BindingPhoneActivity: with the solved captcha's
 * randstr and ticket it asks for a voice call carrying the code (type 3).
 */
public final class TicketVerifyDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final BindingPhoneActivity activity;
    public final String randStr;
    public final String ticket;

    public TicketVerifyDialogCallback(BindingPhoneActivity activity, String randStr, String ticket) {
        this.activity = activity;
        this.randStr = randStr;
        this.ticket = ticket;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phone", EventTracker.encryptAesDefault(activity.phoneNumber));
        body.put("tel", activity.phoneNumber);
        body.put("type", 3);
        body.put("randstr", randStr);
        body.put("sceneId", 0);
        body.put("ticket", ticket);
        new LoggedPostRequest("https://api.app.example/api/coriander/validated/verificationV2", new Gson().toJson(body))
                .tag(activity).execute(new BindingPhoneCallback(activity));
        dialog.dismiss();
    }
}
