/*
 * Render callback that posts each frame-size report as a FrameSizeTask, then reports the local
 * user's first video frame to the listener proxy twice when that task runs.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$10 implements RenderCallback {
    final VloudRTC2 this$0;

    public VloudRTC2$10(VloudRTC2 vloudRTC2) {
        this.this$0 = vloudRTC2;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        this.this$0.postTask(new FrameSizeTask(this, i, i2, 0));
    }

    // Entry point used by FrameSizeTask once the task runs.
    public static void invokeFrameSize(VloudRTC2$10 vloudRTC2$10, int i, int i2) {
        vloudRTC2$10.notifyFirstVideoFrame(i, i2);
    }

    /**
     * Reports through both the enum overload with the big stream type and the int overload with 0.
     */
    private void notifyFirstVideoFrame(int i, int i2) {
        this.this$0.listenerProxy.onFirstVideoFrame(this.this$0.roomConfig.userId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, i, i2);
        this.this$0.listenerProxy.onFirstVideoFrame(this.this$0.roomConfig.userId, 0, i, i2);
    }
}
