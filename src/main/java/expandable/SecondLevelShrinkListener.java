/*
 * Fold-button handler for a second-level row. On a tap it reads whether the row's item is expanded
 * and hands that, with the holder and adapter, to ExpandToggle.toggle, which folds an expanded row
 * and expands a folded one.
 */
package expandable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The fold button of a chapter row shows or hides its sections. */
public final class SecondLevelShrinkListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;
    public final com.chad.library.adapter.base.entity.IExpandable item;

    public SecondLevelShrinkListener(BaseViewHolder holder, BaseQuickAdapter adapter, com.chad.library.adapter.base.entity.IExpandable item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The state is read on every click, so repeated taps alternate between expanding and
        // collapsing.
        ExpandToggle.toggle(holder, adapter, item.isExpanded());
    }
}
