/*
 * Handles the response to submitting a class test paper. If the code is 200 and the raw body
 * contains "true", a sticky Command is posted and a confirm dialog is shown. The saved answer keys
 * for the exercise are also removed straight away. Confirming the dialog clears each question's
 * saved keys, posts a sticky PacketList, opens ClassResultActivity with the exerciseId, sets the
 * isClass preference to true and closes the tracked activities and this one. A 200 without "true"
 * toasts 交卷失败, and any other code toasts msg.
 */
package com.ralnotro.student.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.ralnotro.student.modle.MyClassItemBean;

import java.util.List;

import apimodel.CodeMsgResponse;
import app.model2.Command;
import app.viewmodel.ActivityStack;
import app.events.PacketList;
import app.net.DialogCallback;
import app.storage.ApiUrls;
import org.greenrobot.eventbus.EventBus;
import app.net.response.HttpResult;
import app.ui2.AppUtils;
import app.ui2.PrefsStore;

public final class ClassTestSubmitCallback extends DialogCallback {
    public final ClassTestAnswerPaperActivity activity;

    public ClassTestSubmitCallback(ClassTestAnswerPaperActivity activity, ClassTestAnswerPaperActivity activity1) {
        super(activity1);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String responseData = httpResult.data;
        CodeMsgResponse message = ApiUrls.parseResponse(httpResult, CodeMsgResponse.class);

        // When ApiUrls.parseResponse gives null the callback returns without any message or UI
        // change.
        if (message == null) {
            return;
        }
        int dispatchCommand = message.getCode();
        ClassTestAnswerPaperActivity classTestAnswerPaperActivity = this.activity;
        if (dispatchCommand == 200) {
            // The check is a substring match on the raw body text, not on a parsed field, so any
            // occurrence of "true" in the body counts.
            if (httpResult.data.contains("true")) {
                // It is posted as sticky, so a subscriber that registers later still receives the
                // last such Command.
                EventBus.getDefault().postSticky(new Command("课时作业"));
                AppUtils.showConfirmDialog(classTestAnswerPaperActivity, "交卷成功，查看成绩", new app.callback.DialogCallback() {
                    @Override
                    public final void onConfirm(DialogInterface arg0) {
                        ClassTestSubmitCallback classTestSubmitCallback = ClassTestSubmitCallback.this;

                        List<MyClassItemBean.DataBean> myClassItemList = classTestSubmitCallback.activity.items;

                        ClassTestAnswerPaperActivity classTestAnswerPaperActivity2 = classTestSubmitCallback.activity;

                        // A null items list skips the key cleanup, but the result screen is still
                        // opened.
                        if (myClassItemList != null) {
                            for (MyClassItemBean.DataBean dataBean : myClassItemList) {

                                // Two keys are removed per question, its save path and its delete
                                // path, built from a fixed prefix plus the question id.
                                classTestAnswerPaperActivity2.helper.remove("questionTypeClasssavePath" + dataBean.getQuestionId());

                                classTestAnswerPaperActivity2.helper.remove("questionTypeClassdeletePath" + dataBean.getQuestionId());
                            }
                        }

                        EventBus.getDefault().postSticky(new PacketList("1"));

                        Intent subscribeIntent = new Intent(classTestAnswerPaperActivity2, ClassResultActivity.class);

                        // The result screen gets the exerciseId that was submitted, so it is read
                        // from the activity before the activity is finished.
                        subscribeIntent.putExtra("exerciseId", classTestAnswerPaperActivity2.exerciseId);
                        classTestAnswerPaperActivity2.startActivity(subscribeIntent);
                        arg0.dismiss();
                        PrefsStore.getInstance();
                        PrefsStore.putBoolean("isClass", true);
                        // finishTrackedActivities runs before this activity's own finish, which is
                        // still called on its own line.
                        ActivityStack.getInstance().finishTrackedActivities();
                        classTestAnswerPaperActivity2.finish();
                    }

                    // Cancelling does nothing: the paper stays open and the per-question keys stay
                    // stored, although the exercise-level keys below are already removed.
                    @Override
                    public final void onCancel(DialogInterface arg0) {
                    }
                });

                // These removals run as soon as the dialog is shown, not when it is confirmed,
                // because showConfirmDialog does not wait for the user's choice.
                classTestAnswerPaperActivity.helper.remove(classTestAnswerPaperActivity.exerciseId + "myClassResult");

                classTestAnswerPaperActivity.helper.remove(classTestAnswerPaperActivity.exerciseId + "class");
            } else {
                classTestAnswerPaperActivity.showToast("交卷失败");
            }
        } else {
            Toast.makeText(classTestAnswerPaperActivity.getApplicationContext(), message.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
