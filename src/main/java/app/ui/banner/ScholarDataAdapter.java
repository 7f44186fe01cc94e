/*
 * Shows a list of material items, folders and files, as rows in a RecyclerView, and lets the
 * caller swap the whole list at once. For each row, onBindViewHolder sets the icon, icon size,
 * size text, checkbox, download progress, trailing icon and divider. It works these out from the
 * item, from the adapter's selectionMode flag and selectedPaths set, and from the downloader's
 * requestMap and fileStore. Tapping a row goes to a ClickDispatcher that is given this adapter and
 * the bound item, so the adapter's itemClickListener is reachable from there.
 */
package app.ui.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.material.MaterialDownloader;
import app.ui.click.ClickDispatcher;
import com.arialyy.aria.util.CommonUtil;
import com.ralnotro.student.R;
import app.ui2.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.material.MaterialItem;

public final class ScholarDataAdapter extends RecyclerView.Adapter {
    public final MaterialDownloader downloader;
    public final ItemClickListener itemClickListener;
    /**
     * Holds MaterialItem values in display order. The order matters because the divider check in
     * onBindViewHolder looks at the next item.
     */
    public final ArrayList items = new ArrayList();
    public boolean selectionMode;
    /**
     * Holds item localPath values. A row's checkbox is checked only when its localPath is in this
     * set, so the empty default leaves every box unchecked.
     */
    public Set<String> selectedPaths = Collections.emptySet();

    public interface ItemClickListener {
        void onItemClick2(MaterialItem materialItem);
    }

    public ScholarDataAdapter(MaterialDownloader downloader, ItemClickListener itemClickListener) {
        this.downloader = downloader;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears the list and copies in the given items, then redraws every row. The caller's list is
     * not kept.
     */
    public void replaceItems(List<MaterialItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(CommonUtils.inflate(parent, R.layout.item_scholar_data, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final MaterialItem item = (MaterialItem) this.items.get(position);
        holder.titleView.setText(item.name);
        holder.iconView.setImageResource(item.isDirectory() ? R.drawable.data_dir : R.drawable.data_pdf);
        ViewGroup.LayoutParams params = holder.iconView.getLayoutParams();
        // A value of -2 is WRAP_CONTENT, used for folders. Files get a fixed 32dp square converted
        // to pixels: at density 2.0 that is 64 px for both width and height.
        int size = item.isDirectory() ? -2 : Math.round(32 * holder.itemView.getResources().getDisplayMetrics().density);
        params.width = size;
        params.height = size;
        holder.iconView.setLayoutParams(params);
        // The values 8 and 0 are GONE and VISIBLE, so folders show no size line.
        holder.descView.setVisibility(item.isDirectory() ? 8 : 0);
        holder.descView.setText(item.isDirectory() ? "" : "大小：" + CommonUtil.formatFileSize(item.size));
        holder.checkBox.setVisibility(this.selectionMode ? 0 : 8);
        holder.checkBox.setChecked(this.selectedPaths.contains(item.localPath));
        // Progress is looked up only for files that have no local path, using the downloader's
        // requestMap keyed by item id. A null result means the row shows no percentage.
        Integer progress = (item.isDirectory() || item.localPath != null) ? null : (Integer) this.downloader.requestMap.get(item.id);
        holder.progressView.setVisibility(!this.selectionMode && progress != null ? 0 : 8);
        holder.progressView.setText(progress == null ? "" : progress + "%");
        // 4 is INVISIBLE. The trailing icon keeps its space while the progress text is shown or
        // while selection mode is on.
        holder.nextView.setVisibility(!this.selectionMode && progress == null ? 0 : 4);
        // Folders get the "more" arrow. A file with a copy in the downloader's fileStore gets the
        // play icon; any other file gets the download icon.
        holder.nextView.setImageResource(item.isDirectory() ? R.drawable.picture_icon_more : this.downloader.fileStore.findCachedFile(item) != null ? R.drawable.play_pdf : R.drawable.download_pdf);
        boolean showDivider = false;
        // The divider appears only under a folder that is directly followed by a file. For
        // example, with items [dir, dir, file], only position 1 shows it.
        if (item.isDirectory() && position + 1 < this.items.size() && !((MaterialItem) this.items.get(position + 1)).isDirectory()) {
            showDivider = true;
        }
        holder.divider.setVisibility(showDivider ? 0 : 8);
        // The listener is set again on every bind, so a recycled row always dispatches for the
        // item it now shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(16, this, item));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Caches the child views of one item_scholar_data row. It also fixes the icon's scaling and
     * the trailing icon's width once, when the row is created, rather than on each bind.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final View divider;
        public final TextView descView;
        public final ImageView iconView;
        public final ImageView nextView;
        public final TextView progressView;
        public final TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(com.baijiayun.daltarex.R.id.tv_title);
            this.descView = (TextView) itemView.findViewById(R.id.tv_des);
            this.progressView = (TextView) itemView.findViewById(R.id.tv_progress);
            this.iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            this.iconView.setBackground(null);
            this.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.nextView = (ImageView) itemView.findViewById(R.id.iv_next);
            this.nextView.setScaleType(ImageView.ScaleType.FIT_END);
            // Fixes the trailing icon's width at 40dp in pixels, for example 120 px at density
            // 3.0.
            this.nextView.getLayoutParams().width = Math.round(40 * itemView.getResources().getDisplayMetrics().density);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.materials_check);
            this.divider = itemView.findViewById(R.id.line);
        }
    }
}
