/*
 * Runs one fixed call chosen by kind: kind 1 calls BRTC.destroySharedInstance, and any kind other
 * than 0 or 1 calls TUIChatService.b.
 */
package app.callbacks2;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import org.jaltavia.sdk.BRTC;

// Runnable whose action is selected by kind.
public final class ShutdownRunnable implements Runnable {
    public final int kind;

    public ShutdownRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                int mode = androidx.camera.core.f_2.n;
                break;
            case 1:
                BRTC.destroySharedInstance();
                break;
            default:
                TUIChatService.b();
        }

    }
}
