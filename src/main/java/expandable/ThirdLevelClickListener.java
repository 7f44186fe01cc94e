/*
 * Click handler for a third-level row. On a tap it passes the holder and adapter to
 * ExpandToggle.open, which reports the row's current position to the adapter's item click
 * listener.
 */
package expandable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** A tap on a section (leaf) row opens it. */
public final class ThirdLevelClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;
    public final apimodel.SubjectItem item;

    /**
     * The arguments come in adapter, item, holder order, unlike the other row listeners, which
     * take the holder first.
     */
    public ThirdLevelClickListener(BaseQuickAdapter adapter, apimodel.SubjectItem item, BaseViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ExpandToggle.open(holder, adapter, v);
    }
}
