/*
 * Turns the cloud's reply to a history removal into one notifyRemoveResult call on the manager.
 */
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
        JSONObject body = ApiHelper.bodyOf(result);
        if (body == null) {
            // -100 marks a failed request or a body that is not JSON.
            manager.notifyRemoveResult(false, -100);
            return;
        }
        int status = ApiHelper.statusOf(body);
        // The history listener takes success before code, unlike the favourite one; status 200
        // becomes code 0.
        manager.notifyRemoveResult(status == 200, status == 200 ? 0 : status);
    }
}
