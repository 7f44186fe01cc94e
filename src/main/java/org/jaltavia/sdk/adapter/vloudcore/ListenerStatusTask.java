/*
 * Defers a callback carrying one int: kinds 0 and 1 run VloudRTC2$1's screen-capture paused and
 * stopped handlers, and any other kind forwards an exit-blive-room event through
 * BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class ListenerStatusTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    /**
     * Value and kind are both ints, so swapping them compiles but runs another branch.
     */
    public ListenerStatusTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runScreenCapturePaused((VloudRTC2$1) this.target, this.value);
                return;
            case 1:
                VloudRTC2$1.runScreenCaptureStoped((VloudRTC2$1) this.target, this.value);
                return;
            default:
                BRTCListenerProxy.forwardExitBliveRoom((BRTCListenerProxy) this.target, this.value);
                return;
        }
    }
}
