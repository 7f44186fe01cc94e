/*
 * An item click listener whose callback does nothing for any position.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class NoOpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
