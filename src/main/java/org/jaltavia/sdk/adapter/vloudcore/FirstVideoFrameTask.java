/*
 * Carries a first-video-frame event with user id, stream type and size to a later run, where it
 * goes either to a VloudRTC2$11 callback or straight to a BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class FirstVideoFrameTask implements Runnable {
    public final Object target;
    public final String userId;
    public final int streamType;
    public final int width;
    public final int height;
    /**
     * Set by the constructor, not passed in: the proxy constructor sets 1 and the callback
     * constructor sets 0.
     */
    public final int kind;

    public FirstVideoFrameTask(BRTCListenerProxy listenerProxy, String userId, int streamType, int width, int height) {
        this.kind = 1;
        this.target = listenerProxy;
        this.userId = userId;
        this.streamType = streamType;
        this.width = width;
        this.height = height;
    }

    /**
     * Argument order differs from the proxy constructor, with userId last; VloudRTC2$11 passes
     * streamType, width, height and userId in that order.
     */
    public FirstVideoFrameTask(VloudRTC2$11 callback, int streamType, int width, int height, String userId) {
        this.kind = 0;
        this.target = callback;
        this.streamType = streamType;
        this.width = width;
        this.height = height;
        this.userId = userId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$11.invokeFrameSizeWithStream((VloudRTC2$11) this.target, this.streamType, this.width, this.height, this.userId);
                return;
            default:
                BRTCListenerProxy.forwardFirstVideoFrame((BRTCListenerProxy) this.target, this.userId, this.streamType, this.width, this.height);
                return;
        }
    }
}
