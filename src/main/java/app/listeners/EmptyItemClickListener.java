/*
 * An item-click listener whose handler ignores every click, whatever the adapter, view or
 * position.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** 不做任何处理的列表点击监听 */
public final class EmptyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {}
}
