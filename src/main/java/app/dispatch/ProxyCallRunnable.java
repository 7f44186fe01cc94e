/*
 * Runnable that defers one call on a target with two arguments, chosen by kind. Kind 0 calls
 * EglRenderer.g with an EglBase.Context and an int array. Kind 1 calls onMixedNotification and any
 * other kind calls onRecvSEIMsg, both on a BRTCListenerProxy.
 */
package app.dispatch;

import com.baijiayun.EglBase;
import com.baijiayun.EglRenderer;

import java.io.Serializable;

import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;

public final class ProxyCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    /**
     * Typed Serializable so that one field can hold the int[], String or byte[] second argument
     * the three kinds need, since all three are Serializable.
     */
    public final Serializable second;

    public ProxyCallRunnable(Object target, Object first, Serializable second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Serializable second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                EglRenderer.g((EglRenderer) target, (EglBase.Context) first, (int[]) second);
                return;
            case 1:
                ((BRTCListenerProxy) target).onMixedNotification((String) first, (String) second);
                return;
            default:
                ((BRTCListenerProxy) target).onRecvSEIMsg((String) first, (byte[]) second);
                return;
        }
    }
}
