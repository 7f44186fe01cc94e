// Stand-in for SmartRefreshLayout 1.x FlyRefreshHeader: flies a given view away while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlyRefreshHeader extends View {
    /** The layout this header belongs to, once attached to one. */
    public SmartRefreshLayout g;
    /** The view that flies (set with setUp). */
    public View e;

    public FlyRefreshHeader(Context context) {
        this(context, null);
    }

    public FlyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(View flyView) {
        this.e = flyView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof SmartRefreshLayout) {
            g = (SmartRefreshLayout) getParent();
        }
    }
}
