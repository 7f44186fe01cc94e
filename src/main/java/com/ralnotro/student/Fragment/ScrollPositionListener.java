/*
 * Implements MyTestScrollView's scroll listener for the scroll view it is built with, and adds no
 * methods of its own.
 */
package com.ralnotro.student.Fragment;

import com.ralnotro.student.Myview.MyTestScrollView;

public final class ScrollPositionListener implements MyTestScrollView.OnScrollViewListener {
    public final MyTestScrollView scrollView;

    public ScrollPositionListener(MyTestScrollView myTestScrollView) {
        this.scrollView = myTestScrollView;
    }
}
