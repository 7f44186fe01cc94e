package app.ui.refresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Base check for whether a view can still scroll upward.
 */
public interface ScrollChecker extends PtrHandler {
    boolean isAtTop(View view);

    void reset();

    /** The frame may start a pull-down refresh when its content is at the top. */
    @Override
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return isAtTop(content);
    }

    /** A pull-down refresh begins: start over. */
    @Override
    default void onRefreshBegin(PtrFrameLayout frame) {
        reset();
    }
}
