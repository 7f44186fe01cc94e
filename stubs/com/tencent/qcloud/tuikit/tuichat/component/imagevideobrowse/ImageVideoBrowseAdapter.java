// Stand-in for the Tencent IM UI kit (kit core not served): image/video browser pages.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import java.util.ArrayList;
import java.util.List;

public class ImageVideoBrowseAdapter extends RecyclerView.Adapter<ImageVideoBrowseAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public TUIMessageBean message;
        public boolean playing;

        public ViewHolder(View itemView) {
            super(itemView);
            progressBar = new ProgressBar(itemView.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            if (itemView instanceof ViewGroup) {
                ((ViewGroup) itemView).addView(progressBar);
            }
        }
    }

    private final List<TUIMessageBean> data = new ArrayList<>();

    public void setDataSource(List<TUIMessageBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Each page in this stub is an empty FrameLayout that holds only the progress bar, so no image
     * or video is drawn, unlike the kit's browser pages, which display the message's picture or
     * video.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(frame);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.message = data.get(position);
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** Download progress of message: shown while below 100 when the holder still shows it. */
    public static void a(ViewHolder holder, TUIMessageBean message, int progress) {
        if (holder.message != message) {
            return;
        }
        holder.progressBar.setProgress(progress);
        holder.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    /** Play button of a video page: toggles playing. */
    public static void b(ImageVideoBrowseAdapter adapter, ViewHolder holder, VideoMessageBean message, View view) {
        holder.message = message;
        holder.playing = !holder.playing;
    }
}
