/*
 * Runnable that holds a target object, two ints and a kind selector, and forwards the two ints
 * when run. Kind 0 goes to TextureViewRenderer.a, kind 1 to LPVideoView.a, and any other kind to
 * BRTCImpl.r1, each with the target cast to the matching type.
 */
package app.dispatch;

import com.baijiayun.TextureViewRenderer;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;

import org.jaltavia.sdk.BRTCImpl;

public final class IntArgsRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * The constructor takes the ints before kind and target, unlike the field order. The target's
     * class must match the kind, or the cast in run() throws ClassCastException.
     */
    public IntArgsRunnable(int first, int second, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                TextureViewRenderer.a((TextureViewRenderer) target, first, second);
                return;
            case 1:
                LPVideoView.a((LPVideoView) target, first, second);
                return;
            default:
                BRTCImpl.r1((BRTCImpl) target, first, second);
                return;
        }
    }
}
