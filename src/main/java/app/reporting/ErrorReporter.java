/*
 * Builds an ordered metadata map for each error and hands it to one shared ReportLogger, which
 * writes a warning line to logcat and passes the event to its LogSink, here a ClsLogProvider.
 * Every report method starts from base, which writes the reason, then the error's class and
 * message, then the caller's extras. Keys a method adds itself are put afterwards, so they replace
 * extras of the same name. findError turns an HTTP code and a JSON body into an error key, and
 * report describes a failed okhttp request.
 */
package app.reporting;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import app.cls.log.ClsLogProvider;
import okhttp3.Request;

/**
 * Reports errors of the app (network, captcha, payment, playback, storage, download) as events
 * with a metadata map, to the log sink; each report also goes to logcat.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /** Guards reads of request state made while reporting. */
    public static final Object LOCK = new Object();
    /**
     * The same object as LOCK, so holding either one blocks the other.
     */
    public static final Object lock = LOCK;

    /**
     * Built when the class loads; every report method in this class writes through it.
     */
    public static final ReportLogger logger = new ReportLogger(new ClsLogProvider());

    private ErrorReporter() {
    }

    /** Owns the sink; init hands it the application context once. */
    public static final class ReportLogger {
        public final LogSink sink;

        public ReportLogger(LogSink sink) {
            this.sink = sink;
        }

        public void init(Context context) {
            sink.initialize(context);
        }

        public void log(String event, String module, String traceType, LinkedHashMap metadata) {
            Log.w(TAG, event + " " + module + " " + traceType + " " + metadata);
            // A null or empty module is sent as "app", while the logcat line above shows the
            // module unchanged.
            sink.log(event, module == null || module.isEmpty() ? "app" : module, traceType, metadata);
        }
    }

    /** An ordered map of the key/value pairs given one after the other. */
    public static LinkedHashMap<String, Object> mapOf(Object... pairs) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Stepping by two while i + 1 < length drops a trailing key that has no value: mapOf("a",
        // 1, "b") gives {a=1}. A repeated key keeps its first position and takes the later value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return map;
    }

    public static LinkedHashMap<String, Object> extras(Object... pairs) {
        return mapOf(pairs);
    }

    public static LinkedHashMap<String, Object> params(Object... pairs) {
        return mapOf(pairs);
    }

    private static LinkedHashMap<String, Object> base(String reason, Throwable error, Object extra) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("reason", reason);
        if (error != null) {
            map.put("error_type", error.getClass().getName());
            // String.valueOf turns a null message into the text "null".
            map.put("error_message", String.valueOf(error.getMessage()));
        }
        // A Map extra is copied entry by entry, with its keys as text; any other non-null value is
        // stored whole under "extra".
        if (extra instanceof Map) {
            for (Object e : ((Map<?, ?>) extra).entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
                // These are written after the reason and error fields, so an extra named "reason"
                // replaces the given reason.
                map.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (extra != null) {
            map.put("extra", extra);
        }
        return map;
    }

    public static void reportEvent(String event, String module, String reason, Throwable error, Map extra) {
        logger.log(event, module, reason, base(reason, error, extra));
    }

    public static void reportException(String event, String module, String reason, Throwable error, Map extra) {
        logger.log(event, module, reason, base(reason, error, extra));
    }

    public static void reportCaptchaError(String action, String captchaType, String reason, Throwable error, Map extra) {
        LinkedHashMap<String, Object> map = base(reason, error, extra);
        // This is put after the extras, so it wins over an extra key "captcha_type"; the action is
        // sent as the module.
        map.put("captcha_type", captchaType);
        logger.log("captcha_error", action, reason, map);
    }

    public static void reportNetworkError(String url, String method, Serializable params, String body, int httpCode,
                                          String reason, Throwable error, String phone) {
        LinkedHashMap<String, Object> map = base(reason, error, null);
        map.put("url", url);
        map.put("method", method);
        map.put("params", params);
        map.put("response", body);
        map.put("http_code", httpCode);
        map.put("phone", phone);
        logger.log("network_error", "Network", reason, map);
    }

    public static void reportPaymentError(String module, String provider, Object context, Object extra, String reason, Throwable error) {
        LinkedHashMap<String, Object> map = base(reason, error, extra);
        map.put("provider", provider);
        if (context instanceof Map) {
            // A Map context goes through base without an error, and its entries are merged after
            // provider, so a context key "provider" or "reason" replaces those values. Any other
            // context, null included, is kept under "context".
            map.putAll(base(reason, null, context));
        } else {
            map.put("context", context);
        }
        logger.log("payment_error", module, reason, map);
    }

    public static void reportFailure(String module, String provider, Map context, Map extra, String reason, Throwable error) {
        // Both maps reach reportPaymentError as Objects, so only a non-null context map takes the
        // merging path.
        reportPaymentError(module, provider, context, extra, reason, error);
    }

    public static void reportPlaybackError(String screen, String message, Throwable error, Map extra) {
        LinkedHashMap<String, Object> map = base(message, error, extra);
        logger.log("playback_error", screen, message, map);
    }

    public static void reportStorageError(String module, String operation, String path, String reason, Throwable error) {
        LinkedHashMap<String, Object> map = base(reason, error, null);
        map.put("operation", operation);
        map.put("path", path);
        logger.log("storage_error", module, reason, map);
    }

    /**
     * The error key of a finished request: "http_<code>" for an HTTP error, "api_<code>" when
     * the JSON body carries a code other than 0 or 200, else null.
     */
    public static String findError(Request request, int httpCode, String body) {
        // This is checked before the body: a 404 gives "http_404" even when the body carries its
        // own code.
        if (httpCode >= 400) {
            return "http_" + httpCode;
        }
        if (body == null || body.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("code")) {
                // optInt falls back to 200 when code is not a number, so {"code":"x"} counts as
                // success; {"code":500} gives "api_500", and {"code":0} gives null.
                int code = json.optInt("code", 200);
                if (code != 200 && code != 0) {
                    return "api_" + code;
                }
            }
        } catch (Exception e) {
            // A body that is not a JSON object, such as plain text or an array, yields no error
            // key.
            return null;
        }
        return null;
    }

    public static void report(Request request, String body, int httpCode, String error, Throwable throwable) {
        LinkedHashMap<String, Object> map = base(error, throwable, null);
        // The request must be non-null, because its url and method are read directly.
        map.put("url", request.url().toString());
        map.put("method", request.method());
        map.put("http_code", httpCode);
        map.put("response", body);
        logger.log("network_error", "Network", error, map);
    }
}
