/*
 * Single-method callback that is handed a RefreshKernel through onRefresh2.
 */
package app.ui.callbacks2;

import app.model.page.RefreshKernel;

public interface OnRefreshListener {
    void onRefresh2(RefreshKernel refreshKernel);
}
