/*
 * Passes each received value to a stored function, choosing the route by kind: kinds 0 and 1 go
 * through two static helpers on the comment presenter, given the function and value, and every
 * other kind invokes the function directly.
 */
package app.subscribe;

import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;

import app.contact.functional.DataConsumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements DataConsumer {

    public final int kind;

    /**
     * Raw type, so invoke accepts any Object.
     */
    public final Function1 action;

    public ActionConsumer(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0:
                CommentPresenter.e(action, t);
                break;
            case 1:
                CommentPresenter.h(action, t);
                break;
            case 2:
                action.invoke(t);
                break;
            case 3:
                action.invoke(t);
                break;
            default:
                action.invoke(t);
                break;
        }
    }
}
