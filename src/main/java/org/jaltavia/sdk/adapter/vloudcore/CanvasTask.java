/*
 * Defers one no-argument call on a stored target until run: kind 0 starts a canvas, 1 stops it,
 * and any other value runs connection recovery.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class CanvasTask implements Runnable {
    public final int kind;
    public final Object target;

    public CanvasTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The cast in each branch throws ClassCastException if target does not match the type that
        // kind expects.
        switch (this.kind) {
            case 0:
                BRTCVloudCanvas.startCanvas((BRTCVloudCanvas) this.target);
                return;
            case 1:
                BRTCVloudCanvas.stopCanvas((BRTCVloudCanvas) this.target);
                return;
            default:
                VloudRTC2$1.runConnectionRecovery((VloudRTC2$1) this.target);
                return;
        }
    }
}
