// Stand-in for BaseRecyclerViewAdapterHelper 2.x SimpleLoadMoreView (built from plain views, no library layout).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    /**
     * The library returns generated R.id values from its getters; this stub uses fixed constants
     * that only the views built by createView carry.
     */
    public static final int ID_LOADING = 0x0c0a0001;
    public static final int ID_FAIL = 0x0c0a0002;
    public static final int ID_END = 0x0c0a0003;

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density + 0.5f);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(ID_LOADING);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context);
        loading.addView(bar, new LinearLayout.LayoutParams(height / 2, height / 2));
        TextView loadingText = new TextView(context);
        loadingText.setText("正在加载中...");
        loading.addView(loadingText);
        root.addView(loading, new FrameLayout.LayoutParams(-1, -1));

        TextView fail = new TextView(context);
        fail.setId(ID_FAIL);
        fail.setGravity(Gravity.CENTER);
        fail.setText("加载失败，请点我重试");
        root.addView(fail, new FrameLayout.LayoutParams(-1, -1));

        TextView end = new TextView(context);
        end.setId(ID_END);
        end.setGravity(Gravity.CENTER);
        end.setText("没有更多数据");
        root.addView(end, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public int getLoadingViewId() {
        return ID_LOADING;
    }

    @Override
    public int getLoadFailViewId() {
        return ID_FAIL;
    }

    @Override
    public int getLoadEndViewId() {
        return ID_END;
    }
}
