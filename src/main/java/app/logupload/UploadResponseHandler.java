/*
 * Turns an upload's response into one integer code for an UploadCallback. onResponse reads the
 * response result as a String and logs it. It then parses it as JSON and passes the parsed "code"
 * field to the callback as an int. An empty body or a parse failure passes -1 instead. A request
 * without a response does nothing.
 */
package app.logupload;

import android.text.TextUtils;

import asynchttp.UploadListener;
import asynchttp.UploadRequest;
import log.Logger;
import sdklog.SdkLog;

import org.json.JSONObject;

/**
 * 上报完成，处理响应
 */
public final class UploadResponseHandler implements UploadListener {
    public final UploadCallback callback;

    public UploadResponseHandler(UploadCallback callback) {
        this.callback = callback;
    }

    public void onResponse(UploadRequest uploadRequest) {
        if (uploadRequest.response == null) return;
        UploadRequest.Response response = uploadRequest.response;
        String logContent;
        try {
            // String.class.cast throws when the result is not a String, so null is logged instead.
            logContent = String.class.cast(response.result);
        } catch (Exception e) {
            Logger.e("AsyncUploadFileParameter", e);
            logContent = null;
        }
        SdkLog.i("LogUpload", "upload response :" + logContent);
        UploadCallback uploadCallback = this.callback;
        if (uploadCallback != null) {
            try {
                String content = null;
                try {
                    content = String.class.cast(response.result);
                } catch (Exception e22) {
                    Logger.e("AsyncUploadFileParameter", e22);
                }
                if (!TextUtils.isEmpty(content)) {
                    try {
                        String result = new JSONObject(content).optString("code");
                        // A missing or empty "code" field calls no callback at all, unlike an
                        // empty body, which reports -1.
                        if (!TextUtils.isEmpty(result)) {
                            // A non-numeric code such as "ok" makes parseInt throw, so the catch
                            // below reports -1.
                            uploadCallback.onResult(Integer.parseInt(result));
                        }
                    } catch (Exception e) {
                        uploadCallback.onResult(-1);
                        SdkLog.e("LogUpload", e);
                    }
                } else {
                    uploadCallback.onResult(-1);
                }
            } catch (Exception e2) {
                uploadCallback.onResult(-1);
                SdkLog.e("LogUpload", e2);
            }
        }
    }
}
