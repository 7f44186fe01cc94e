/*
 * Handles the reply to a luck draw request. On success the body is unwrapped by
 * LuckActivity.parseResponseData, mapped to LuckScore, stored as championScore and shown by the
 * adapter. Any exception on that path, or a network error, re-enables the draw button on the
 * ritual view when one exists and shows a toast.
 */
package app.listeners;

import android.text.TextUtils;

import com.ralnotro.student.Activity.LuckActivity;
import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.modle.luck.LuckScore;

import util.LogUtil2;
import callback.JsonCallback;
import app.net.response.HttpResult;

public final class LuckDrawCallback extends JsonCallback
{
    public final LuckActivity activity;

    @Override
    public final void onSuccess(HttpResult<String> result) {
        try{
            com.google.gson.JsonElement json = LuckActivity.parseResponseData(activity,
                    result.data);
            LuckScore data = activity.gson.fromJson(json,
                    LuckScore.class);
            // A null result is turned into an exception, so it takes the same recovery path as a
            // parse error.
            if(data == null){
                throw new IllegalStateException("empty draw result");
            }
            activity.championScore = data;
            activity.adapter.showLuckResult(data);
        }catch(Exception e){
            // The ritual view may be absent, so the button is re-enabled only when it exists; this
            // lets the user draw again.
            LuckRitualView ritual = activity.adapter.ritualView;
            if(ritual != null){
                ritual.enableDrawButton();
            }
            activity.showToast(e.getMessage());
        }
    }

    @Override
    public final void onError(HttpResult<String> result) {
        LogUtil2.logError(result.error);
        LuckRitualView ritual = activity.adapter.ritualView;
        if(ritual != null){
            ritual.enableDrawButton();
        }
        String errorMessage = result.getResponseMessage();
        // When the server gives no message, the fixed fallback text is shown instead.
        if(TextUtils.isEmpty(errorMessage)){
            errorMessage = "接好运失败，请稍后重试";
        }
        activity.showToast(errorMessage);
    }

    public LuckDrawCallback(LuckActivity activity) {
        this.activity = activity;
    }
}
