/*
 * Defers a no-argument call: kinds 0 and 1 run VloudRTC2$1's reconnect and screen-capture-started
 * handlers, and any other kind releases a BRTCVideoRenderer.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class RendererTask implements Runnable {
    public final int kind;
    public final Object target;

    public RendererTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runTryToReconnect((VloudRTC2$1) this.target);
                return;
            case 1:
                VloudRTC2$1.runScreenCaptureStarted((VloudRTC2$1) this.target);
                return;
            // Target must be a BRTCVideoRenderer here or the cast throws.
            default:
                BRTCVideoRenderer.releaseRenderer((BRTCVideoRenderer) this.target);
                return;
        }
    }
}
