/*
 * Defers a callback that takes a text and three integers: kind 0 forwards a missed custom command
 * message and kind 1 a decoded first video frame through BRTCListenerProxy, while other kinds run
 * VloudRTC2$1's decoded-first-frame handler.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class ListenerIntTask implements Runnable {
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;
    public final int kind;
    public final Object target;
    public final String text;

    /**
     * The three integers reach the target after text in the order firstArg, secondArg, thirdArg;
     * their meaning belongs to the called method.
     */
    public ListenerIntTask(int firstArg, int secondArg, int thirdArg, int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BRTCListenerProxy.forwardMissCustomCmdMsg((BRTCListenerProxy) this.target, this.text, this.firstArg, this.secondArg, this.thirdArg);
                return;
            case 1:
                BRTCListenerProxy.forwardFirstVideoFrameDecoded((BRTCListenerProxy) this.target, this.text, this.firstArg, this.secondArg, this.thirdArg);
                return;
            default:
                VloudRTC2$1.runFirstVideoFrameDecoded((VloudRTC2$1) this.target, this.text, this.firstArg, this.secondArg, this.thirdArg);
                return;
        }
    }
}
