/*
 * Shows app entries as RecyclerView rows, each with an icon and a name. setData replaces the
 * contents and reports the removals and insertions. onBindViewHolder loads each row's text and
 * image and attaches a click listener carrying this adapter and that row's item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionListenerAdapter;
import app.ui.click.ItemClickDispatcher;
import app.ui2.CommonUtils;
import app.util.ViewInflateUtils;

import com.ralnotro.student.R;

import apimodel.AppListResponse;

import java.util.ArrayList;
import java.util.List;

public final class ShoreTipAdapter extends RecyclerView.Adapter<ShoreTipAdapter.ShoreTipViewHolder> {

    /**
     * Empty marker type for the host; the constructor assigns its ActionListenerAdapter argument
     * to it, so that class must implement this interface.
     */
    public interface ShoreTipItem {
    }

    public static final class ShoreTipViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ShoreTipViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_shore_tip_icon);
            name = itemView.findViewById(R.id.tv_shore_tip_name);
        }
    }

    /**
     * Owned by the adapter and filled only through setData; bind positions index straight into it.
     */
    public final ArrayList<AppListResponse.AppItem> items = new ArrayList<>();
    public final ShoreTipItem host;

    public ShoreTipAdapter(ActionListenerAdapter host) {
        this.host = host;
    }

    @Override
    public ShoreTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflateUtils.inflate(parent, R.layout.item_shore_tip, parent, false);
        return new ShoreTipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShoreTipViewHolder holder, int position) {
        final AppListResponse.AppItem item = items.get(position);

        holder.name.setText(item.getName());

        final ImageView icon = holder.icon;
        Context context = icon.getContext();
        String iconUrl = item.getIcon();
        // A null icon URL becomes an empty string and any other is trimmed before loading, with
        // the placeholder drawable shown meanwhile.
        CommonUtils.loadImageWithPlaceholderCtx(context, iconUrl == null ? "" : iconUrl.trim(),
                R.drawable.picture_image_placeholder,
                icon);

        // The listener is rebuilt on each bind, so a recycled row clicks through to the item now
        // bound to it.
        holder.itemView.setOnClickListener(new ItemClickDispatcher(15, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: with 3 old rows and a new list [a, null, b], it reports removal of positions 0 to 2
     * and then insertion of 2 rows. A null or all-null list leaves the adapter empty, with only
     * the removal notice.
     */
    public final void setData(List<AppListResponse.AppItem> list) {
        final ArrayList<AppListResponse.AppItem> it = items;
        final int oldSize = it.size();
        it.clear();
        // Zero-sized range notices are skipped, so an empty-to-empty update sends nothing to the
        // RecyclerView.
        if (oldSize > 0) {
            notifyItemRangeRemoved(0, oldSize);
        }
        if (list != null) {
            for (AppListResponse.AppItem each : list) {
                if (each != null) {
                    it.add(each);
                }
            }
        }
        if (!it.isEmpty()) {
            notifyItemRangeInserted(0, it.size());
        }
    }

}
