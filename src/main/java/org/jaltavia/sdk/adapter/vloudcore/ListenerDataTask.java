/*
 * Defers a message callback that takes a text and a payload: kind 0 hands a String payload to
 * VloudRTC2$1's SEI handler, any other kind hands a byte array to the proxy's AI-message
 * forwarder.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.io.Serializable;

public final class ListenerDataTask implements Runnable {
    public final int kind;
    /**
     * Typed as Serializable so it fits both String and byte[].
     */
    public final Serializable payload;
    public final String text;
    public final Object target;

    public ListenerDataTask(Object target, String text, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runRecvSEIMsg((VloudRTC2$1) this.target, this.text, (String) this.payload);
                return;
            default:
                BRTCListenerProxy.forwardRecvAIMsg((BRTCListenerProxy) this.target, this.text, (byte[]) this.payload);
                return;
        }
    }
}
