package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

class VloudRTC2$11 implements RenderCallback {
    final VloudRTC2 this$0;
    final int val$streamType;
    final String val$userId;

    public VloudRTC2$11(VloudRTC2 vloudRTC2, int i, String str) {
        this.this$0 = vloudRTC2;
        this.val$streamType = i;
        this.val$userId = str;
    }

    @Override
    public void onFrameSize(int i, int i2) {
        VloudRTC2 vloudRTC2 = this.this$0;
        int i3 = this.val$streamType;
        String str = this.val$userId;
        // Stream type, user id and size are captured now and replayed later, when
        // FirstVideoFrameTask runs with kind 0.
        vloudRTC2.postTask(new FirstVideoFrameTask(this, i3, i, i2, str));
    }

    // Entry point used by FirstVideoFrameTask once the task runs.
    public static void invokeFrameSizeWithStream(VloudRTC2$11 vloudRTC2$11, int i, int i2, int i3, String str) {
        vloudRTC2$11.notifyFirstVideoFrame(i, i2, i3, str);
    }

    /**
     * The first call uses the captured user id and the enum form of i. The second uses the captured
     * user id and the raw integer.
     */
    private void notifyFirstVideoFrame(int i, int i2, int i3, String str) {
        this.this$0.listenerProxy.onFirstVideoFrame(str, BRTCDef.BRTCVideoStreamType.fromInt(i), i2, i3);
        this.this$0.listenerProxy.onFirstVideoFrame(str, i, i2, i3);
    }
}
