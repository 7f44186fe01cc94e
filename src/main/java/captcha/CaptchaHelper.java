/*
 * Reports captcha failures to ErrorReporter from three sources: WebView load errors, the JSON
 * callback the captcha page sends back, and failures to open the dialog. installErrorReporter
 * replaces the WebView's client with one that reports at most one load error. reportCallback uses
 * classifyCallback to pick an intent and buildCaptchaParams to gather the callback's fields, and
 * turns any parse failure into an invalid_captcha_callback report. Each report carries the action
 * and captcha type, plus a stage tag naming where it happened.
 */
package captcha;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;

import app.reporting.ErrorReporter;

final public class CaptchaHelper {

    public static void installErrorReporter(String action, WebView webView, String captchaType){
        // briefly takes the reporter's lock
        synchronized (ErrorReporter.lock) {}

        // Any client the WebView already had is replaced by this one.
        webView.setWebViewClient(new WebViewClient(){

            // Set on the first report, so later errors from the same client, whether network or
            // HTTP, are dropped.
            public boolean reported;

            public final void reportError(Integer errorCode, String errorIntent, Object errorMsg) {
                if (!reported) {
                    reported = true;
                    ErrorReporter.reportCaptchaError(action, captchaType, errorIntent, null, ErrorReporter.mapOf("stage", "load_webview", "error_code" , errorCode, "error_message", errorMsg));
                }
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main page counts as a failed load.
                if (request.isForMainFrame())
                    reportError(error.getErrorCode(), "webview_load_failed", String.valueOf(error.getDescription()));
            }

            /** @noinspection deprecation*/
            @SuppressWarnings("deprecation")
            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                reportError(errorCode, "webview_load_failed", description);
            }

            @Override
            public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (request.isForMainFrame())
                    reportError(errorResponse.getStatusCode(), "webview_http_error", errorResponse.getReasonPhrase());
            }
        });
    }

    /**
     * Copies ret, errorCode and errorMessage into the map under snake-case keys, skipping absent
     * or non-primitive values; {"ret":1,"errorCode":7,"errorMessage":{}} yields
     * stage=load_captcha, ret=1, error_code=7, with values kept as Gson JsonElements.
     */
    public static LinkedHashMap buildCaptchaParams(JsonObject jsonObject) {
        LinkedHashMap<String, Object> params = ErrorReporter.mapOf("stage", "load_captcha");
        for (String key : new String[] { "ret", "errorCode", "errorMessage" }) {
            JsonElement elem = jsonObject.get(key);
            if (elem == null || !elem.isJsonPrimitive()) continue;
            params.put(
                    "errorCode".equals(key) ? "error_code" :
                            "errorMessage".equals(key) ? "error_message" :
                                    key,
                    elem
            );
        }
        return params;
    }

    /**
     * Returns null when the callback needs no report, otherwise the intent name to report.
     */
    public static String classifyCallback(String jsonText) {
        // A null text passes this check; any other text longer than 32768 characters is rejected
        // before parsing.
        boolean noLimit = jsonText == null || jsonText.length() <= 32*1024;
        if (!noLimit) throw new IllegalArgumentException("Captcha callback size limit");

        JsonObject jsonObject = JsonParser.parseString(jsonText).getAsJsonObject();
        // A missing ret makes get return null and this line throw, which reportCallback turns into
        // an invalid-callback report.
        int ret = jsonObject.get("ret").getAsInt();
        if (ret == 0)
            return null;
        if (ret == -1001)
            return "captcha_load_failed";
        // With no error code, a JSON null, or "0", only ret 2 counts as success;
        // {"ret":2,"errorCode":"0"} gives null, while {"ret":2,"errorCode":"5"} or {"ret":3} gives
        // captcha_sdk_error.
        if (
                !jsonObject.has("errorCode")
                || jsonObject.get("errorCode").isJsonNull()
                || "0".equals(jsonObject.get("errorCode").getAsString())
        ) {
            if (ret == 2)
                return null;
            return "captcha_sdk_error";
        }
        return "captcha_sdk_error";
    }

    public static void reportCallback(String action, String jsonText, String captchaType) {
        // briefly takes the reporter's lock
        synchronized (ErrorReporter.lock) {}
        String intent;
        try {
            intent = classifyCallback(jsonText);
            if (intent == null)
                return;
            // The text is parsed a second time here to build the parameters.
            ErrorReporter.reportCaptchaError(action, captchaType, intent, null, buildCaptchaParams(JsonParser.parseString(jsonText).getAsJsonObject()));
        } catch (RuntimeException | StackOverflowError e) {
            ErrorReporter.reportCaptchaError(action, captchaType, "invalid_captcha_callback", null, ErrorReporter.mapOf("stage", "parse_callback", "error_type", e.getClass().getName()));
        }
    }
    public static void reportOpenFailure(String action, String captchaType, Exception e) {
        // Unlike the other reports, this one passes the exception itself to the reporter.
        ErrorReporter.reportCaptchaError(action, captchaType, "captcha_open_failed", e, ErrorReporter.mapOf("stage", "show_dialog"));
    }

}
