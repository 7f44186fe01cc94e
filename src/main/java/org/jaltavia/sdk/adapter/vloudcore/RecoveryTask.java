/*
 * Defers one of five no-argument calls on a stored target; VloudRTC2$2 posts kind 1 with a 2000 ms
 * delay to retry camera capture after a camera failure.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class RecoveryTask implements Runnable {
    public final int kind;
    public final Object target;

    public RecoveryTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runSyncRoom((VloudRTC2$1) this.target);
                return;
            case 1:
                VloudRTC2$2.invokeRecoveryRetry((VloudRTC2$2) this.target);
                return;
            case 2:
                BRTCListenerProxy.forwardScreenCaptureStarted((BRTCListenerProxy) this.target);
                return;
            case 3:
                BRTCVideoRenderer.resetRenderer((BRTCVideoRenderer) this.target);
                return;
            // Kinds outside 0 to 3 refresh camera state, which needs a VloudRTC2 target.
            default:
                VloudRTC2.refreshCameraState((VloudRTC2) this.target);
                return;
        }
    }
}
