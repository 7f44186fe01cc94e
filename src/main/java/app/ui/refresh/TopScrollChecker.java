package app.ui.refresh;

import android.view.View;

public abstract class TopScrollChecker implements ScrollChecker, in.srain.cube.views.ptr.PtrHandler {

    @Override
    public final boolean isAtTop(View scrollView) {
        // Also true when the content fits without scrolling, so short lists count as at top.
        return !scrollView.canScrollVertically(-1);
    }

    /** Pull-to-refresh may start when the content is scrolled to its top. */
    @Override
    public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
        return isAtTop(content);
    }

    /** A pull refresh starts the list again from its first page. */
    @Override
    public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        reset();
    }
}
