package app.dispatch2;

import android.util.Log;
import android.view.View;

import ui.listeners.ActionClickListener;

/**
 * Click source of a screen. With (target, kind) the branches are those of
 * ui.listeners.ActionClickListener; with (kind, target, arg) kind 19 (teacher story card) and
 * kind 22 (a queue row's pay button) are known here, and other kinds are only logged.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final View.OnClickListener delegate;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = null;
        this.delegate = new ActionClickListener(target, kind);
    }

    public ClickDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.delegate = null;
    }

    @Override
    public void onClick(View view) {
        if (delegate != null) {
            delegate.onClick(view);
        } else if (kind == 19) {
            // A teacher story card (TeacherStoryAdapter): the story goes to the card's listener;
            // with none, the tap does nothing.
            if (target != null) {
                ((app.adapter.StoryAdapter.OnStoryClickListener) target)
                        .onStoryClick((com.ralnotro.student.modle.luck.LuckStory) arg);
            }
        } else if (kind == 22) {
            // 去支付 of a job queue row (MyJobQueueAdapter): the queue screen's primary action.
            com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter adapter = (com.ralnotro.student.adapter.jobposition.MyJobQueueAdapter) target;
            ((com.ralnotro.student.Activity.ListenerRouter) adapter.activity).onQueueAction((app.jobs.OrderResponse.Order) arg, true);
        } else {
            Log.w("ClickDispatcher", "no branch for kind " + kind + " of " + target);
        }
    }
}
