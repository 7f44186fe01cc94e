/*
 * Feeds each received value to a stored function by kind: kinds 0 and 1 each pass the function and
 * value to a static presenter helper, and any other kind calls the function itself.
 */
package app.subscribe;

import com.baijiayun.videoplayer.ui.videoplayer.CommentPresenter;
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel;

import app.contact.functional.DataConsumer;

import kotlin.jvm.functions.Function1;

public final class ValueConsumer implements DataConsumer {

    public final int kind;

    /**
     * Raw type, so any value is passed on unchecked.
     */
    public final Function1 action;

    public ValueConsumer(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0:
                CommentPresenter.b(action, t);
                break;
            case 1:
                CommentPresenter.j(action, t);
                break;
            default:
                action.invoke(t);
                break;
        }
    }
}
