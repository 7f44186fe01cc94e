/*
 * Defers a callback carrying one int: kinds 0 to 2 forward first-local-video-frame,
 * screen-capture-stopped and exit-room events through BRTCListenerProxy, and any other kind runs
 * VloudRTC2$1's exit-room handler.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class ListenerStateTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    /**
     * Value comes first and target last, and value and kind are both ints, so a swapped pair
     * compiles and silently picks a different branch.
     */
    public ListenerStateTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BRTCListenerProxy.forwardSendFirstLocalVideoFrameCode((BRTCListenerProxy) this.target, this.value);
                return;
            case 1:
                BRTCListenerProxy.forwardScreenCaptureStopped((BRTCListenerProxy) this.target, this.value);
                return;
            case 2:
                BRTCListenerProxy.forwardExitRoom((BRTCListenerProxy) this.target, this.value);
                return;
            default:
                VloudRTC2$1.runExitRoom((VloudRTC2$1) this.target, this.value);
                return;
        }
    }
}
