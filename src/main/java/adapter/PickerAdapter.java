/*
 * Shows the media selector grid with one extra camera cell in front. Adapter position 0 is always
 * the camera cell, and every later position p is handed to the base grid as p - 1.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickDispatcher;

import com.luck.picture.lib.adapter.PictureImageGridAdapter;

import picker.PickerHolder;

/**
 * The selector grid with a camera entry in front of the media: holder is the screen behind the
 * grid, whose camera the entry opens (a ClickDispatcher of kind 10).
 */
public class PickerAdapter extends PictureImageGridAdapter {
    private static final int TYPE_CAMERA = 1;

    public PickerHolder holder;

    public PickerAdapter(PickerHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CAMERA : 0;
    }

    @Override
    public int getItemCount() {
        // One more than the base grid's count, for the camera cell; five media give six items.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_CAMERA) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView camera = new TextView(parent.getContext());
        // A square a quarter of the parent's width, so 1080 px gives 270 px. Before layout the
        // width is 0, and the cell falls back to wrap content.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : RecyclerView.LayoutParams.WRAP_CONTENT;
        camera.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        camera.setGravity(android.view.Gravity.CENTER);
        camera.setText("拍摄照片");
        return new RecyclerView.ViewHolder(camera) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The camera cell gets a ClickDispatcher of kind 10 built on this adapter, and skips
            // the base binding.
            holder.itemView.setOnClickListener(new ClickDispatcher(this, 10));
            return;
        }
        // Shifts back by one, so position 1 binds the base grid's first item.
        super.onBindViewHolder(holder, position - 1);
    }
}
