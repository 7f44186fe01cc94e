/*
 * After a license check, starts a QR-code lookup when the license is valid and the QR info is
 * non-empty; any other case only logs. The lookup runs as a QrSession that gets a start time and a
 * fresh session id. It announces that id through MessageDispatcher and then sends the request,
 * with results reaching the manager's serviceUpdateListener through a TimedServiceListener.
 */
package app.zenleren;

import android.text.TextUtils;

import app.device.pin.RequestCounter;
import app.device.pin.TimedServiceListener;
import app.logupload.SessionIdGenerator;
import browser.BrowseStatistics;
import java.util.concurrent.atomic.AtomicInteger;
import zenleren.callback.ServiceUpdateListener;
import log.Logger;
import qrcode.handler.QrSession;
import sdkcallback.LicenseChecker.LicenseCallback;
import sdkcallback.MessageDispatcher;

public final class QrCodeLicenseCallback implements LicenseCallback {

    public final String qrInfo;

    public final SdkManager manager;

    public QrCodeLicenseCallback(SdkManager sdkManager, String str) {
        this.manager = sdkManager;
        this.qrInfo = str;
    }

    @Override
    public final void onLicenseChecked(boolean z) {
        if (z) {
            // Only getInstance matters here; the instance it returns is discarded.
            BrowseStatistics.getInstance().getClass();
            ServiceCallback listener = this.manager.serviceUpdateListener;
            // reading the static field makes sure RequestCounter is initialized
            AtomicInteger count = RequestCounter.count;
            String qrInfo = this.qrInfo;
            // TextUtils.isEmpty is true for both null and "", so either skips the request and only
            // logs.
            if (TextUtils.isEmpty(qrInfo)) {
                Logger.i("Device", "addQRZenlerenServiceInfo ignore, invalid qr info");
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                QrSession session = new QrSession();
                TimedServiceListener timedListener = new TimedServiceListener(listener, currentTimeMillis);
                // This is a second clock read, so startTime can differ by a few milliseconds from
                // the time given to the listener.
                session.startTime = System.currentTimeMillis();
                session.sessionId = SessionIdGenerator.buildSessionId();
                // The session id must be assigned on the line above, because it is sent in this
                // dispatch before the request starts.
                MessageDispatcher.getInstance().dispatch(10, 1001, session.sessionId, 0, null, 0L, 0, null);
                session.request(timedListener, qrInfo);
            }
            return;
        }
        Logger.i("ZenlerenSdkManager", "addQRCodeToZenlerenServiceInfo ignore, invalid license");
    }
}
