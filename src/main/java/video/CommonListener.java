package video;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnotro.student.modle.ShortVideoBean;

import app.net.response.HttpResult;
import callback.JsonCallback;
import util.LogUtil2;

/**
 * Answer to the browse report of one short video. The report changes nothing on screen; a refused
 * or failed report is only logged.
 */
public final class CommonListener extends JsonCallback {
    public final int videoId;

    public CommonListener(int videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(HttpResult<String> httpResult) {
        ShortVideoBean bean;
        try {
            bean = new Gson().fromJson(httpResult.data, ShortVideoBean.class);
        } catch (JsonSyntaxException e) {
            bean = null;
        }
        if (bean == null || bean.getCode() != 200) {
            Log.w("ShortVideo", "browse report of " + videoId + " refused: "
                    + (bean == null ? httpResult.data : bean.getMsg()));
        }
    }

    @Override
    public void onError(HttpResult<String> httpResult) {
        LogUtil2.logError(httpResult.error);
    }
}
