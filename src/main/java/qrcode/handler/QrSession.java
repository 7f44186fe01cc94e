package qrcode.handler;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import service.LelinkServiceFactory;
import zenleren.callback.ServiceUpdateListener;

/**
 * One lookup of a receiver from a scanned QR code. A code that carries the receiver's address
 * (an http(s) address with its uid or ip) gives the receiver at once (result 1); other codes need
 * the casting service's QR lookup, which is not rebuilt here, and give "not found" (result 4).
 * Results go to the listener on the main thread.
 */
public final class QrSession {

    public static final int RESULT_FOUND = 1;
    public static final int RESULT_NOT_FOUND = 4;
    public static final int RESULT_FAILED = 5;

    /** Where the lookup came from: 2 for a QR code. */
    public int source = 2;
    public long startTime;
    public String sessionId;
    public String token;
    public String qrInfo;
    public ServiceUpdateListener resultCallback;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void request(ServiceUpdateListener listener, String qrInfo) {
        this.resultCallback = listener;
        this.qrInfo = qrInfo;
        if (TextUtils.isEmpty(qrInfo)) {
            dispatchResult(RESULT_FAILED, null);
        } else if (qrInfo.startsWith("http://") || qrInfo.startsWith("https://")) {
            handleParsedUrl(listener, qrInfo);
        } else {
            dispatchResult(RESULT_NOT_FOUND, null);
        }
    }

    /** Sign-in passed: the token is kept and a waiting lookup runs again. */
    public void onAuthPassed(String token) {
        this.token = token;
        if (qrInfo != null) {
            request(resultCallback, qrInfo);
        }
    }

    /** The code's address is known: the receiver is built from it. */
    public void handleParsedUrl(ServiceUpdateListener listener, String url) {
        this.resultCallback = listener;
        LelinkServiceInfo info = LelinkServiceFactory.createDefaultServiceInfo(url);
        if (info == null) {
            dispatchResult(RESULT_NOT_FOUND, null);
        } else {
            dispatchResult(RESULT_FOUND, info);
        }
    }

    public void dispatchResult(final int result, final LelinkServiceInfo info) {
        final ServiceUpdateListener listener = resultCallback;
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onServiceUpdated(result, info);
            }
        });
    }
}
