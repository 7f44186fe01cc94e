package video;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.model2.VisitorsUpdateEvent;
import app.net.response.HttpResult;
import callback.JsonCallback;
import util.LogUtil2;

/**
 * Answer to the browse report of one short video. A counted view is posted to the lists
 * (VisitorsUpdateEvent), which show one view more; a refused or failed report is only logged.
 */
public final class CommonListener extends JsonCallback {
    public final int videoId;

    public CommonListener(int videoId) {
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(HttpResult<String> httpResult) {
        int code;
        try {
            code = new JSONObject(httpResult.data).optInt("code", -1);
        } catch (Exception e) {
            code = -1;
        }
        if (code == 200) {
            EventBus.getDefault().post(new VisitorsUpdateEvent(videoId));
        } else {
            Log.w("ShortVideo", "browse report of " + videoId + " refused: " + httpResult.data);
        }
    }

    @Override
    public void onError(HttpResult<String> httpResult) {
        LogUtil2.logError(httpResult.error);
    }
}
