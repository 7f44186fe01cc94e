/*
 * Shows a paper's score ranking: a stats header plus a list of ranked entries, loaded page by page
 * from a cursor-based GET endpoint. loadRank builds the request from paperId, dimension and, when
 * appending, the saved cursor. Its callbacks pass through isRequestCurrent, then go to
 * applyRankData on success or showError on failure. The fields loading, cursor, hasMore and
 * requestSequence carry state between calls: loading blocks overlapping requests, and each
 * increment of requestSequence, by a new request or by onDestroyView, silences older callbacks.
 * RankAdapter and normalizeRank turn each entry into a rank label and score text.
 */
package com.ralnotro.student.Fragment.questionbank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionListenerAdapter;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ui.listeners.TaggedClickListener;

import app.question.RankResponse;

import app.net.response.HttpResult;

import callback.JsonCallback;

public class SvipPaperRankFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Read from arguments in onViewCreated. A missing paperId gives 0, and loadRank refuses to run
     * for 0 or less, so the list then stays empty.
     */
    public long paperId;
    /**
     * Defaults to "all", which also hides the scope label in applyRankData.
     */
    public String dimension;

    public TextView scopeView;
    public TextView myScoreView;
    public TextView averageView;
    public TextView participantsView;
    public TextView myRankView;
    public TextView emptyView;
    public ProgressBar progressBar;
    public SmartRefreshLayout refreshLayout;
    public RankAdapter rankAdapter;

    /**
     * Next-page cursor from the last applied page. A refresh ignores it and sends none.
     */
    public String cursor;
    public boolean hasMore;
    /**
     * True while a request is in flight. It is cleared by applyRankData, showError and
     * onDestroyView, not by onFinish.
     */
    public boolean loading;
    /**
     * Incremented by every loadRank that sends a request and by onDestroyView. A callback acts
     * only if its captured id still equals this value.
     */
    public int requestSequence;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_svip_paper_rank, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        paperId = args == null ? 0L : args.getLong("paperId", 0L);
        dimension = args == null ? "all" : args.getString("dimension", "all");

        scopeView = view.findViewById(R.id.tv_rank_scope);
        myScoreView = view.findViewById(R.id.tv_rank_my_score);
        averageView = view.findViewById(R.id.tv_rank_average);
        participantsView = view.findViewById(R.id.tv_rank_participants);
        myRankView = view.findViewById(R.id.tv_rank_mine);
        emptyView = view.findViewById(R.id.tv_paper_rank_empty);
        progressBar = view.findViewById(R.id.pb_paper_rank);
        refreshLayout = view.findViewById(R.id.srl_paper_rank);
        RecyclerView recyclerView = view.findViewById(R.id.rv_paper_rank);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        rankAdapter = new RankAdapter();
        recyclerView.setAdapter(rankAdapter);

        emptyView.setOnClickListener(new TaggedClickListener(this, 1));
        refreshLayout.H(false);
        refreshLayout.b0 = new ListenerRouter(this, 29);
        refreshLayout.b(new ActionListenerAdapter(this, 18));

        // The first load replaces the list.
        loadRank(true);
    }

    @Override
    public void onDestroyView() {
        // Incrementing the sequence makes every outstanding callback fail isRequestCurrent.
        // Resetting loading lets the next view's first loadRank go through.
        requestSequence++;
        com.ralnotro.student.netUrl.ImageRequests.cancel(this);
        loading = false;
        rankAdapter = null;
        progressBar = null;
        refreshLayout = null;
        super.onDestroyView();
    }

    public final void loadRank(boolean refresh) {
        if (loading || paperId <= 0) {
            return;
        }
        // When appending with no more pages, only refreshLayout.x() is called and no request is
        // sent.
        if (!refresh && !hasMore) {
            refreshLayout.x();
            return;
        }

        loading = true;
        // The id captured here, together with refresh and requestCursor, is what the callbacks
        // below check and pass on.
        int requestId = ++requestSequence;
        String requestCursor = refresh ? null : cursor;
        if (refresh) {
            refreshLayout.a(false);
        }
        // The progress bar appears only for a refresh over an empty list, such as the first load.
        // Appends and refreshes over visible data keep it hidden.
        progressBar.setVisibility(refresh && rankAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(View.GONE);

        HttpParams params = new HttpParams();
        params.put("paperId", paperId);
        params.put("dimension", dimension);
        // The cursor parameter is omitted on refresh, where requestCursor is null, and when the
        // saved cursor is empty.
        if (!TextUtils.isEmpty(requestCursor)) {
            params.put("cursor", requestCursor);
        }

        ((GetRequest) com.ralnotro.student.netUrl.ImageRequests.get("https://api.exam-portal.example/api/tea/sac/paper/rank", params)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // A response for a superseded request or a destroyed view is dropped
                        // without touching any state.
                        if (!isRequestCurrent(requestId)) {
                            return;
                        }
                        try {
                            RankResponse response = new Gson().fromJson(result.data, RankResponse.class);
                            // Success needs code 200 plus non-null data and stat. Otherwise the
                            // server's msg is shown if non-empty, or else a fixed load-failure
                            // message.
                            if (response == null || response.getCode() != 200 || response.getData() == null
                                    || response.getData().getStat() == null) {
                                showError(response != null && !TextUtils.isEmpty(response.getMsg())
                                        ? response.getMsg() : "排名加载失败，请重试");
                                return;
                            }
                            applyRankData(response.getData(), refresh, requestCursor);
                        } catch (Exception exception) {
                            showError("排名数据解析失败，请重试");
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        if (isRequestCurrent(requestId)) {
                            showError("网络异常，请重试");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Hides the progress bar after success or failure, as long as the request
                        // is still current.
                        if (isRequestCurrent(requestId)) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Updates the header from stat on every page, then replaces or appends entries and recomputes
     * the paging state.
     */
    private void applyRankData(@NonNull RankResponse.RankPage data, boolean replace, String requestCursor) {
        RankResponse.DimensionStats stat = data.getStat();
        String dimensionName = stat.getDimensionName();
        scopeView.setText(TextUtils.isEmpty(dimensionName) ? "--" : dimensionName);
        // The scope label is hidden for the "all" dimension and shown for any other.
        scopeView.setVisibility("all".equals(dimension) ? View.GONE : View.VISIBLE);
        myScoreView.setText("我的得分：" + formatScore(stat.getMyScore()));
        averageView.setText("平均分：" + formatScore(stat.getAvgScore()));
        // Negative participant counts display as 0.
        participantsView.setText("参与人数：" + Math.max(0L, stat.getParticipantCount()));
        String myRank = stat.getMyRank();
        String myRankText = "--";
        if (!TextUtils.isEmpty(myRank)) {
            String trimmedRank = myRank.trim();
            if (!TextUtils.isEmpty(trimmedRank)) {
                myRankText = trimmedRank;
            }
        }
        myRankView.setText("我的排名：" + myRankText);

        List<RankResponse.RankEntry> entries = new ArrayList<>();
        // Null entries are dropped first, so they affect neither the list nor hasMore.
        for (RankResponse.RankEntry entry : data.getList()) {
            if (entry != null) {
                entries.add(entry);
            }
        }
        if (replace) {
            rankAdapter.items.clear();
            rankAdapter.items.addAll(entries);
            rankAdapter.notifyDataSetChanged();
        } else if (!entries.isEmpty()) {
            // Appending notifies only the new range: with 20 items shown and 10 arriving,
            // notifyItemRangeInserted(20, 10) covers items 20 through 29.
            int start = rankAdapter.items.size();
            rankAdapter.items.addAll(entries);
            rankAdapter.notifyItemRangeInserted(start, entries.size());
        }
        cursor = data.getNextCursor();
        // More pages exist only if the server says so, the page was non-empty, a next cursor came
        // back, and it differs from the one sent. For example, sending cursor c and receiving c
        // again stops paging instead of requesting the same page forever.
        hasMore = data.isHasMore()
                && !entries.isEmpty()
                && !TextUtils.isEmpty(cursor)
                && !TextUtils.equals(requestCursor, cursor);
        loading = false;
        refreshLayout.y(true);
        refreshLayout.w(true);
        refreshLayout.H(hasMore);
        refreshLayout.a(!hasMore);
        emptyView.setText("暂无排名数据");
        // The empty text is reset to the no-data message here, because showError may have replaced
        // it with an error text.
        emptyView.setVisibility(rankAdapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps any entries already shown. The error text, with a tap-to-retry suffix, replaces the
     * empty view's text only when the list is empty.
     */
    private void showError(@NonNull String message) {
        loading = false;
        refreshLayout.y(false);
        refreshLayout.w(false);
        if (rankAdapter.items.isEmpty()) {
            emptyView.setText(message + "（点击重试）");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // Ignores responses of superseded requests and responses arriving after the view is gone.
    private boolean isRequestCurrent(int requestId) {
        return requestId == requestSequence
                && isAdded()
                && getView() != null
                && rankAdapter != null
                && refreshLayout != null
                && progressBar != null;
    }

    /**
     * Drops trailing zeros and avoids exponent notation. For example, 85.50 gives "85.5", 90.00
     * gives "90", and 100 (which stripTrailingZeros turns into 1E+2) still prints "100". Null
     * gives "--".
     */
    public static String formatScore(BigDecimal value) {
        return value == null ? "--" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * Wraps a bare rank as 第N名, with 1 to 3 spelled out as 第一名, 第二名 and 第三名. Text already starting
     * with 第 or ending in 名 is returned trimmed, and blank input gives "--". For example, " 7 "
     * becomes 第7名.
     */
    private static String normalizeRank(String value) {
        if (TextUtils.isEmpty(value)) {
            return "--";
        }
        String clean = value.trim();
        if (TextUtils.isEmpty(clean)) {
            return "--";
        }
        if (clean.startsWith("第") || clean.endsWith("名")) {
            return clean;
        }
        if ("1".equals(clean)) {
            return "第一名";
        }
        if ("2".equals(clean)) {
            return "第二名";
        }
        if ("3".equals(clean)) {
            return "第三名";
        }
        return "第" + clean + "名";
    }

    public static final class RankAdapter extends RecyclerView.Adapter<RankItemViewHolder> {

        /**
         * Owned and mutated directly by the fragment, which issues the matching notify calls.
         */
        public final ArrayList<RankResponse.RankEntry> items = new ArrayList<>();

        @NonNull
        @Override
        public RankItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_svip_paper_rank, parent, false);
            return new RankItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RankItemViewHolder holder, int position) {
            RankResponse.RankEntry entry = items.get(position);
            String rankText = entry.getRank();
            // Entries without a rank fall back to their 1-based list position, so the first row
            // shows 第一名.
            if (TextUtils.isEmpty(rankText)) {
                rankText = String.valueOf(position + 1);
            }
            holder.positionView.setText(normalizeRank(rankText));
            // A score is shown with the 分 suffix; a missing score shows "--" without it.
            String scoreText = entry.getScore() == null
                    ? "--"
                    : formatScore(entry.getScore()) + "分";
            holder.scoreView.setText(scoreText);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static final class RankItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView positionView;
        public final TextView scoreView;

        public RankItemViewHolder(@NonNull View itemView) {
            super(itemView);
            positionView = itemView.findViewById(R.id.tv_rank_position);
            scoreView = itemView.findViewById(R.id.tv_rank_score);
        }
    }
}
