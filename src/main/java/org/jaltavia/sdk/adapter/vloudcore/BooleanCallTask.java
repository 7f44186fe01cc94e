/*
 * Packs a target, a string and a boolean into a Runnable so that a listener callback can run
 * later, for instance after being posted to another thread. On run, kind 0 casts the target to
 * VloudRTC2.CoreListener, and any other kind casts it to BRTCListenerProxy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

public final class BooleanCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;
    public final boolean flag;

    public BooleanCallTask(int kind, Object target, String text, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.flag = flag;
    }

    // kind selects which callback receives the stored arguments
    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        String text = this.text;
        Object target = this.target;
        switch (kind) {
            case 0:
                VloudRTC2.CoreListener.runUserSubStreamAvailable((VloudRTC2.CoreListener) target, text, flag);
                return;
            // Every nonzero kind, negative ones included, ends up here.
            default:
                BRTCListenerProxy.forwardUserSubStreamAvailable((BRTCListenerProxy) target, text, flag);
                return;
        }
    }
}
