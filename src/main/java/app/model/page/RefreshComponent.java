package app.model.page;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A header or footer of the refresh layout, told when a refresh or load finishes.
 */
public interface RefreshComponent {

    /**
     * Called when the refresh (or load) has finished; returns how many milliseconds the layout
     * waits before it moves the component back.
     */
    int onFinish(SmartRefreshLayout layout, boolean success);
}
