/*
 * Defers a call that takes a target and one argument whose type depends on kind: a screen stop
 * reason for kind 0, a role type for kind 1, and a String for any other kind.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.vcap.BRTCScreenCaptureWrapper;

public final class ScreenCaptureTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * VloudRTC2$14 builds kind 0 with itself as target when screen capture stops.
     */
    public ScreenCaptureTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$14.invokeScreenStopped((VloudRTC2$14) this.target, (BRTCScreenCaptureWrapper.ScreenStopReason) this.argument);
                return;
            case 1:
                BRTCListenerProxy.forwardBliveSwitchRole((BRTCListenerProxy) this.target, (BRTCDef.BRTCRoleType) this.argument);
                return;
            default:
                VloudRTC2.updateRoomText((VloudRTC2) this.target, (String) this.argument);
                return;
        }
    }
}
