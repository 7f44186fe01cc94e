package cloud;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

import request.CallbackResult;

import app.logupload.DeviceRegistry;
import app.prefs.AppSettings;

/** Shared pieces of the casting cloud's device API: availability and request headers. */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** The API needs the token the SDK got when it signed in; without one it cannot be used. */
    public static boolean isUnavailable() {
        return TextUtils.isEmpty(DeviceRegistry.getToken());
    }

    public static HashMap<String, String> createHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("token", DeviceRegistry.getToken());
        headers.put("appid", AppSettings.getInstance().appId);
        headers.put("uid", AppSettings.getInstance().getUid());
        return headers;
    }

    /** The JSON body of a successful answer; null when the request failed or the body is not JSON. */
    static JSONObject bodyOf(CallbackResult result) {
        CallbackResult.ResponseData response = result == null ? null : result.response;
        if (response == null || response.code != CallbackResult.RESULT_SUCCESS) {
            return null;
        }
        try {
            return new JSONObject(response.content == null ? response.body : response.content);
        } catch (Exception e) {
            return null;
        }
    }

    /** The answer's status: the "status" field of a JSON body, -1 when there is none. */
    static int statusOf(JSONObject body) {
        return body == null ? -1 : body.optInt("status", -1);
    }
}
