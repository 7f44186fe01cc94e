/*
 * Defers a call that takes a target and one Serializable payload; kind decides both the target's
 * type and how payload is cast when run executes.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.io.Serializable;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;

public final class CollectionQualityTask implements Runnable {
    public final int kind;
    /**
     * Held as Serializable so one field can carry either a String or a BRTCCoreCollectionQuality
     * array; the array form is used only for kind 1.
     */
    public final Serializable payload;
    public final Object target;

    public CollectionQualityTask(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runFirstAudioFrame((VloudRTC2$1) this.target, (String) this.payload);
                return;
            case 1:
                VloudRTC2$1.runNetworkQuality((VloudRTC2$1) this.target, (BRTCCoreCollectionQuality[]) this.payload);
                return;
            default:
                BRTCListenerProxy.forwardFirstAudioFrame((BRTCListenerProxy) this.target, (String) this.payload);
                return;
        }
    }
}
