/*
 * Delivers pin lookup results to one listener on the main thread. A what-1 message carrying a
 * LelinkServiceInfo goes to callbackIMFirst, which drops key 1 from info.a.i when key 4 is also
 * present, flags the type-4 BrowserInfo, and dispatches. dispatch clears pending what-1 messages
 * first, so a result delivered directly cancels a queued one.
 */
package app.device.pin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.browse.data.BrowserInfo;

import zenleren.callback.ServiceUpdateListener;
import app.storage.ApiUrls;
import log.Logger;

public final class PinResultDispatcher {

    public ServiceUpdateListener listener;

    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1 && msg.obj != null) {
                LelinkServiceInfo info = (LelinkServiceInfo) msg.obj;
                callbackIMFirst(info);
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    private void callbackIMFirst(LelinkServiceInfo info) {
        Logger.i("DevicePinParser", "callbackIMFirst " + info);
        try {
            // Key 1 is removed only when another entry, key 4, remains, so the map never empties
            // here.
            if (info.a.i.size() > 1 && info.a.i.containsKey(4)) {
                info.a.i.remove(Integer.valueOf(1));
            }
        } catch (Exception e) {
            Logger.error("DevicePinParser", e);
        }
        if (ApiUrls.isValidServiceInfo(info)) {
            BrowserInfo imInfo = ApiUrls.getBrowserInfo(4, info);
            if (imInfo != null) {
                imInfo.g = true;
            }
            dispatch(1, info);
        }
    }

    public void dispatch(int what, LelinkServiceInfo info) {
        // Runs even when no listener is set, so queued results are discarded either way.
        handler.removeMessages(1);
        if (listener != null) {
            listener.onServiceUpdated(what, info);
        }
    }

}
