/*
 * Runnable that makes one static call chosen by action when run: 0 calls TUIConfig.a, 1 calls
 * BRTCImpl.b, and any other value, negatives included, calls BRTCImpl.P0.
 */
package app.rtc;

import com.tencent.qcloud.tuicore.TUIConfig;

import org.jaltavia.sdk.BRTCImpl;

public final class RtcCleanupTask implements Runnable {
    public final int action;

    public RtcCleanupTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TUIConfig.a();
                return;
            case 1:
                BRTCImpl.b();
                return;
            default:
                BRTCImpl.P0();
        }
    }
}
