/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, with an int kind fixed at construction choosing
 * how each accepted value reaches the function. Kind 0, and every kind other than 1 and 2, invokes
 * the function directly. Kinds 1 and 2 pass the function and the value to the static methods c and
 * a of CommentPresenter.
 */
package app.dispatch3;

import com.baijiayun.livebase.widgets.dialog.RecordWarningDialog;
import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.ralnotro.student.BJVideo.LotteryAnimFragment;


import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                CommentPresenter.c(function1, obj);
                return;
            case 2:
                CommentPresenter.a(function1, obj);
                return;
            default:
                int i2 = LotteryAnimFragment.DEFAULT_INT;
                // Throws when the stored function is null, before it would be invoked.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    public ConsumerDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }
}
