/*
 * Defers one of three actions on a captured object and boolean flag until run(), with kind
 * choosing the action. The two-argument constructor always sets kind 0 for a MediaCodec. The
 * three-argument one takes any kind: kind 1 goes to LPAnimPPTView.n, and any other kind goes to
 * BRTCImpl.E.
 */
package app.callbacks2;

import android.media.MediaCodec;

import com.baijiayun.playback.ppt.animppt.LPAnimPPTView;

import org.jaltavia.sdk.BRTCImpl;

// Runnable whose action is selected by kind and applied to value with flag.
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public DeferredRunnable(boolean flag, MediaCodec codec) {
        this.kind = 0;
        this.flag = flag;
        this.value = codec;
    }

    public DeferredRunnable(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object value = this.value;
        switch(kind) {
            case 0:
                MediaCodec codec = (MediaCodec)value;
                // The codec is released only when flag is true and the codec is non-null. A false
                // flag or a null codec makes the run do nothing.
                if (flag && codec != null) {
                    codec.release();
                }
                break;
            case 1:
                LPAnimPPTView.n((LPAnimPPTView)value, flag);
                break;
            default:
                BRTCImpl.E((BRTCImpl)value, flag);
        }

    }
}
