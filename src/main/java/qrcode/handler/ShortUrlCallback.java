/*
 * Handles the reply to a short-URL request and forwards the result to the service held by a binder
 * listener. A cancelled request ends silently. Otherwise the body is decoded through the
 * RequestEncoder and parsed into a ShortUrlResponse. Any decode or JSON failure is logged and
 * treated as having no response. A code 200 carrying a non-empty short URL is delivered to the
 * service. Codes 401 or 410 trigger an auth refresh instead of any delivery. Every other case
 * delivers null.
 */
package qrcode.handler;

import aidl.ZenlerenService;
import android.text.TextUtils;
import sdkcallback.AuthManager;
import binder.BinderShortUrlListener;
import codec.RequestEncoder;
import java.util.Objects;
import zenleren.callback.ShortUrlListener;
import reporting.LogSink;
import log.Logger;
import model.ShortUrlResponse;
import org.json.JSONObject;
import request.CallbackResult;
import request.RequestCallback2;

public final class ShortUrlCallback implements RequestCallback2 {
    public final ShortUrlListener listener;
    public final RequestEncoder encoder;

    public ShortUrlCallback(RequestEncoder encoder, BinderShortUrlListener listener) {
        this.encoder = encoder;
        this.listener = listener;
    }

    @Override
    public void onResponse(CallbackResult response) {
        Objects.toString(response.responseData);
        LogSink sink = Logger.sink;
        CallbackResult.ResponseData responseData = response.responseData;

        // code 2: the request was cancelled
        if (responseData.code == 2) {
            Logger.warn("QRCodeController", "requestShortUrl cancel request");
            return;
        }

        // Stays null when the content is null or decoding fails, which sends the flow to the
        // failure branch.
        ShortUrlResponse shortUrlResponse = null;
        if (responseData.content != null) {
            try {
                String decode = encoder.decode(responseData);
                shortUrlResponse = new ShortUrlResponse(new JSONObject(decode));
            } catch (Exception e) {
                Logger.error("QRCodeController", e);
            }
        }

        if (shortUrlResponse != null && shortUrlResponse.code == 200 && shortUrlResponse.data != null
                && !TextUtils.isEmpty(shortUrlResponse.data.shortUrl)) {
            Logger.info("QRCodeController", "requestShortUrl callback shortUrl to caller");
            if (listener != null) {
                // The cast holds because the constructor only accepts a BinderShortUrlListener; a
                // null service skips delivery silently.
                ZenlerenService service = ((BinderShortUrlListener) listener).this$0.service;
                if (service != null) {
                    try {
                        service.onCreateShortUrl(shortUrlResponse.data.shortUrl);
                    } catch (Exception e) {
                        Logger.warn("ZenlerenServiceBinder", "onCreateShortUrl: process may be closed");
                    }
                }
            }
        } else {
            // On 401 or 410 the service gets no callback at all. For example, code 410 refreshes
            // auth and leaves the caller waiting.
            if (shortUrlResponse != null && ((shortUrlResponse.code == 401) || (shortUrlResponse.code == 410))) {
                AuthManager.getInstance().refreshAuth();
            } else if (listener != null) {
                ZenlerenService service = ((BinderShortUrlListener) listener).this$0.service;
                if (service != null) {
                    try {
                        // Null tells the service that no short URL was produced, covering a null
                        // response and non-200 codes other than 401 and 410.
                        service.onCreateShortUrl(null);
                    } catch (Exception e) {
                        Logger.warn("ZenlerenServiceBinder", "onCreateShortUrl: process may be closed");
                    }
                }
            }
        }
    }
}
