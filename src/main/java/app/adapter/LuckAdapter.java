/*
 * Builds one scrolling page from fixed rows plus a story list. Position 0 is the score header, 1
 * the luck ritual and 2 the filter bar, then one row per story, or a single empty row when there
 * are none, and last a spacer. The header, ritual and filter views are kept in fields when
 * created, so config, filter and draw results are pushed straight into them. Story changes go
 * through setStories or appendStories, which send range notifications, and the spacer is sized
 * from recorded story heights so that short content still fills bottomSpaceHeight.
 */
package app.adapter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackRouter;
import app.callbacks2.DispatchRunnable;
import app.callbacks2.PairArgRunnable;
import app.lottery.LotteryConfig;
import app.luck.RitualRevealListener;
import app.scratch.ScratchPaperControlHolder;
import app.ui.menu.ClickRouter;
import app.ui2.CommonUtils;
import app.ui2.DensityUtils;
import app.util.ViewInflateUtils;

import com.ralnotro.student.Myview.luck.LuckRitualView;
import com.ralnotro.student.Myview.luck.LuckScoreHeaderView;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckScore;
import com.ralnotro.student.modle.luck.LuckStory;

import java.util.ArrayList;

public final class LuckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * ITEM_STORY doubles as the adapter position of the first story, so a story's index is its
     * position minus ITEM_STORY.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_RITUAL = 1;
    private static final int ITEM_FILTER = 2;
    private static final int ITEM_STORY = 3;
    private static final int ITEM_EMPTY = 4;
    private static final int ITEM_BOTTOM_SPACER = 5;
    private static final int ITEM_TEACHER_STORY = 6;

    /**
     * Passed whole to the header view's setModels each time the header row binds.
     */
    public final ArrayList championScores = new ArrayList<>();
    public final ArrayList<LuckStory> storyList = new ArrayList<>();
    public final Host host;

    /**
     * Source of the header and ritual titles and backgrounds; after replacing it,
     * notifyConfigChanged rebinds those two rows.
     */
    public LotteryConfig config = new LotteryConfig();

    /**
     * Each is set when its row is first created and then kept for direct updates. They are null
     * before that, which is why the public update methods check for null.
     */
    public LuckScoreHeaderView headerView;
    public LuckRitualView ritualView;
    public LuckStoryFilterView filterView;

    /**
     * The spacer row's height is bottomSpaceHeight minus the story content height, and with no
     * stories the content counts as emptyHeight.
     */
    public int bottomSpaceHeight;
    public int emptyHeight;
    /**
     * Picks the empty row's text; appendStories always sets it to false.
     */
    public boolean hasMore = true;
    /**
     * Measured story heights are keyed by story index, and an index with no entry counts as
     * defaultItemHeight. itemHeights is cleared on every new story list, column change or switch
     * in sign layout. defaultItemHeight is zeroed only on the last two.
     */
    public int defaultItemHeight;
    public final SparseIntArray itemHeights = new SparseIntArray();
    /**
     * The value "teacher_sign" switches story rows to grid cards; any other value uses list rows.
     */
    public String signType = "shang_sign";
    public String filterGrade = "全部";
    public String filterSubject = "全部";
    /**
     * The constructor and setColumnCount keep this at least 1. It groups teacher cards into rows
     * when sizing the spacer and picks each card's edge margins.
     */
    public int columnCount;

    public interface Host {
    }

    /**
     * The list this adapter is attached to, and its context; null until attached.
     */
    public RecyclerView rootView;
    public Context context;

    public LuckAdapter(@androidx.annotation.NonNull Host host, int columnCount) {
        this.host = host;
        this.columnCount = Math.max(1, columnCount);
    }

    /**
     * Copies the top area's three titles into the header and the luck area's four titles into the
     * ritual view, each trimmed and shown as empty when null. A background loads only for a
     * non-empty URL, so an empty one leaves the current image in place. A view whose row has not
     * been created yet is skipped.
     */
    public final void updateHeaders() {
        LuckScoreHeaderView headerView = this.headerView;
        if (headerView != null) {
            LotteryConfig.LotteryArea area = config.getTopArea();
            String title = area.getTitle(0);
            String subtitle = area.getTitle(1);
            String hint = area.getTitle(2);
            String bgImage = area.getBgImage();
            headerView.kickerView.setText(title == null ? "" : title.trim());
            headerView.primaryTitleView.setText(subtitle == null ? "" : subtitle.trim());
            headerView.secondaryTitleView.setText(hint == null ? "" : hint.trim());
            if (!TextUtils.isEmpty(bgImage)) {
                CommonUtils.loadImage(headerView.getContext(), bgImage, headerView.backgroundView);
            }
        }
        LuckRitualView ritualView = this.ritualView;
        if (ritualView != null) {
            LotteryConfig.LotteryArea area = config.getLuckArea();
            String title = area.getTitle(0);
            String subtitle = area.getTitle(1);
            String hint = area.getTitle(2);
            String tip = area.getTitle(3);
            String bgImage = area.getBgImage();
            ritualView.kickerView.setText(title == null ? "" : title.trim());
            ritualView.primaryTitleView.setText(subtitle == null ? "" : subtitle.trim());
            ritualView.secondaryTitleView.setText(hint == null ? "" : hint.trim());
            ritualView.introView.setText(tip == null ? "" : tip.trim());
            if (!TextUtils.isEmpty(bgImage)) {
                CommonUtils.loadImage(ritualView.getContext(), bgImage, ritualView.backgroundView);
            }
        }
    }

    public final void setFilter(@androidx.annotation.NonNull String signType,
                                @androidx.annotation.NonNull String grade,
                                @androidx.annotation.NonNull String subject) {
        // This is true only when the change crosses between "teacher_sign" and any other type,
        // because only that switch changes the row shape. Going from shang_sign to another
        // non-teacher type keeps the recorded heights. This method sends no change notifications.
        boolean signTypeChanged = !TextUtils.equals("teacher_sign", this.signType)
                != !TextUtils.equals("teacher_sign", signType);
        this.signType = signType;
        this.filterGrade = grade;
        this.filterSubject = subject;
        if (filterView != null) {
            filterView.setSelection(signType, grade, subject, false);
        }
        if (signTypeChanged) {
            itemHeights.clear();
            defaultItemHeight = 0;
        }
    }

    public final void setStories(ArrayList<LuckStory> stories, boolean hasMore) {
        // Counts treat an empty list as one row, the empty placeholder, to match getItemCount.
        // Example: replacing 5 stories with 2 removes positions 5–7, rebinds 3–4, then rebinds
        // position 5, which is now the spacer. Replacing 0 with 3 inserts 4–5, rebinds 3 (the
        // empty row becomes a story) and rebinds the spacer at 6.
        int oldCount = Math.max(storyList.size(), 1);
        storyList.clear();
        // A null list simply empties the adapter.
        if (stories != null) {
            storyList.addAll(stories);
        }
        itemHeights.clear();
        this.hasMore = hasMore;
        int newCount = Math.max(storyList.size(), 1);
        int sharedCount = Math.min(oldCount, newCount);
        if (newCount < oldCount) {
            notifyItemRangeRemoved(ITEM_STORY + newCount, oldCount - newCount);
        } else if (newCount > oldCount) {
            notifyItemRangeInserted(ITEM_STORY + oldCount, newCount - oldCount);
        }
        notifyItemRangeChanged(ITEM_STORY, sharedCount);
        notifyItemChanged(ITEM_STORY + newCount);

    }

    public final void appendStories(@androidx.annotation.NonNull ArrayList<LuckStory> stories) {
        // Appends after the current stories and marks that no more are coming. When the list was
        // empty, the placeholder at position 3 becomes the first new story and the rest are
        // inserted after it: adding 3 to none rebinds 3 and inserts 4–5.
        int oldRealCount = storyList.size();
        storyList.addAll(stories);
        hasMore = false;
        int addedCount = storyList.size() - oldRealCount;
        // When nothing was added, only an empty list's placeholder is rebound, so that it picks up
        // the text for hasMore now being false.
        if (addedCount == 0) {
            if (oldRealCount == 0) {
                notifyItemChanged(ITEM_STORY);
            }
            return;
        }
        if (oldRealCount == 0) {
            notifyItemChanged(ITEM_STORY);
            if (addedCount > 1) {
                notifyItemRangeInserted(ITEM_STORY + 1, addedCount - 1);
            }
        } else {
            notifyItemRangeInserted(ITEM_STORY + oldRealCount, addedCount);
        }
        // The spacer is rebound last because its height depends on the new story count.
        notifyItemChanged(getItemCount() - 1);
    }

    public final void setColumnCount(int newColumnCount) {
        // A count equal to the current one, after being raised to at least 1, changes nothing. Any
        // other count drops the recorded heights, since rows regroup, and rebinds every story row
        // and the spacer.
        int normalizedCount = Math.max(1, newColumnCount);
        if (columnCount == normalizedCount) {
            return;
        }
        columnCount = normalizedCount;
        itemHeights.clear();
        defaultItemHeight = 0;
        if (!storyList.isEmpty()) {
            notifyItemRangeChanged(ITEM_STORY, storyList.size());
        }
        notifyItemChanged(getItemCount() - 1);
    }

    public final void showLuckResult(@androidx.annotation.NonNull LuckScore score) {
        // Fills the ritual view's result lines with the drawn score, resets the card to hidden
        // with its front face showing and the draw button disabled, then plays a bounce of the
        // luck icon. The view and this run's token are handed to the bounce's listener. Nothing
        // happens while the ritual row has not been created.
        LuckRitualView ritualView = this.ritualView;
        if (ritualView != null) {
            ritualView.score = score;
            TextView rankTitleView = ritualView.resultRankView;
            rankTitleView.setText(score.getRankTitle());
            // A blank rank title uses INVISIBLE, not GONE, so it keeps its space in the layout.
            rankTitleView.setVisibility(score.getRankTitle().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            ritualView.resultExamView.setText(score.getDisplayExamInfo());
            ritualView.resultScoreView.setText(score.getDisplayScore());
            ritualView.resultSubjectView.setText(score.getSubject());
            ritualView.resultShown = false;
            TextView actionView = ritualView.drawButton;
            actionView.setEnabled(false);
            // Each call bumps the view's flip token and gives the new value to this run's
            // listener, so one run can be told apart from a later one.
            int token = ++ritualView.flipToken;
            View flipCard = ritualView.resultCard;
            // The listener is cleared before cancel, so cancelling a running card animation does
            // not call back into the previous run's listener.
            flipCard.animate().setListener(null);
            flipCard.animate().cancel();
            flipCard.setRotationY(0.0F);
            flipCard.setVisibility(View.GONE);
            ritualView.resultFront.setVisibility(View.VISIBLE);
            ritualView.resultBack.setVisibility(View.GONE);
            View glowView = ritualView.characterImage;
            glowView.setVisibility(ritualView.glowEnabled ? View.VISIBLE : View.GONE);
            glowView.setAlpha(ritualView.glowEnabled ? 1.0F : 0.0F);
            ImageView luckIcon = ritualView.fishImage;
            luckIcon.setVisibility(View.VISIBLE);
            actionView.setText("点击接上岸好运");
            ritualView.stopFishAnimation();
            // Bounce the luck icon up and back down
            Keyframe start = Keyframe.ofFloat(0.0F, 0.0F);
            // Over 820 ms the icon rises 82dp by about 361 ms, falls back to 35dp above rest by
            // about 590 ms and lands at 0; a negative translationY moves it up.
            Keyframe peak = Keyframe.ofFloat(0.44F, -DensityUtils.dpToPx(ritualView.getContext(), 82.0F));
            Keyframe rebound = Keyframe.ofFloat(0.72F, -DensityUtils.dpToPx(ritualView.getContext(), 35.0F));
            Keyframe end = Keyframe.ofFloat(1.0F, 0.0F);
            ObjectAnimator bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(luckIcon,
                    PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, start, peak, rebound, end));
            bounceAnimator.setDuration(820L);
            bounceAnimator.addListener(new RitualRevealListener(ritualView, token));
            bounceAnimator.start();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is tested first, so the spacer always wins. Positions 0–2 are fixed,
        // and the single row after them is the empty row when there are no stories: with no
        // stories there are 5 rows, 3 is the empty row and 4 the spacer.
        if (position == getItemCount() - 1) {
            return ITEM_BOTTOM_SPACER;
        } else if (position == 0) {
            return ITEM_HEADER;
        } else if (position == 1) {
            return ITEM_RITUAL;
        } else if (position == 2) {
            return ITEM_FILTER;
        } else if (storyList.isEmpty()) {
            return ITEM_EMPTY;
        } else {
            return TextUtils.equals("teacher_sign", signType) ? ITEM_TEACHER_STORY : ITEM_STORY;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each fixed section stores its view in a field and gets its listener at creation, so
        // rebinding never attaches them again. Any type not matched here, which is ITEM_EMPTY,
        // falls through to the empty row.
        if (viewType == ITEM_HEADER) {
            View view = inflater.inflate(R.layout.item_luck_score_section, parent, false);
            headerView = view.findViewById(R.id.luck_score_header);
            headerView.setOnScoreActionListener(new LuckScoreCallbackImpl(this));
            return new SpacerViewHolder(view);
        }

        if (viewType == ITEM_RITUAL) {
            View itemView = inflater.inflate(R.layout.item_luck_ritual_section, parent, false);
            ritualView = itemView.findViewById(R.id.luck_ritual_view);
            ritualView.setListener(new LuckShareCallback(this, itemView));
            return new SpacerViewHolder(itemView);
        }

        if (viewType == ITEM_FILTER) {
            View view = inflater.inflate(R.layout.item_luck_filter_section, parent, false);
            filterView = view.findViewById(R.id.luck_filter_view);
            filterView.setOnFilterChangedListener(new ScratchPaperControlHolder(this, 1));
            return new SpacerViewHolder(view);
        }

        if (viewType == ITEM_STORY) {
            View itemView = inflater.inflate(R.layout.item_luck_story, parent, false);
            return new StoryAdapter.StoryViewHolder(itemView);
        }

        if (viewType == ITEM_TEACHER_STORY) {
            View itemView = ViewInflateUtils.inflate(parent, R.layout.item_luck_teacher_story, parent, false);
            return new TeacherStoryAdapter.TeacherStoryViewHolder(itemView);
        }

        if (viewType == ITEM_BOTTOM_SPACER) {
            View bottomSpacerView = inflater.inflate(R.layout.item_luck_bottom_spacer, parent, false);
            return new SpacerViewHolder(bottomSpacerView);
        }

        View view = inflater.inflate(R.layout.item_luck_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_HEADER) {
            updateHeaders();
            headerView.setModels(championScores);
        } else if (viewType == ITEM_RITUAL) {
            updateHeaders();
        } else if (viewType == ITEM_FILTER) {
            filterView.setSelection(signType, filterGrade, filterSubject, false);
        } else if (viewType == ITEM_STORY) {
            StoryAdapter.StoryViewHolder storyHolder = (StoryAdapter.StoryViewHolder) holder;
            StoryAdapter.bindStory(storyHolder, storyList.get(position - ITEM_STORY), new CallbackRouter(host, 1));
            storyHolder.itemView.post(new PairArgRunnable(11, this, storyHolder));
        } else if (viewType == ITEM_TEACHER_STORY) {
            TeacherStoryAdapter.TeacherStoryViewHolder teacherHolder = (TeacherStoryAdapter.TeacherStoryViewHolder) holder;
            // The story index also serves as the card's place in the grid, and that place decides
            // its edge margins.
            int row = position - ITEM_STORY;
            TeacherStoryAdapter.bindTeacherStory(teacherHolder, storyList.get(row), row, columnCount,
                    new ClickRouter(host, 1));
            holder.itemView.post(new PairArgRunnable(11, this, holder));
        } else if (viewType == ITEM_BOTTOM_SPACER) {
            // The spacer fills whatever height the stories leave free in the list
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            int contentHeight = 0;
            if (storyList.isEmpty()) {
                contentHeight = emptyHeight;
            } else if (TextUtils.equals("teacher_sign", signType)) {
                // Grid rows: each row is as tall as its tallest item
                for (int start = 0; start < storyList.size(); start += columnCount) {
                    int end = Math.min(storyList.size(), start + columnCount);
                    int rowHeight = 0;
                    for (int row = start; row < end; row++) {
                        rowHeight = Math.max(rowHeight, itemHeights.get(row, defaultItemHeight));
                    }
                    contentHeight += rowHeight;
                }
            } else {
                for (int contentPosition = 0; contentPosition < storyList.size(); contentPosition++) {
                    contentHeight += itemHeights.get(contentPosition, defaultItemHeight);
                }
            }
            // Example: 5 teacher cards in 2 columns with heights 100, 120, 90, 90 and 110 form
            // rows of 120, 90 and 110. That gives a content height of 320, so a bottomSpaceHeight
            // of 500 leaves a 180 spacer, and taller content gives 0.
            layoutParams.height = Math.max(0, bottomSpaceHeight - contentHeight);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            ((EmptyViewHolder) holder).emptyText.setText(
                    hasMore ? "好运正在入池…" : "这类好运还在入池");
            View itemView = holder.itemView;
            itemView.post(new DispatchRunnable(10, this, itemView));
        }
    }

    @Override
    public final void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        rootView = recyclerView;
        context = recyclerView.getContext();
    }

    /**
     * The config feeds the header and ritual rows, so both are rebound.
     */
    public final void notifyConfigChanged() {
        notifyItemChanged(ITEM_HEADER);
        notifyItemChanged(ITEM_RITUAL);
    }

    @Override
    public final int getItemCount() {
        // Three fixed rows, then the stories or one empty row, then the spacer: 0 or 1 stories
        // give 5 rows, and 4 stories give 8.
        return ITEM_STORY + Math.max(storyList.size(), 1) + 1;
    }

    /**
     * A plain holder for rows whose views live in adapter fields or need no lookups: the header,
     * ritual, filter and bottom spacer.
     */
    public static final class SpacerViewHolder extends RecyclerView.ViewHolder {

        public SpacerViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the empty row's text, which is set on each bind from hasMore.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final TextView emptyText;

        public EmptyViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            emptyText = itemView.findViewById(R.id.luck_empty_text);
        }
    }

    /** The ritual view's listener: holds the adapter and the ritual row that is laid out again after a reset. */
    public static final class LuckShareCallback implements LuckRitualView.RitualListener {
        public final LuckAdapter this$0;
        public final View val$sharedView;

        public LuckShareCallback(LuckAdapter adapter, View sharedView) {
            this.this$0 = adapter;
            this.val$sharedView = sharedView;
        }

        /** The revealed result card changes the row's height: the ritual row is laid out again. */
        @Override
        public void onDrawCompleted() {
            if (this$0.ritualView != null) {
                this$0.ritualView.requestLayout();
            }
            val$sharedView.requestLayout();
        }

        /** Opens the detail page of the drawn score from the list's context. */
        @Override
        public void onOpenDetail(LuckScore score) {
            // rootView is set only once the adapter is attached, so this relies on the list being
            // attached.
            com.ralnotro.student.Activity.LuckDetailActivity.start(score.getRecordId(), this$0.rootView.getContext());
        }
    }

    /** The score header's listener: holds the adapter whose list starts the leaderboard. */
    public static final class LuckScoreCallbackImpl implements LuckScoreHeaderView.ScoreActionListener {
        public final LuckAdapter adapter;

        public LuckScoreCallbackImpl(LuckAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
