/*
 * Shows luck stories as grid cards, each with an image, a title and a subtitle. bindTeacherStory
 * is static so that LuckAdapter can bind the same card inside its mixed list, passing the story's
 * index and the column count. Margins depend on the column a card falls in, so the index passed
 * must be the card's place in the grid. As in StoryAdapter, each instance takes either a story
 * listener or a positional listener, and the positional one replaces the story listener on each
 * bind.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ClickDispatcher;
import app.ui2.CommonUtils;
import app.util.ViewInflateUtils;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckStory;

import java.util.ArrayList;
import java.util.List;

public final class TeacherStoryAdapter extends RecyclerView.Adapter {
    public final List<LuckStory> stories;
    public final StoryAdapter.OnStoryClickListener listener;
    /** Set by the positional constructor; a card tap then goes here instead of to listener. */
    public final StoryAdapter.OnItemClickListener itemClickListener;
    /**
     * Either constructor makes this at least 1. It is public and settable, but changing it does
     * not rebind cards that are already shown.
     */
    public int columnCount;

    public TeacherStoryAdapter(@NonNull ArrayList<LuckStory> stories,
                               @NonNull StoryAdapter.OnStoryClickListener listener,
                               int columnCount) {
        this.stories = stories;
        this.listener = listener;
        this.itemClickListener = null;
        this.columnCount = Math.max(1, columnCount);
    }

    public TeacherStoryAdapter(@NonNull ArrayList<LuckStory> stories,
                               @NonNull StoryAdapter.OnItemClickListener itemClickListener,
                               int columnCount) {
        this.stories = stories;
        this.listener = null;
        this.itemClickListener = itemClickListener;
        this.columnCount = Math.max(1, columnCount);
    }

    /**
     * Returns the story at an adapter position, and fails like List.get when that position is out
     * of range.
     */
    public final LuckStory item(int position) {
        return stories.get(position);
    }

    public static void bindTeacherStory(TeacherStoryViewHolder holder,
                                        LuckStory story,
                                        int position,
                                        int columnCount,
                                        StoryAdapter.OnStoryClickListener listener) {
        holder.titleView.setText(story.getTitle1());
        holder.subtitleView.setText(story.getTitle2());
        CommonUtils.loadImageWithPlaceholderCtx(holder.imageView.getContext(), story.getImageUrl(),
                R.drawable.picture_image_placeholder, holder.imageView);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Margins are adjusted only when the card's layout params support them; otherwise the card
        // keeps its inflated margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            int safeColumnCount = Math.max(1, columnCount);
            // Outer edges get 14dp and inner sides 4dp, scaled by the screen density. With 3
            // columns, index 4 is column 1, a middle card, so it gets 4dp on both sides. Index 5
            // is column 2, so it gets 4dp at the start and 14dp at the end.
            int columnIndex = position % safeColumnCount;
            float density = holder.itemView.getResources().getDisplayMetrics().density;
            marginParams.setMarginStart(Math.round((columnIndex == 0 ? 14 : 4) * density));
            marginParams.setMarginEnd(Math.round((columnIndex == columnCount - 1 ? 14 : 4) * density));
            holder.itemView.setLayoutParams(marginParams);
        }
        // Reset on every bind, so a recycled card carries the story it now shows.
        holder.itemView.setOnClickListener(new ClickDispatcher(19, listener, story));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindTeacherStory((TeacherStoryViewHolder) holder, stories.get(position), position, columnCount,
                listener);
        if (itemClickListener != null) {
            // The positional listener takes the place of the story listener that bindTeacherStory
            // has just set.
            StoryAdapter.bindItemClick(holder, itemClickListener);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflateUtils.inflate(parent, R.layout.item_luck_teacher_story, parent, false);
        return new TeacherStoryViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return stories.size();
    }

    /**
     * Finds the image and the two text views once per inflated card.
     */
    public static final class TeacherStoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView subtitleView;

        public TeacherStoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.luck_teacher_story_image);
            titleView = itemView.findViewById(R.id.luck_teacher_story_title);
            subtitleView = itemView.findViewById(R.id.luck_teacher_story_subtitle);
        }
    }
}
