package cloud;

import org.json.JSONObject;

import request.CallbackResult;
import request.RequestCallback2;

/** Reads the cloud's answer to a favourite removal and tells the manager. */
public class FavoriteRemoveCallback implements RequestCallback2 {
    public final FavoriteDeviceManager manager;

    public FavoriteRemoveCallback(FavoriteDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(CallbackResult result) {
        CallbackResult.ResponseData response = result == null ? null : result.response;
        if (response == null || response.code != CallbackResult.RESULT_SUCCESS) {
            manager.notifyRemoveResult(-100, false);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(response.content == null ? response.body : response.content);
        } catch (Exception e) {
            manager.notifyRemoveResult(-100, false);
            return;
        }
        int status = ApiHelper.statusOf(body);
        manager.notifyRemoveResult(status == 200 ? 0 : status, status == 200);
    }
}
