/*
 * Stores a target, a string and an int so that a switch-role callback can run later as a Runnable.
 * Kind 0 sends them to a VloudRTC2.CoreListener, and any other kind sends them to a
 * BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class StringCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final String text;

    /**
     * Arguments arrive as target, text, value, kind, and run passes them on as value, text,
     * target.
     */
    public StringCallTask(Object target, String text, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.text = text;
    }

    // kind selects which callback receives the stored arguments
    @Override
    public final void run() {
        int kind = this.kind;
        String text = this.text;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                VloudRTC2.CoreListener.runSwitchRole(value, text, (VloudRTC2.CoreListener) target);
                return;
            default:
                BRTCListenerProxy.forwardSwitchRole(value, text, (BRTCListenerProxy) target);
                return;
        }
    }
}
