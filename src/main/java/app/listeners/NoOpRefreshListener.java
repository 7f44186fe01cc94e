/*
 * Refresh listener that does nothing when a pull-to-refresh fires.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NoOpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public final void onRefresh() {
    }
}
