/*
 * Callback given a RefreshKernel and two RefreshState values whenever a state change is reported.
 */
package app.ui.callbacks2;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.model.page.RefreshKernel;

public interface OnStateChangeListener {
    void onStateChanged(RefreshKernel refreshKernel, RefreshState refreshState, RefreshState refreshState2);
}
