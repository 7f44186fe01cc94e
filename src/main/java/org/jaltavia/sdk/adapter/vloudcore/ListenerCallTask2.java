/*
 * Holds a target, a Serializable payload and an int so that one of two listener callbacks can run
 * later as a Runnable. Kind 0 treats the payload as a BRTCCoreVolumeInfo array and delivers it to
 * a CoreListener. Any other kind treats the payload as a String and forwards it to a
 * BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import java.io.Serializable;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

public final class ListenerCallTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;
    public final int value;

    /**
     * The parameter order (target, payload, value, kind) differs from the field order.
     */
    public ListenerCallTask2(Object target, Serializable payload, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    // kind selects which callback receives the stored arguments
    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Serializable payload = this.payload;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                VloudRTC2.CoreListener.runUserVoiceVolume((VloudRTC2.CoreListener) receiver, (BRTCCoreVolumeInfo[]) payload, value);
                return;
            default:
                BRTCListenerProxy.forwardRemoteUserLeaveRoom(value, (String) payload, (BRTCListenerProxy) receiver);
                return;
        }
    }
}
