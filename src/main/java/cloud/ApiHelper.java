package cloud;

import android.text.TextUtils;

import java.util.HashMap;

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

    /** The answer's status: the "status" field of a JSON body, -1 when there is none. */
    static int statusOf(org.json.JSONObject body) {
        return body == null ? -1 : body.optInt("status", -1);
    }
}
