/*
 * Render callback that posts frame sizes as kind-1 FrameSizeTasks and, when each runs, reports the
 * local user's first video frame to the listener proxy through both the enum and int overloads.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$7 implements RenderCallback {
    final VloudRTC2 this$0;

    public VloudRTC2$7(VloudRTC2 vloudRTC2) {
        this.this$0 = vloudRTC2;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        // Kind 1 routes the task back to this class's invokeFrameSize rather than VloudRTC2$10's.
        this.this$0.postTask(new FrameSizeTask(this, i, i2, 1));
    }

    // Entry point used by FrameSizeTask once the task runs.
    public static void invokeFrameSize(VloudRTC2$7 vloudRTC2$7, int i, int i2) {
        vloudRTC2$7.notifyFirstVideoFrame(i, i2);
    }

    private void notifyFirstVideoFrame(int i, int i2) {
        this.this$0.listenerProxy.onFirstVideoFrame(this.this$0.roomConfig.userId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, i, i2);
        this.this$0.listenerProxy.onFirstVideoFrame(this.this$0.roomConfig.userId, 0, i, i2);
    }
}
