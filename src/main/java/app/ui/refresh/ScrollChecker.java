package app.ui.refresh;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Base check for whether a view can still scroll upward. As the pull-to-refresh handler of a
 * PtrFrameLayout, a pull is allowed when the content is at its top and starts reset().
 */
public interface ScrollChecker extends PtrHandler {
    boolean isAtTop(View view);

    void reset();

    @Override
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return isAtTop(content);
    }

    @Override
    default void onRefreshBegin(PtrFrameLayout frame) {
        reset();
    }
}
