// Stand-in for SmartRefreshLayout 1.x RefreshInternal: a header or footer the layout tells when a refresh or load ends.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RefreshInternal {
    /** Returns how many milliseconds the layout waits before it moves the component back
     *  (Integer.MAX_VALUE: leave the spinner where it is). */
    int onFinish(SmartRefreshLayout layout, boolean success);
}
