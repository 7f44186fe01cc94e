/*
 * Feeds a RecyclerView with RoomOutlineBean entries of two kinds, where each bean's getType picks
 * the row: 0 gives a document title row and any other value gives a page row. Page rows show the
 * page text, the time offset formatted as a duration, a selection background and a page image that
 * Glide loads asynchronously, with a placeholder shown while it loads. Selection is held both in
 * each bean's selected flag and in lastIndex. updateSelectedItem moves both, and setNewData resets
 * lastIndex. Clicks on page rows pass through dispatchItemClick to the optional Kotlin listener
 * along with the bound position.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners;
import com.baijiayun.glide.request.RequestOptions;
import com.baijiayun.glide.request.target.SimpleTarget;
import com.baijiayun.glide.request.transition.Transition;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PPTListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Package-private and empty by default, so getItemCount is 0 until data arrives. The stored
     * list is the caller's own reference, and updateSelectedItem writes selected flags into those
     * beans.
     */
    List<? extends RoomOutlineBean> roomOutlineBeanList = new ArrayList<>();
    /**
     * Position of the currently selected bean, or -1 when none is selected.
     */
    private int lastIndex = -1;

    private Function2<? super View, ? super Integer, Unit> itemClickListener;

    /**
     * Ignores clicks while no listener has been set.
     */
    private static final void invokeItemClickListener(PPTListAdapter adapter, int position, View v) {
        if ((null != adapter.itemClickListener)) {
            adapter.itemClickListener.invoke(v, position);
        }
    }

    public PPTListAdapter(Context context) {
        this.context = context;
    }

    public PPTListAdapter(Context context, List<? extends RoomOutlineBean> roomOutlineBeanList) {
        this.context = context;
        this.roomOutlineBeanList = roomOutlineBeanList;
    }

    /**
     * Resetting lastIndex to -1 prevents the next updateSelectedItem from clearing a row in the
     * new list by using a position from the old one. A full refresh is used because the row count
     * and row types can all change.
     */
    public final void setNewData(List<? extends RoomOutlineBean> roomOutlineBeanList) {
        this.roomOutlineBeanList = roomOutlineBeanList;
        lastIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Only the two affected rows are rebound. For example, with lastIndex 2 and index 5, bean 5 is
     * marked selected and row 5 is redrawn, then bean 2 is cleared and row 2 is redrawn, and
     * lastIndex becomes 5. Repeating the current index does nothing. index must be a valid
     * position, or get throws.
     */
    public final void updateSelectedItem(int index) {
        if (lastIndex == index) {
            return;
        }
        roomOutlineBeanList.get(index).setSelected(true);
        notifyItemChanged(index);
        if (lastIndex != -1) {
            roomOutlineBeanList.get(lastIndex).setSelected(false);
            notifyItemChanged(lastIndex);
        }
        lastIndex = index;
    }

    /**
     * Title rows only receive the document name. Page rows are fully reset on every bind, because
     * a holder may be reused for a different bean.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // The outline mixes document title rows and page rows
        if (holder instanceof PPTTextViewHolder) {
            ((PPTTextViewHolder) holder).getTvPPTName().setText(roomOutlineBeanList.get(position).getDocName());
        } else {

            ((PPTListViewHolder) holder).getTvPageText().setText(roomOutlineBeanList.get(position).getText());
            ((PPTListViewHolder) holder).getTvPageTime().setText(VideoPlayerUtils.formatDurationMs(roomOutlineBeanList.get(position).getOffsetTimeStampMs()));

            // Both branches set a background, so a recycled row drops any old highlight.
            if (roomOutlineBeanList.get(position).isSelected()) {
                ((PPTListViewHolder) holder).getContainer().setBackgroundResource(R.drawable.bg_ppt_catalogue_item_selected);
            } else {
                ((PPTListViewHolder) holder).getContainer().setBackgroundResource(R.drawable.bg_ppt_catalogue_item_normal);
            }

            ((PPTListViewHolder) holder).getTvPageText().setTextColor(context.getResources().getColor(R.color.live_white));
            ((PPTListViewHolder) holder).getTvPageTime().setTextColor(context.getResources().getColor(R.color.live_white));

            ((PPTListViewHolder) holder).getIvPage().setTag(Integer.valueOf(roomOutlineBeanList.get(position).hashCode()));

            ((PPTListViewHolder) holder).getPlaceHolder().setVisibility(View.VISIBLE);
            ((PPTListViewHolder) holder).getIvPage().setVisibility(View.GONE);
            // At this point the image view's tag holds the bean's hashCode, and the placeholder is
            // showing while the image stays hidden. TextUtils.isEmpty is true for both null and
            // "", and in either case both views are hidden.
            if (!TextUtils.isEmpty(roomOutlineBeanList.get(position).getPageUrl())) {
                // Glide decodes a bitmap, asks for a thumbnail at 0.1 of full size, and rounds the
                // corners by 12 dp converted with UtilsKt.getDp. The SimpleTarget is not tied to
                // the holder, so a result can arrive after the holder has been rebound.
                Glide.with(context)
                        .asBitmap()
                        .load(roomOutlineBeanList.get(position).getPageUrl()).thumbnail(0.1f)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(UtilsKt.getDp(12))))
                        .into(new SimpleTarget<Bitmap>() {
                            // The result is shown only if the tag still matches this bean's
                            // hashCode. For example, a holder bound to position 3 is tagged with
                            // bean 3's hash. If it is rebound to position 8 before the load
                            // finishes, the tag becomes bean 8's hash, so when bean 3's bitmap
                            // arrives the comparison fails and the image is dropped.
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Skip results for a holder that has been rebound to another item
                                if (Objects.equals(((PPTListViewHolder) holder).getIvPage().getTag(), roomOutlineBeanList.get(position).hashCode())) {
                                    ((PPTListViewHolder) holder).getPlaceHolder().setVisibility(View.GONE);
                                    ((PPTListViewHolder) holder).getIvPage().setVisibility(View.VISIBLE);
                                    ((PPTListViewHolder) holder).getIvPage().setImageBitmap(resource);
                                }

                            }
                        });
            } else {
                ((PPTListViewHolder) holder).getPlaceHolder().setVisibility(View.GONE);
                ((PPTListViewHolder) holder).getIvPage().setVisibility(View.GONE);
            }

            // Only page rows get a click listener; the position captured at bind time is the one
            // reported.
            holder.itemView.setOnClickListener(view -> dispatchItemClick(this, position, view));
        }
    }

    /**
     * The static entry point used by the row click lambda; it forwards to the private,
     * null-checked invoke.
     */
    public static void dispatchItemClick(PPTListAdapter adapter, int position, View v) {
        invokeItemClickListener(adapter, position, v);
    }

    /**
     * The bean's type becomes the view type that onCreateViewHolder switches on.
     */
    @Override
    public int getItemViewType(int position) {
        return this.roomOutlineBeanList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return this.roomOutlineBeanList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 inflates the title layout; every other type inflates the page layout, so the
        // instanceof test in onBindViewHolder matches the holder that was created.
        if (viewType == 0) {
            View pptListView = LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_ppt_room_outline, parent, false);
            viewHolder = new PPTTextViewHolder(pptListView);
        } else {
            View pptListView = LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false);
            viewHolder = new PPTListViewHolder(pptListView);
        }
        return viewHolder;
    }

    public final void setOnItemClickListener(Function2<? super View, ? super Integer, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the document-name TextView of a title row.
     */
    public final class PPTTextViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPPTName;

        public PPTTextViewHolder(View itemView) {
            super(itemView);
            View nameView = itemView.findViewById(R.id.bjplayer_tv_ppt_name);
            tvPPTName = (TextView) nameView;
        }

        public final void setTvPPTName(TextView tvPPTName) {
            this.tvPPTName = tvPPTName;
        }

        public final TextView getTvPPTName() {
            return tvPPTName;
        }

    }

    /**
     * Caches the five child views of a page row once per holder; the setters replace these cached
     * references.
     */
    public final class PPTListViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPageText;
        private TextView tvPageTime;
        private RelativeLayout container;
        private ImageView ivPage;
        private LinearLayout placeHolder;

        public PPTListViewHolder(View itemView) {
            super(itemView);
            View nameView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_name);
            tvPageText = (TextView) nameView;
            View timeView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_time);
            tvPageTime = (TextView) timeView;
            View containerView = itemView.findViewById(R.id.bjplayer_ppt_room_out_line_item_container);
            container = (RelativeLayout) containerView;
            View pageView = itemView.findViewById(R.id.bjplayer_iv_ppt_room_outline_page);
            ivPage = (ImageView) pageView;
            View placeHolderView = itemView.findViewById(R.id.bjplayer_ppt_place_holder);
            placeHolder = (LinearLayout) placeHolderView;
        }

        public final void setContainer(RelativeLayout container) {
            this.container = container;
        }

        public final void setIvPage(ImageView ivPage) {
            this.ivPage = ivPage;
        }

        public final void setPlaceHolder(LinearLayout placeHolder) {
            this.placeHolder = placeHolder;
        }

        public final void setTvPageText(TextView tvPageText) {
            this.tvPageText = tvPageText;
        }

        public final void setTvPageTime(TextView tvPageTime) {
            this.tvPageTime = tvPageTime;
        }

        public final RelativeLayout getContainer() {
            return container;
        }

        public final ImageView getIvPage() {
            return ivPage;
        }

        public final LinearLayout getPlaceHolder() {
            return placeHolder;
        }

        public final TextView getTvPageText() {
            return tvPageText;
        }

        public final TextView getTvPageTime() {
            return tvPageTime;
        }

    }
}
