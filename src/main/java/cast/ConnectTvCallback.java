/*
 * Handles the reply to a connect-TV request by decoding the response through the given encoder,
 * reading its JSON status and reporting failures to the error callback passed in at construction.
 * A response code of 2 and a status of 200 end without any callback. Status 403 reports error
 * 212018, and every other outcome, including an empty body or a parse failure, reports 212011.
 */
package cast;

import android.text.TextUtils;

import hf.CloudMirrorPlayListener;
import hf.DaPlayListener;

import org.json.JSONObject;

import request.CallbackResult;
import request.RequestCallback2;
import codec.RequestEncoder;
import log.Logger;

public final class ConnectTvCallback implements RequestCallback2 {
    /**
     * Declared as DaPlayListener but only ever set from an ErrorCallback, so the casts below hold.
     */
    public final DaPlayListener listener;

    public final RequestEncoder connection;

    public ConnectTvCallback(CloudMirrorPlayListener.ErrorCallback listener, RequestEncoder connection) {
        this.listener = listener;
        this.connection = connection;
    }

    @Override
    public void onResult(CallbackResult paramCallbackResult) {
        CallbackResult.ResponseData data = paramCallbackResult.response;
        if (data != null && data.code == 2) {
            return;
        }
        final DaPlayListener connectListener = this.listener;
        // A missing response or empty content skips decoding and reports 212011 directly.
        if (data == null || TextUtils.isEmpty(data.content)) {
            if (connectListener != null) {
                ((CloudMirrorPlayListener.ErrorCallback) connectListener)
                        .onError(212011);
            }
            return;
        }
        final String connectTVRsp = this.connection.decode(paramCallbackResult.response);
        try {
            // optInt yields 0 when the status key is absent, so such a reply falls through to the
            // generic 212011 failure.
            int connectTVStatus = new JSONObject(connectTVRsp).
                    optInt("status");
            if (connectTVStatus == 200) {
                Logger.info("PublicCastClient", "send connectTV success");
                return;
            }
            if (connectTVStatus == 403) {
                Logger.info("PublicCastClient", "connectTV onRequestResult "
                        + connectTVRsp);
                if (connectListener != null) {
                    ((CloudMirrorPlayListener.ErrorCallback) connectListener)
                            .onError(212018);
                }
                return;
            }
            Logger.info("PublicCastClient", "connectTV onRequestResult " + connectTVRsp);
        } catch (Exception e) {
            // After a parse failure is logged, control continues to the 212011 report below.
            Logger.error("PublicCastClient", e);
        }
        // Any status other than 200 or 403, or an unparsable response, is reported as a failure
        if (connectListener != null) {
            ((CloudMirrorPlayListener.ErrorCallback) connectListener)
                    .onError(212011);
        }
    }
}
