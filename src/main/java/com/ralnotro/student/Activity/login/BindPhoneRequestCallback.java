/*
 * Handles the server reply to a phone-binding request from BindingPhoneActivity2, pairing the
 * progress dialog shown in onStart with a dismissal in onSuccess and in onError. The body is
 * parsed into ThirdBindPhone, and its status picks one of three outcomes: a success toast dialog,
 * a centered prompt with the masked phone, or a merge-account dialog whose continue and close
 * controls share one countdown timer. Both custom dialogs are built in the same order: inflate the
 * layout, wire listeners, start the timer, set the content, stretch it to screen width, center it,
 * show it.
 */
package com.ralnotro.student.Activity.login;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.request.base.Request;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.ThirdBindPhone;

import callback.JsonCallback;
import app.login.AckCountdownTimer;
import app.login.DialogDismissListener2;
import app.login.DismissDialogClickListener;
import app.login.MergeAccountClickListener;
import app.login.MergeCountDownTimer;
import app.net.response.HttpResult;
import app.ui2.ToastDialogHelper;
import text.EditTextUtils;

/**
 * Request callback for the bind-phone request in BindingPhoneActivity2.
 * onStart() shows progress; onSuccess() dismisses progress and parses
 * ThirdBindPhone:
 * - code 200 and data non-null:
 *   - type 1: success toast dialog;
 *   - type 2: dialog showing the masked phone number;
 *   - type 3: dialog telling the account is already registered, with a merge option;
 *   - else: Toast(msg).
 * - else: Toast(msg).
 * onError() dismisses progress and toasts a failure message.
 */
public final class BindPhoneRequestCallback extends JsonCallback {

    /**
     * Activity that sent the request; it supplies the context, the phone field and the progress
     * dialog.
     */
    public final BindingPhoneActivity2 activity;

    public BindPhoneRequestCallback(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(HttpResult<String> result) {
        // Progress is dismissed before parsing, so every branch below, including the one that
        // shows nothing, leaves no spinner behind.
        activity.dismissProgressDialog();
        String json = result.data;
        ThirdBindPhone thirdBindPhone = new Gson().fromJson(json, ThirdBindPhone.class);
        if (thirdBindPhone.getCode() == 200) {
            // With code 200 but no data, nothing is shown at all; the progress dialog is already
            // gone.
            if (thirdBindPhone.getData() != null) {
                if (thirdBindPhone.getData().getStatus() == 1) {
                    ToastDialogHelper.showToast(activity, "绑定成功", R.drawable.ic_hook_success, "以后可以用手机号直接登录");
                } else if (thirdBindPhone.getData().getStatus() == 2) {
                    String prefix = EditTextUtils.getText(activity.etUserPhone);
                    Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bind_prompt_layout, null);
                    TextView tvPhone = (TextView)view.findViewById(R.id.tv_my_phone);
                    TextView tvKnown = (TextView)view.findViewById(R.id.tv_i_know);
                    // Example: "13812345678" gives "138" + "****" + "5678" = "138****5678";
                    // substring(7) expects the field text to hold at least seven characters.
                    String masked = prefix.substring(0, 3) + "****" + prefix.substring(7, prefix.length());
                    tvPhone.setText("手机号: " + masked);
                    // One timer instance is bound to tvKnown, handed to that control's click
                    // listener along with the dialog, and started before the dialog is shown.
                    AckCountdownTimer timer = new AckCountdownTimer(tvKnown);
                    tvKnown.setOnClickListener(new DialogDismissListener2(dialog, timer));
                    timer.start();
                    // Content is set before the layout params are read: a view inflated with a
                    // null root has no params until it is attached by setContentView.
                    dialog.setContentView(view);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                    // Width is forced to the full screen width in pixels, for example 1080 on a
                    // 1080-pixel-wide display, overriding the width the dialog style would give.
                    params.width = screenWidth;
                    view.setLayoutParams(params);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.show();
                } else if (thirdBindPhone.getData().getStatus() == 3) {
                    // userId and mergeToken go only into the merge listener; the phone value is
                    // used only for the message text.
                    String userId = thirdBindPhone.getData().getUserId();
                    String userName = thirdBindPhone.getData().getPhone();
                    String token = thirdBindPhone.getData().getMergeToken();
                    Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
                    dialog.setCanceledOnTouchOutside(false);
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_merge_account_layout, null);
                    View rlClose = (RelativeLayout)view.findViewById(R.id.rl_close);
                    TextView tvUserName = (TextView)view.findViewById(R.id.tv_my_phone);
                    TextView tvContinue = (TextView)view.findViewById(R.id.tv_i_know);
                    String message = "账号:" + userName + "已被注册";
                    tvUserName.setText(message);
                    MergeCountDownTimer timer = new MergeCountDownTimer(tvContinue);
                    tvContinue.setOnClickListener(new MergeAccountClickListener(activity, dialog, timer, userId, token));
                    // Close and continue both receive the same dialog and the same timer instance.
                    rlClose.setOnClickListener(new DismissDialogClickListener(dialog, timer));
                    timer.start();
                    dialog.setContentView(view);
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                    params.width = screenWidth;
                    view.setLayoutParams(params);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    // Showing a dialog on a destroyed or finishing activity fails for lack of a
                    // valid window, so the merge dialog is shown only while the activity is still
                    // alive.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        dialog.show();
                    }
                } else {
                    // An unknown status under code 200 shows the server's own message, via the
                    // application context.
                    Toast.makeText(activity.getApplicationContext(), thirdBindPhone.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Any code other than 200 shows the server message, without checking data.
            Toast.makeText(activity.getApplicationContext(), thirdBindPhone.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(HttpResult<String> result) {
        activity.dismissProgressDialog();
        // No parsed body exists on failure, so a fixed message replaces the server's.
        Toast.makeText(activity.getApplicationContext(), "连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
