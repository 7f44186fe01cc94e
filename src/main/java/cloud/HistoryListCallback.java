/*
 * Turns the cloud's reply to a history list request into one notifyListResult call, parsing
 * devices only when the status is 200.
 */
package cloud;

import org.json.JSONObject;

import request.CallbackResult;
import request.RequestCallback2;

/** Reads the cloud's answer to the history list request and tells the manager. */
public class HistoryListCallback implements RequestCallback2 {
    public final HistoryDeviceManager manager;
    public final int requestId;

    public HistoryListCallback(HistoryDeviceManager manager, int requestId) {
        this.manager = manager;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(CallbackResult result) {
        JSONObject body = ApiHelper.bodyOf(result);
        if (body == null) {
            // -100 with a null list marks a failed request or a non-JSON body.
            manager.notifyListResult(-100, null, false);
            return;
        }
        int status = ApiHelper.statusOf(body);
        if (status == 200) {
            manager.notifyListResult(0, DeviceListResult.parse(body), true);
        } else {
            // Any other status, including -1 for a missing status field, reaches the listener as
            // the code with a null list.
            manager.notifyListResult(status, null, false);
        }
    }
}
