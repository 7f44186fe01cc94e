package expandable;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** What the rows of the three-level subject list do when tapped. */
final class ExpandToggle {

    private ExpandToggle() {
    }

    /** Expands the row's children, or folds them when they are shown. */
    static void toggle(BaseViewHolder holder, BaseQuickAdapter adapter, boolean expanded) {
        int position = holder.getAdapterPosition();
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            return;
        }
        if (expanded) {
            adapter.collapse(position);
        } else {
            adapter.expand(position);
        }
    }

    /** Reports the tapped row to the adapter's item click listener (the screen opens it). */
    static void open(BaseViewHolder holder, BaseQuickAdapter adapter, View view) {
        int position = holder.getAdapterPosition();
        BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION || listener == null) {
            return;
        }
        listener.onItemClick(adapter, view, position - adapter.getHeaderLayoutCount());
    }
}
