package cloud;

import org.json.JSONObject;

import request.CallbackResult;
import request.RequestCallback2;

/** Reads the cloud's answer to a history removal and tells the manager. */
public class HistoryRemoveCallback implements RequestCallback2 {
    public final HistoryDeviceManager manager;

    public HistoryRemoveCallback(HistoryDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(CallbackResult result) {
        CallbackResult.ResponseData response = result == null ? null : result.response;
        if (response == null || response.code != CallbackResult.RESULT_SUCCESS) {
            manager.notifyRemoveResult(false, -100);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(response.content == null ? response.body : response.content);
        } catch (Exception e) {
            manager.notifyRemoveResult(false, -100);
            return;
        }
        int status = ApiHelper.statusOf(body);
        manager.notifyRemoveResult(status == 200, status == 200 ? 0 : status);
    }
}
