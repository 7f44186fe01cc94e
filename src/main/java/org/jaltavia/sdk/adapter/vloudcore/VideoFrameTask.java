/*
 * Carries a text, two ints and one extra object to a later run, where kind 0 delivers a custom
 * command message to VloudRTC2$1 and kind 1 a first-video-frame event with stream type to
 * BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

public final class VideoFrameTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    /**
     * Holds a BRTCVideoStreamType for the proxy constructor and a String for the callback one; run
     * casts it according to kind.
     */
    public final Object extra;
    public final int firstValue;
    public final int secondValue;

    public VideoFrameTask(BRTCListenerProxy listenerProxy, String text, BRTCDef.BRTCVideoStreamType streamType, int firstValue, int secondValue) {
        this.kind = 1;
        this.target = listenerProxy;
        this.text = text;
        this.extra = streamType;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Sets kind 0; the trailing String goes into extra, after the two ints.
     */
    public VideoFrameTask(VloudRTC2$1 callback, String text, int firstValue, int secondValue, String extra) {
        this.kind = 0;
        this.target = callback;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runRecvCustomCmdMsg((VloudRTC2$1) this.target, this.text, this.firstValue, this.secondValue, (String) this.extra);
                return;
            default:
                BRTCListenerProxy.forwardFirstVideoFrameWithType((BRTCListenerProxy) this.target, this.text, (BRTCDef.BRTCVideoStreamType) this.extra, this.firstValue, this.secondValue);
                return;
        }
    }
}
