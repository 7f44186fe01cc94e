/*
 * Turns the reply to a TXT-info request into a LelinkServiceInfo and reports it to the owning
 * QrSession. The constructor captures name, uid, type, address and url. On success the reply body
 * is combined with these fields and the session's source to build the service info, which is
 * dispatched with code 1. When that build yields null, or the request fails,
 * CryptoHelper.isFeatureEnabled() decides the outcome. If it is enabled, code 5 is sent with no
 * payload. If it is disabled, a default service info built from url is sent with code 1.
 */
package qrcode.handler;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import log.Logger;
import app.logupload.CryptoHelper;
import request.CallbackResult;
import request.RequestCallback2;
import service.LelinkServiceFactory;
import text.StringUtils2;

public final class ZenlerenTxtInfoCallback implements RequestCallback2 {
    public final QrSession callback;
    public final String name;
    public final String uid;
    public final String type;
    public final String address;
    public final String url;

    public ZenlerenTxtInfoCallback(QrSession callback, String name, String uid, String type,
                                 String address, String url) {
        this.callback = callback;
        this.name = name;
        this.uid = uid;
        this.type = type;
        this.address = address;
        this.url = url;
    }

    @Override
    public void onResponse(CallbackResult response) {
        CallbackResult.ResponseData rd = response.responseData;

        // code 2: the request was cancelled
        if (rd.code == 2) {
            Logger.info("QRCodeController", "requestZenlerenTxtInfo cancel");
            return;
        }

        int code = rd.code;
        // Code 0 is the only path that uses the body; any other code that is not a cancel goes to
        // the failure branch.
        if (code == 0) {
            String content = rd.content;
            StringUtils2.logWithValue("requestZenlerenTxtInfo response:", content, "QRCodeController");
            LelinkServiceInfo info = LelinkServiceFactory.createServiceInfo(2, name, uid, type,
                    address, callback.source, content);
            if (info != null) {
                callback.dispatchResult(1, info);
            } else if (CryptoHelper.isFeatureEnabled()) {
                callback.dispatchResult(5, null);
            } else {
                callback.dispatchResult(1,
                        LelinkServiceFactory.createDefaultServiceInfo(url));
            }
        } else {
            Logger.info("QRCodeController", "requestZenlerenTxtInfo failed");
            if (CryptoHelper.isFeatureEnabled()) {
                callback.dispatchResult(5, null);
            } else {
                callback.dispatchResult(1,
                        LelinkServiceFactory.createDefaultServiceInfo(url));
            }
        }
    }
}
