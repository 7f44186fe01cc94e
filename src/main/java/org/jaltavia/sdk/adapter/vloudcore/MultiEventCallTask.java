/*
 * Defers one of seven single-argument callbacks behind a Runnable: the constructor stores a kind,
 * a target and one argument, and run casts both the target and the argument to the types that kind
 * expects. Kinds 0 and 1 reach VloudRTC2.CoreListener, kinds 2 to 4 reach BRTCListenerProxy, kind
 * 5 reaches BRTCVideoRenderer, and all other kinds reach BRTCVloudCanvas.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;

public final class MultiEventCallTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Its runtime type must match the kind, or the cast in run throws ClassCastException; for
     * example, kind 2 needs a BRTCDef.BRTCAudioRoute.
     */
    public final Object arg;

    public MultiEventCallTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // kind selects which callback receives the stored arguments
    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                VloudRTC2.CoreListener.runStatistics((VloudRTC2.CoreListener) target, (BRTCCoreStatistics) arg);
                return;
            case 1:
                VloudRTC2.CoreListener.runSendFirstLocalVideoFrame((VloudRTC2.CoreListener) target, (BRTCCoreVideoStreamType) arg);
                return;
            case 2:
                BRTCListenerProxy.forwardAudioRouteChange((BRTCListenerProxy) target, (BRTCDef.BRTCAudioRoute) arg);
                return;
            case 3:
                BRTCListenerProxy.forwardExitRoomReason((BRTCListenerProxy) target, (BRTCDef.BRTC_EXIT_ROOM_REASON) arg);
                return;
            case 4:
                BRTCListenerProxy.forwardSendFirstLocalVideoFrame((BRTCListenerProxy) target, (BRTCDef.BRTCVideoStreamType) arg);
                return;
            case 5:
                BRTCVideoRenderer.runSetVideoView((BRTCVideoRenderer) target, (BRTCVideoView) arg);
                return;
            // Covers kind 6 and every value outside 0 to 5.
            default:
                BRTCVloudCanvas.runSetFillMode((BRTCVloudCanvas) target, (BRTCDef.BRTCVideoFillMode) arg);
                return;
        }
    }
}
