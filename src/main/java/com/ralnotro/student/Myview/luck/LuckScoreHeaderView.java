/*
 * Header that shows a horizontally scrolling row of score cards plus a leaderboard entry.
 * setModels copies the given scores into ScoreAdapter's list and asks for a full rebind. Each bind
 * fills a card's rank, score and meta text and attaches a click handler that carries that card's
 * score. The adapter's item listener is an ActionBinder built over this header.
 */
package com.ralnotro.student.Myview.luck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionBinder;
import app.click2.ClickHandler;
import app.ui2.CommonUtils;
import app.dispatch2.ClickDispatcher;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckScore;

import java.util.ArrayList;
import java.util.List;

/**
 * 好运成绩头部视图：横向列表展示成绩卡片，并提供排行榜入口。
 */
public class LuckScoreHeaderView extends FrameLayout {

    public interface ScoreActionListener {
    }

    public final TextView kickerView;
    public final TextView primaryTitleView;
    public final TextView secondaryTitleView;
    public final ImageView backgroundView;
    public final RecyclerView listView;
    public ScoreActionListener listener;
    public final ScoreAdapter adapter = new ScoreAdapter();

    public LuckScoreHeaderView(Context context) {
        this(context, null);
    }

    public LuckScoreHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.bg_luck_score_header);
        setClipToOutline(true);
        LayoutInflater.from(context).inflate(R.layout.view_luck_score_header, this, true);
        backgroundView = findViewById(R.id.luck_score_background);
        kickerView = findViewById(R.id.luck_score_kicker);
        primaryTitleView = findViewById(R.id.luck_score_primary_title);
        secondaryTitleView = findViewById(R.id.luck_score_secondary_title);
        listView = findViewById(R.id.luck_score_list);
        // Horizontal and not reversed, so the first score is the leftmost card.
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);

        findViewById(R.id.luck_score_leaderboard).setOnClickListener(new ClickDispatcher(this, 8));

        adapter.listener = new ActionBinder(this);
    }

    public void setOnScoreActionListener(ScoreActionListener listener) {
        this.listener = listener;
    }

    public void setModels(List<LuckScore> scores) {
        // Clears before copying, so a null or empty list leaves no cards. The elements are copied
        // into the adapter's own list, so later changes to the caller's list do not show until
        // setModels runs again.
        adapter.scores.clear();
        if (scores != null) {
            adapter.scores.addAll(scores);
        }
        // A full refresh, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Caches a card's three text views so that binding does not look them up again.
     */
    public static final class ScoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView rankView;
        public final TextView scoreView;
        public final TextView metaView;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.luck_card_rank);
            scoreView = itemView.findViewById(R.id.luck_card_score);
            metaView = itemView.findViewById(R.id.luck_card_meta);
        }
    }

    public static final class ScoreAdapter extends RecyclerView.Adapter {

        /** Told of a score card's click; the click handler reaches the header through it. */
        public interface OnScoreClickListener {
        }

        public interface ItemListener extends OnScoreClickListener {
        }

        /** The item listener under the name its implementer (ActionBinder) uses. */
        public interface Callback extends ItemListener {
        }

        /**
         * Backs every position; setModels replaces its contents.
         */
        public final ArrayList<LuckScore> scores = new ArrayList<>();
        public ItemListener listener;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = CommonUtils.inflate(parent, R.layout.item_luck_score_card, parent, false);
            return new ScoreViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ScoreViewHolder holder = (ScoreViewHolder) viewHolder;
            // The position indexes straight into scores, whose size getItemCount reports.
            LuckScore score = scores.get(position);
            holder.rankView.setText(score.getRankTitle());
            // rankTitle 为空时隐藏排名标签（保留占位）
            holder.rankView.setVisibility(score.getRankTitle().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            holder.scoreView.setText(score.getDisplayScore());
            holder.metaView.setText(score.getDisplayMeta());

            // A new handler on each bind carries the score now at this position, so a recycled
            // card clicks with its current score.
            holder.itemView.setOnClickListener(new ClickHandler(19, this, score));
        }

        @Override
        public final int getItemCount() {
            return scores.size();
        }
    }

}
