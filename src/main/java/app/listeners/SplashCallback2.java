/*
 * Handles the reply for the course tag image on the province selection page. A 200 reply with a
 * non-empty data list saves the first entry's image URL under courseTagImageUrl in PrefsStore.
 * After that, and also after a network error, openMainOrDismiss moves the page on.
 */
package app.listeners;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.modle.SplashBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;

/** Callback for the splash tag image. */
public final class SplashCallback2 extends DialogCallback
{
    public final SelectionProvincesActivity2 activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        try {
            SplashBean response = new Gson().fromJson(result.data, SplashBean.class);
            // Empty, null or non-200 replies skip the save but still reach openMainOrDismiss.
            if(response != null && response.getCode() == 200
                    && response.getData() != null && !response.getData().isEmpty()) {
                SplashBean.DataBean dataBean = response.getData().get(0);
                if(dataBean != null) {
                    PrefsStore.getInstance().putString("courseTagImageUrl",
                            dataBean.getImageUrl());
                }
            }
        } catch (JsonSyntaxException e) {
            // Rethrowing means a malformed body leaves onSuccess before openMainOrDismiss runs.
            throw new RuntimeException(e);
        }
        SelectionProvincesActivity2.openMainOrDismiss(activity);
    }

    @Override
    public final void onError(HttpResult<String> result) {
        super.onError(result);
        SelectionProvincesActivity2.openMainOrDismiss(activity);
    }

    public SplashCallback2(SelectionProvincesActivity2 activity, Activity calledActivity){
        super(calledActivity);
        this.activity = activity;
    }
}
