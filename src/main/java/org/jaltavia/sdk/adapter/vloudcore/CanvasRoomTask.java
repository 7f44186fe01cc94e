/*
 * Defers one no-argument call on a stored target until run; kind picks both the call and the type
 * that target is cast to.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class CanvasRoomTask implements Runnable {
    public final int kind;
    public final Object target;

    public CanvasRoomTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runSendFirstLocalAudioFrame((VloudRTC2$1) this.target);
                return;
            case 1:
                BRTCVloudCanvas.refreshCanvas((BRTCVloudCanvas) this.target);
                return;
            // Any kind other than 0 or 1, including negatives, syncs room state, so target must
            // then be a VloudRTC2.
            default:
                VloudRTC2.syncRoomState((VloudRTC2) this.target);
                return;
        }
    }
}
