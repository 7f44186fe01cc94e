/*
 * Plain Handler on a given Looper; BleManager posts its poll and delayed runnables through it.
 */
package ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
