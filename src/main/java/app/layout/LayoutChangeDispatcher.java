package app.layout;

import android.view.View;

import com.ralnotro.student.Activity.VideoCollectionActivity;

/**
 * Layout changes of a list; kind 1: the video collection list, whose column count follows its
 * width.
 */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 1) {
            VideoCollectionActivity.onListLayoutChanged((VideoCollectionActivity) target, left, right);
        }
    }
}
