/*
 * Defers a user-audio-availability change, the text plus a boolean, either to VloudRTC2$1 for kind
 * 0 or to the BRTCListenerProxy for any other kind.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class ListenerFlagTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final String text;

    /**
     * Kind is the first parameter here, and target must match the type its branch casts to.
     */
    public ListenerFlagTask(int kind, Object target, String text, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runUserAudioAvailable((VloudRTC2$1) this.target, this.text, this.flag);
                return;
            default:
                BRTCListenerProxy.forwardUserAudioAvailable((BRTCListenerProxy) this.target, this.text, this.flag);
                return;
        }
    }
}
