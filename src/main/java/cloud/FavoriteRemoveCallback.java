/*
 * Turns the cloud's reply to a favourite removal into one notifyRemoveResult call on the manager.
 */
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
        JSONObject body = ApiHelper.bodyOf(result);
        if (body == null) {
            // -100 marks a failed request or a body that is not JSON.
            manager.notifyRemoveResult(-100, false);
            return;
        }
        int status = ApiHelper.statusOf(body);
        // Status 200 becomes code 0 with success; any other status is passed on as the code.
        manager.notifyRemoveResult(status == 200 ? 0 : status, status == 200);
    }
}
