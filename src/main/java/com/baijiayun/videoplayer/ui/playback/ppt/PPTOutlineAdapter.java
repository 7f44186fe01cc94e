/*
 * Shows the text entries of a TripartiteScreen as a RecyclerView list in which one entry is
 * checked at a time. setData installs the content and checks its first entry. setChecked moves the
 * check to the entry found for a play time, and a tap moves it through onItemClick, which also
 * passes the tapped entry's time to the listener. Both paths uncheck the old entry, check the new
 * one, notify both rows and update index, so index must always point at the checked entry. With
 * hasImg, each row also loads a rounded slide thumbnail.
 */
package com.baijiayun.videoplayer.ui.playback.ppt;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.glide.Glide;
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners;
import com.baijiayun.glide.request.RequestOptions;
import com.baijiayun.videoplayer.bean.TripartiteScreen;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.utils.PPTOutlineUtilsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PPTOutlineAdapter extends RecyclerView.Adapter<PPTOutlineAdapter.PPTOutlineViewHolder> {
    /**
     * Fixed at construction; when true, rows show and load the thumbnail image.
     */
    private final boolean hasImg;
    /**
     * Position of the checked entry, starting at 0. setData resets it to 0 for the new content.
     */
    private int index;
    /**
     * Called with the tapped entry's time only; may be null, in which case taps still move the
     * check.
     */
    private Function1<? super Integer, Unit> listener;
    private TripartiteScreen tripartiteScreen;

    /**
     * Passes mask 1 to the marker constructor, which substitutes false, so this is the same as
     * PPTOutlineAdapter(false).
     */
    public PPTOutlineAdapter() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    public PPTOutlineAdapter(boolean hasImg) {
        this.hasImg = hasImg;
    }

    @Override
    public void onBindViewHolder(PPTOutlineViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // Without data nothing is bound, though getItemCount is already 0 in that case.
        TripartiteScreen screen = this.tripartiteScreen;
        if (screen != null) {
            TripartiteScreen.ContentBean contentBean = screen.getTxt().getContent().get(position);
            // An empty outline falls back to a formatted title that contains the entry's page
            // number.
            holder.getContentTv().setText(TextUtils.isEmpty(contentBean.getOutline()) ? holder.itemView.getContext().getString(R.string.bjy_player_video_ppt_page_title, Integer.valueOf(contentBean.getPage())) : contentBean.getOutline());
            if (this.hasImg) {
                holder.getPlayContentIv().setVisibility(View.VISIBLE);
                // Thumbnail of the slide: <baseUrl>/<fid>_<sn>_<page>.png
                StringBuilder sb = new StringBuilder();
                sb.append(screen.getPpt().getUrl().getBaseUrl());
                sb.append('/');
                sb.append(screen.getPpt().getFid());
                sb.append('_');
                sb.append(screen.getPpt().getSn());
                sb.append('_');
                sb.append(contentBean.getPage());
                sb.append(".png");
                String imgUrl = sb.toString();
                Glide.with(holder.itemView.getContext()).load(imgUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(UtilsKt.getDp(4)))).into(holder.getPlayContentIv());
            }
            // The row, text and status icon all take the checked flag as their selected state, so
            // their selector drawables follow the check.
            holder.itemView.setSelected(contentBean.isChecked());
            holder.getContentTv().setSelected(contentBean.isChecked());
            holder.getPlayStatusIv().setSelected(contentBean.isChecked());
            // The click handler captures the position at bind time. The list only changes through
            // setData, which rebinds every row.
            holder.itemView.setOnClickListener(view -> onItemClick(this, position, screen, contentBean, view));
        }
    }

    /**
     * Tapping the entry that is already checked does nothing, and the listener is not called.
     * Example: index 2 and a tap on 5: entry 2 is unchecked, entry 5 is checked, rows 2 and 5 are
     * rebound, index becomes 5, and the listener gets entry 5's time.
     */
    public static void onItemClick(PPTOutlineAdapter adapter, int clickedIndex, TripartiteScreen screen,
            TripartiteScreen.ContentBean contentBean, View view) {
        if (adapter.index != clickedIndex) {
            screen.getTxt().getContent().get(adapter.index).setChecked(false);
            contentBean.setChecked(true);
            adapter.notifyItemChanged(adapter.index);
            adapter.notifyItemChanged(clickedIndex);
            adapter.index = clickedIndex;
            Function1<? super Integer, Unit> function1 = adapter.listener;
            if (function1 != null) {
                function1.invoke(contentBean.getTime());
            }
        }
    }

    @Override
    public PPTOutlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_pb_item_outline_triple, parent, false);
        return new PPTOutlineViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Walks the screen, txt and content chain and returns 0 as soon as any level is null.
        TripartiteScreen screen = this.tripartiteScreen;
        if (screen != null) {
            TripartiteScreen.TxtBean txt = screen.getTxt();
            if (txt != null) {
                List<TripartiteScreen.ContentBean> content = txt.getContent();
                if (content != null) {
                    return content.size();
                }
            }
        }
        return 0;
    }

    public final void setListener(Function1<? super Integer, Unit> function1) {
        this.listener = function1;
    }

    // Marks the outline entry that matches the given play time.
    public final void setChecked(int time) {
        if (this.tripartiteScreen == null) {
            return;
        }
        // Returns without change when there is no txt, no content or an empty content list.
        List<TripartiteScreen.ContentBean> list = null;
        TripartiteScreen.TxtBean txt = this.tripartiteScreen.getTxt();
        if (txt != null) {
            list = txt.getContent();
        }
        Collection<TripartiteScreen.ContentBean> collection = list;
        if (!(collection == null || collection.isEmpty())) {
            List<TripartiteScreen.ContentBean> content = this.tripartiteScreen.getTxt().getContent();
            // The returned value is used directly as an index into content, so it has to be within
            // the list's range.
            int checkedIndex = PPTOutlineUtilsKt.findIndexWithTimes(content, time);
            // The same swap as onItemClick, but the listener is not called, so following playback
            // does not report back as a tap.
            if (checkedIndex != this.index) {
                content.get(this.index).setChecked(false);
                content.get(checkedIndex).setChecked(true);
                notifyItemChanged(this.index);
                notifyItemChanged(checkedIndex);
                this.index = checkedIndex;
            }
        }
    }

    public final void setData(TripartiteScreen tripartiteScreen) {
        this.tripartiteScreen = tripartiteScreen;
        // The screen, its txt and its content must be non-null here. The index is reset to 0 and
        // the first entry of the new data is marked.
        this.index = 0;
        List<TripartiteScreen.ContentBean> content = tripartiteScreen.getTxt().getContent();
        // Only entry 0 is set here; the other entries keep whatever checked flags they arrive
        // with.
        if (!content.isEmpty()) {
            tripartiteScreen.getTxt().getContent().get(0).setChecked(true);
        }
        // Full rebind, because the number and content of the rows may both have changed.
        notifyDataSetChanged();
    }

    /**
     * Bit 0 of the mask means hasImg was omitted and defaults to false.
     */
    public PPTOutlineAdapter(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }

    /**
     * Looks up the text, status and thumbnail views once when the holder is created, so binding
     * does not search for them again.
     */
    public final class PPTOutlineViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentTv;
        private final ImageView playContentIv;
        private final ImageView playStatusIv;

        public PPTOutlineViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.content_tv);
            this.contentTv = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.play_status_iv);
            this.playStatusIv = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.play_content_iv);
            this.playContentIv = (ImageView) findViewById3;
        }

        public final TextView getContentTv() {
            return this.contentTv;
        }

        public final ImageView getPlayContentIv() {
            return this.playContentIv;
        }

        public final ImageView getPlayStatusIv() {
            return this.playStatusIv;
        }
    }
}
