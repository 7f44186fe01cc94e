package app.ui.callbacks2;

import app.model.page.RefreshKernel;

/** Called when the refresh layout asks for the next page; the layout is passed to finish it. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshKernel refreshKernel);
}
