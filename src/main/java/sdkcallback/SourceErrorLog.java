/*
 * Keeps one lazily created instance tied to the private "source_error" preferences file, and
 * builds JSON error strings from a code and message.
 */
package sdkcallback;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;
import app.prefs.AppSettings;

public final class SourceErrorLog {

    public final SharedPreferences prefs;
    public static SourceErrorLog instance;

    public SourceErrorLog(Context context) {
        prefs = context.getSharedPreferences("source_error", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the context is read from
     * AppSettings on that first call only.
     */
    public static synchronized SourceErrorLog getInstance() {
        if (instance == null)
            instance = new SourceErrorLog(AppSettings.getInstance().context);
        return instance;
    }

    /**
     * Example: code 404 and message "x" give an object with errCode 404 and errMsg "x"; a
     * JSONException is logged and the partly built object returned.
     */
    public static String buildErrorJson(int errorCode, String errorMsg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errCode", errorCode);
            jsonObject.put("errMsg", errorMsg);
        } catch (JSONException e) {
            Logger.logException("SourceErrorLog", e);
        }
        return jsonObject.toString();
    }
}
