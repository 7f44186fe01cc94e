/*
 * Item click listener for BaseQuickAdapter lists whose handler ignores every click, view and
 * position.
 */
package app.callback2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class EmptyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
