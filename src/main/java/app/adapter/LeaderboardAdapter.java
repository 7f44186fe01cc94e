/*
 * Lists luck scores as leaderboard rows, each showing its rank, rank title, meta line and score.
 * The rows are inflated from one layout, and their views are looked up once in the holder. Each
 * bind fills the row from the score at that position and attaches a click listener that carries
 * the score.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;
import app.util.ViewInflateUtils;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckScore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LeaderboardAdapter extends RecyclerView.Adapter {
    public final List<LuckScore> scores;

    public LeaderboardAdapter(@NonNull ArrayList<LuckScore> scores) {
        this.scores = scores;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflateUtils.inflate(parent, R.layout.item_luck_leaderboard, parent, false);
        return new LeaderboardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder leaderboardHolder = (LeaderboardViewHolder) holder;
        LuckScore score = scores.get(position);
        // Ranks are one-based and zero-padded to two digits: position 0 shows "01", position 11
        // shows "12", and ranks from 100 up print in full.
        leaderboardHolder.orderView.setText(String.format(Locale.CHINA, "%02d", position + 1));
        leaderboardHolder.rankTitleView.setText(score.getRankTitle());
        leaderboardHolder.metaView.setText(score.getDisplayMeta());
        leaderboardHolder.scoreView.setText(score.getDisplayScore());
        // The click listener is replaced on every bind, so a recycled row always carries the score
        // it is showing now.
        leaderboardHolder.itemView.setOnClickListener(new DispatchClickListener(score, 29));
    }

    @Override
    public final int getItemCount() {
        return scores.size();
    }

    /**
     * Finds the four text views once per inflated row, so binding never searches the view tree
     * again.
     */
    public static final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final TextView orderView;
        public final TextView rankTitleView;
        public final TextView metaView;
        public final TextView scoreView;

        public LeaderboardViewHolder(@NonNull View itemView) {
            super(itemView);
            orderView = itemView.findViewById(R.id.luck_leaderboard_order);
            rankTitleView = itemView.findViewById(R.id.luck_leaderboard_rank_title);
            metaView = itemView.findViewById(R.id.luck_leaderboard_meta);
            scoreView = itemView.findViewById(R.id.luck_leaderboard_score);
        }
    }
}
