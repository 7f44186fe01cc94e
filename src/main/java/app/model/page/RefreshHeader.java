/*
 * The contract for a pull-to-refresh header. It supplies its view, spinner style and colours. It
 * is told when the kernel is ready, when refresh starts, when the pull is released, and of each
 * drag and offset update. onRefreshFinished returns an int based on whether the refresh succeeded.
 */
package app.model.page;

import android.view.View;

import app.ui.callbacks2.OnStateChangeListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ui.ItemStyle;

public interface RefreshHeader extends OnStateChangeListener {

    View getView();

    ItemStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onKernelReady(RefreshKernel content, int height, int extendHeight);

    void onRefreshStarted(RefreshKernel kernel, int height, int extendHeight);

    void onPullReleased(RefreshKernel content, int height, int extendHeight);

    void onPullOffset(float percent, int offset, int height);

    void onDragUpdate(boolean dragging, float percent, int offset, int height, int extendHeight);

    int onRefreshFinished(SmartRefreshLayout layout, boolean success);

    boolean supportsHorizontalDrag();
}
