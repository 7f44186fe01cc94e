/*
 * Runs after a license check and, if the license is valid, starts a pin-code lookup; otherwise it
 * only logs. The request is built on the manager's context, and its results go to a
 * PinCodeServiceListener that wraps the manager's serviceUpdateListener with the start time.
 */
package app.zenleren;

import android.content.Context;

import app.device.pin.PinCodeServiceListener;
import app.device.pin.RequestCounter;
import browser.BrowseStatistics;
import java.util.concurrent.atomic.AtomicInteger;
import log.Logger;
import pincode.PinCode;
import pincode.PinCodeRequest;
import sdkcallback.LicenseChecker.LicenseCallback;

public final class PinCodeLicenseCallback implements LicenseCallback {

    public final String pinCode;

    public final SdkManager manager;

    public PinCodeLicenseCallback(SdkManager sdkManager, String str) {
        this.manager = sdkManager;
        this.pinCode = str;
    }

    @Override
    public final void onLicenseChecked(boolean z) {
        if (z) {
            // getInstance is called for its effect; the returned object itself is not used.
            BrowseStatistics.getInstance().getClass();
            SdkManager sdkManager = this.manager;
            Context context = sdkManager.context;
            // reading the static field makes sure RequestCounter is initialized
            AtomicInteger count = RequestCounter.count;
            PinCodeRequest request = new PinCodeRequest(context);
            long currentTimeMillis = System.currentTimeMillis();
            // The listener is attached before start, and the current time passed with it marks
            // when the request began.
            request.listener = new PinCodeServiceListener(sdkManager.serviceUpdateListener, currentTimeMillis);
            // The stored pin code string is wrapped in a PinCode and used as the lookup key.
            request.start(new PinCode(this.pinCode));
            return;
        }
        Logger.i("ZenlerenSdkManager", "addPinCodeToZenlerenServiceInfo ignore, invalid license");
    }
}
