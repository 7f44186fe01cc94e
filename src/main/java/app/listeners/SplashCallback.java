/*
 * Fetches the course tag image address for the city selection screen, then continues via
 * finishSelection. A 200 reply with a non-empty list stores the first entry's imageUrl in
 * PrefsStore under courseTagImageUrl. Other codes or empty data leave the stored value unchanged,
 * and onError also calls finishSelection.
 */
package app.listeners;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.Activity.SelectionCityActivity2;
import com.ralnotro.student.modle.SplashBean;

import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.PrefsStore;

/** 加载课程标签图地址的回调。 */
public final class SplashCallback extends DialogCallback {
    public final SelectionCityActivity2 activity;

    public SplashCallback(SelectionCityActivity2 activity, SelectionCityActivity2 context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(HttpResult<String> response) {
        super.onError(response);
        SelectionCityActivity2.finishSelection(activity);
    }

    @Override public void onSuccess(HttpResult<String> response) {
        Gson mGson = new Gson();
        SplashBean bean;
        try {
            // Malformed JSON is rethrown as a RuntimeException, so finishSelection is not reached
            // in that case.
            bean = mGson.fromJson(response.data, SplashBean.class);
        } catch (JsonSyntaxException e) {
            // 抛出运行时异常
            throw new RuntimeException(e);
        }
        if (bean != null && bean.getCode() == 200) {
            if (bean.getData() != null && !bean.getData().isEmpty()) {
                // Only the first entry is read; later entries are ignored.
                SplashBean.DataBean dataBean = bean.getData().get(0);
                if (dataBean != null) {
                    PrefsStore.getInstance().putString(
                            "courseTagImageUrl", dataBean.getImageUrl());
                }
            }
        }
        SelectionCityActivity2.finishSelection(activity);
    }
}
