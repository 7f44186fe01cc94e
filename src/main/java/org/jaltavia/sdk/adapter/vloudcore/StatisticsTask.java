/*
 * Defers a call that takes a target and one argument typed by kind: user id Strings for kinds 0
 * and 2, statistics for 1, a video view for 3, and a rotation for any other kind.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public final class StatisticsTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StatisticsTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runRemoteUserEnterRoom((VloudRTC2$1) this.target, (String) this.argument);
                return;
            case 1:
                BRTCListenerProxy.forwardStatistics((BRTCListenerProxy) this.target, (BRTCStatistics) this.argument);
                return;
            case 2:
                BRTCListenerProxy.forwardRoomSynced((BRTCListenerProxy) this.target, (String) this.argument);
                return;
            case 3:
                // Kind 3 casts target to BRTCVloudCanvas yet calls a BRTCVideoRenderer static
                // method, so the target must be a canvas, not a renderer.
                BRTCVideoRenderer.attachVideoView((BRTCVloudCanvas) this.target, (BRTCVideoView) this.argument);
                return;
            default:
                BRTCVloudCanvas.setCanvasRotation((BRTCVloudCanvas) this.target, (BRTCDef.BRTCVideoRotation) this.argument);
                return;
        }
    }
}
