package app.layout;

import android.view.View;

import com.ralnotro.student.Activity.LuckActivity;

/**
 * Layout changes of a list; kind 1: the luck story list, whose last item is resized to fill the
 * area below the sticky filter whenever the list's height changes.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 1 && bottom - top != oldBottom - oldTop) {
            LuckActivity.updateBottomSpace((LuckActivity) target);
        }
    }
}
