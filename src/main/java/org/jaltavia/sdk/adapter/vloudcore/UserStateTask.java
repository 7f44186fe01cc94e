/*
 * Defers a VloudRTC2$1 callback with one int: kind 0 runs the enter-room handler and any other
 * kind the screen-capture-resumed one.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class UserStateTask implements Runnable {
    public final int kind;
    /**
     * Typed as VloudRTC2$1, so run needs no cast.
     */
    public final VloudRTC2$1 target;
    public final int value;

    public UserStateTask(VloudRTC2$1 target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VloudRTC2$1.runEnterRoom(this.target, this.value);
                return;
            default:
                VloudRTC2$1.runScreenCaptureResumed(this.target, this.value);
                return;
        }
    }
}
