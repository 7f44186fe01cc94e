/*
 * Defers a no-argument notification: kinds 0 to 2 forward screen-capture pause, connection loss or
 * reconnection through a BRTCListenerProxy, and any other kind runs VloudRTC2$1's connection-lost
 * handler.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class ListenerCallTask implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerCallTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 need a proxy target; a VloudRTC2$1 target there fails the cast.
        switch (this.kind) {
            case 0:
                BRTCListenerProxy.forwardScreenCapturePaused((BRTCListenerProxy) this.target);
                return;
            case 1:
                BRTCListenerProxy.forwardConnectionLost((BRTCListenerProxy) this.target);
                return;
            case 2:
                BRTCListenerProxy.forwardReconnected((BRTCListenerProxy) this.target);
                return;
            default:
                VloudRTC2$1.runConnectionLost((VloudRTC2$1) this.target);
                return;
        }
    }
}
