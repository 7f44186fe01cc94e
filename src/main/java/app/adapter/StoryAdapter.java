/*
 * Shows luck stories as list rows. bindStory is static so that LuckAdapter can fill the same row
 * type inside its mixed list. Each instance is built with exactly one of two listeners: a story
 * listener that receives the tapped story, or a positional listener that receives the row and its
 * current position. bindItemClick is shared with the teacher grid adapter.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener2.SwitchClickListener;
import app.util.ViewInflateUtils;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckStory;

import java.util.ArrayList;
import java.util.List;

public final class StoryAdapter extends RecyclerView.Adapter {
    public final List<LuckStory> stories;
    public final OnStoryClickListener listener;
    /** Set by the positional constructor; a row tap then goes here instead of to listener. */
    public final OnItemClickListener itemClickListener;

    /**
     * Receives the tapped story; LuckAdapter passes its own router objects in this role.
     */
    public interface OnStoryClickListener {

        void onStoryClick(LuckStory story);
    }

    /** Told the tapped row and its adapter position (one method, so a lambda can implement it). */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public StoryAdapter(@NonNull ArrayList<LuckStory> stories, @NonNull OnStoryClickListener listener) {
        this.stories = stories;
        this.listener = listener;
        this.itemClickListener = null;
    }

    public StoryAdapter(@NonNull ArrayList<LuckStory> stories, @NonNull OnItemClickListener itemClickListener) {
        this.stories = stories;
        this.listener = null;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the story at an adapter position, and fails like List.get when that position is out
     * of range.
     */
    public final LuckStory item(int position) {
        return stories.get(position);
    }

    /**
     * Routes a row tap to the positional listener with the holder's current position, so a row
     * that moved since binding reports where it is now; a holder no longer in the list is ignored.
     */
    public static void bindItemClick(RecyclerView.ViewHolder holder, OnItemClickListener itemClickListener) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * The thumbnail is a fixed placeholder chosen by material type: "video" and "rich" have their
     * own, and anything else, including null, gets the image one. The click listener is reset on
     * every bind, so a recycled row carries its current story.
     */
    public static void bindStory(StoryViewHolder holder,
                                 LuckStory story,
                                 OnStoryClickListener listener) {
        holder.eyebrowView.setText(story.getTag());
        holder.titleView.setText(story.getTitle1());
        holder.summaryView.setText(story.getTitle2());
        holder.metaView.setText(story.getRankTitle());
        int placeholderRes = R.drawable.luck_image;
        if ("video".equals(story.getMaterialType())) {
            placeholderRes = R.drawable.luck_video;
        } else if ("rich".equals(story.getMaterialType())) {
            placeholderRes = R.drawable.luck_text;
        }
        holder.imageView.setImageResource(placeholderRes);
        holder.itemView.setOnClickListener(new SwitchClickListener(13, listener, story));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflateUtils.inflate(parent, R.layout.item_luck_story, parent, false);
        return new StoryViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bindStory always sets the story click listener first. When a positional listener exists,
        // bindItemClick then replaces it, because a view holds only one click listener.
        bindStory((StoryViewHolder) holder, stories.get(position), listener);
        if (itemClickListener != null) {
            bindItemClick(holder, itemClickListener);
        }
    }

    @Override
    public final int getItemCount() {
        return stories.size();
    }

    /**
     * Finds the five views once per inflated row; the same holder type serves LuckAdapter's story
     * rows.
     */
    public static final class StoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView eyebrowView;
        public final TextView titleView;
        public final TextView summaryView;
        public final TextView metaView;

        public StoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.luck_story_image);
            eyebrowView = itemView.findViewById(R.id.luck_story_eyebrow);
            titleView = itemView.findViewById(R.id.luck_story_title);
            summaryView = itemView.findViewById(R.id.luck_story_summary);
            metaView = itemView.findViewById(R.id.luck_story_meta);
        }
    }
}
