/*
 * Interprets the server's reply to a QR parse request and reports the outcome to the owning
 * QrSession. A cancelled request ends silently with no dispatch. When a reply parses as JSON with
 * status 200 and a data object, its url field goes to the session's parsed-URL handler along with
 * the session's own result callback. All other outcomes are dispatched as result code 4 or 5 with
 * a null payload.
 */
package qrcode.handler;

import android.text.TextUtils;
import reporting.LogSink;
import log.Logger;
import org.json.JSONObject;
import request.CallbackResult;
import request.RequestCallback2;
import text.StringUtils2;

public final class QrServerParseCallback implements RequestCallback2 {
    public final QrSession callback;

    public QrServerParseCallback(QrSession callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(CallbackResult response) {
        CallbackResult.ResponseData rd = response.responseData;
        // code 2: the request was cancelled
        if (rd.code == 2) {
            Logger.info("QRCodeController", "parseQRCodeforServer cancel");
            return;
        }

        String content = rd.content;
        LogSink sink = Logger.sink;
        StringUtils2.logWithValue("parseQRCodeforServer  : ", content, "QRCodeController");
        // Only code 0 reaches JSON parsing; any other code that is not a cancel falls to the error
        // mapping below.
        if (response.responseData.code == 0) {
            try {
                JSONObject object = new JSONObject(content);
                int status = object.optInt("status");
                JSONObject data = object.optJSONObject("data");
                if (status == 200 && data != null) {
                    // optString returns an empty string, not null, when url is missing, and that
                    // value is still handed on.
                    String url = data.optString("url");
                    callback.handleParsedUrl(callback.resultCallback, url);
                } else {
                    Logger.info("QRCodeController", "addQRCodeServiceInfo status not 200 or data is null");
                    callback.dispatchResult(4, null);
                }
            } catch (Exception e) {
                Logger.info("QRCodeController", "addQRCodeServiceInfo not json");
                callback.dispatchResult(5, null);
            }
        } else {
            Logger.warn("QRCodeController", "parseQRCodeforServer  : " + content);
            // An empty body gives 5, a body containing "411" gives 4, and anything else gives 5.
            // For example, an error body of "HTTP 411" yields 4.
            if (TextUtils.isEmpty(content)) {
                callback.dispatchResult(5, null);
            } else if (content.contains("411")) {
                callback.dispatchResult(4, null);
            } else {
                callback.dispatchResult(5, null);
            }
        }
    }

}
