/*
 * Keeps its own list of the selected media and shows each item as a 60 dp square, center-cropped
 * thumbnail. The image goes through PictureSelectionConfig.b1's loadGridImage when b1 is set,
 * otherwise straight into the ImageView from a URI. Each bind gives the item view a new click
 * listener carrying this adapter, the holder and the position, so the click can be resolved
 * through getItem.
 */
package app.picture;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchClickListener;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The strip of selected items under the WeChat-style preview. A click on an item goes to
 * listener (the preview's dispatcher), through a DispatchClickListener of kind 1.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    /**
     * Filled by copying the caller's list, so later changes to that list do not reach the adapter
     * until setNewData is called.
     */
    public final List<LocalMedia> data = new ArrayList<>();
    public Object listener;

    public PictureAdapter(List<LocalMedia> items) {
        if (items != null) {
            data.addAll(items);
        }
    }

    /**
     * Null leaves the strip empty; the whole list is then redrawn.
     */
    public void setNewData(List<LocalMedia> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The item at position, or null when position is outside the list. */
    public LocalMedia getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Converts 60 dp to pixels with truncation: at density 2.75 this gives 165 px.
        int size = (int) (60 * parent.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PictureViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        LocalMedia media = getItem(position);
        if (media != null) {
            // Path choice: e when flag o is set and e is non-null, else f when j is set and f is
            // non-null, else b.
            String path = media.o && media.e != null ? media.e : (media.j && media.f != null ? media.f : media.b);
            if (path != null) {
                if (PictureSelectionConfig.b1 != null) {
                    PictureSelectionConfig.b1.loadGridImage(holder.itemView.getContext(), path, holder.image);
                } else if (path.startsWith("content:") || path.startsWith("file:")) {
                    holder.image.setImageURI(Uri.parse(path));
                } else {
                    holder.image.setImageURI(Uri.fromFile(new File(path)));
                }
            }
        }
        // Set again on every bind because a recycled holder still carries the listener of its
        // earlier position.
        holder.itemView.setOnClickListener(new DispatchClickListener(this, holder, position, 1));
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PictureViewHolder(ImageView itemView) {
            super(itemView);
            this.image = itemView;
        }
    }
}
