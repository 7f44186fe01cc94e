/*
 * Click handler for a first-level row. It keeps the row's holder, adapter and item, and on a tap
 * passes them to ExpandToggle.open, which reports the row to the adapter's item click listener.
 */
package expandable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** A tap on a subject row opens it. */
public final class FirstLevelClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;
    public final com.chad.library.adapter.base.entity.IExpandable item;

    public FirstLevelClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, com.chad.library.adapter.base.entity.IExpandable item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so a row shifted by expanding or folding still
        // reports its current index.
        ExpandToggle.open(holder, adapter, v);
    }
}
