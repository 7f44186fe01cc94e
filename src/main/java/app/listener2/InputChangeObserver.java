/*
 * Adapts one lifecycle Observer to either of two targets chosen by kind: kind 0 passes each
 * emitted value to a one-argument Kotlin function, and any other kind casts the value to Boolean
 * and hands it with the view to the input view's static handler.
 */
package app.listener2;

import com.baijiayun.videoplayer.ui.playback.ppt.PPTOutlineFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

public final class InputChangeObserver implements Observer {
    // Chooses which handler onChanged runs.
    public final int kind;
    public final Object target;

    public InputChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(arg);
                break;
            default:
                InputView.a((InputView) target, (Boolean) arg);
        }

    }
}
