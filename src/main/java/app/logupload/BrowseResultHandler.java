/*
 * Receives browse results posted as messages and forwards them on the main thread to the
 * dispatcher singleton, choosing the dispatcher call by the message's what code.
 */
package app.logupload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.zenleren.BrowseResultDispatcher;
import log.Logger;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public final class BrowseResultHandler {

    public static BrowseResultHandler instance;

    public final Handler handler;

    public BrowseResultHandler() {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message msg) {
                int i = msg.what;
                // Code 3 carries a service info in obj; an obj of another type throws
                // ClassCastException, which is caught and logged.
                if (i == 3) {
                    try {
                        LelinkServiceInfo info = (LelinkServiceInfo) msg.obj;
                        BrowseResultDispatcher.getInstance().dispatchResult(info);
                    } catch (Exception ex) {
                        Logger.logException("BrowseResultOnlineCheck", ex);
                    }
                } else if (i == 4) {
                    try {
                        LelinkServiceInfo info = (LelinkServiceInfo) msg.obj;
                        int arg1 = msg.arg1;
                        int arg2 = msg.arg2;
                        BrowseResultDispatcher.getInstance().dispatchCheckResult(info, arg1, arg2);
                    } catch (Exception ex) {
                        Logger.logException("BrowseResultOnlineCheck", ex);
                    }
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
    }
}
