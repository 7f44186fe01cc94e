/*
 * Shows a paged ranking of LuckScore entries in a RecyclerView inside a SmartRefreshLayout.
 * onCreate wires the views and asks for page 1. loadPage issues a GET with pageNum; its onSuccess
 * runs parseResponse to unwrap the response envelope and extractList to find the item array, then
 * Gson turns that array into LuckScore objects. The scores list is shared with the adapter, so
 * each change to it is followed by the matching range notification. The loading and hasMore flags
 * gate further calls, and updateRefreshState updates the refresh layout after each load attempt.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LeaderboardAdapter;
import app.listeners.BaseActivity2;
import util.LogUtil2;
import callback.JsonCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.luck.LuckScore;
import com.ralnotro.student.netUrl.ImageRequests;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Full ranking page.
 */
public class LuckLeaderboardActivity extends BaseActivity2 {

    public static final int START_PAGE = 0;

    public final Gson gson = new Gson();
    /**
     * The adapter renders this same list instance, so change it only together with a
     * notifyItemRange call, or the adapter's counts go stale.
     */
    public final ArrayList<LuckScore> scores = new ArrayList<>();
    public final LeaderboardAdapter adapter = new LeaderboardAdapter(scores);

    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;
    /**
     * Last page that loaded successfully; it is written only in onSuccess.
     */
    public int currentPage;
    /**
     * True while a request is in flight, so another loadPage call returns at once instead of
     * interleaving pages.
     */
    public boolean loading;
    /**
     * Starts true so page 2 may be requested before any response arrives; after that it holds the
     * result of CommonUtils.hasMorePages for the last loaded page.
     */
    public boolean hasMore = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_leaderboard);
        View backView = findViewById(R.id.iv_back);
        TextView titleView = (TextView) findViewById(R.id.tv_titile);
        View lineView = findViewById(R.id.line);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        titleView.setText("\u5386\u5e74\u5404\u5730\u72b6\u5143\u699c");
        backView.setOnClickListener(new ActionClickListener(this, 6));

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.luck_leaderboard_refresh);
        emptyView = (TextView) findViewById(R.id.luck_leaderboard_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.luck_leaderboard_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, the range notifications in loadPage take effect without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout.L = false;
        refreshLayout.H(false);
        refreshLayout.b0 = new ListenerDispatcher(this, 7);
        refreshLayout.b(new app.listener3.ListenerDispatcher(this, 13));
        // The first load uses page 1, which clears any earlier rows when its response arrives.
        loadPage(1);
    }

    public final void loadPage(final int page) {
        // Rejects an overlapping call, a non-positive page, or a page past the end, but still
        // calls updateRefreshState as a success. Page 1 is exempt from the hasMore check, so
        // reloading from the top still works after the last page.
        if (loading || page <= 0 || (page > 1 && !hasMore)) {
            updateRefreshState(page, true);
            return;
        }
        loading = true;
        HttpParams params = new HttpParams();
        params.put("pageNum", page, new boolean[0]);

        ((GetRequest) ImageRequests.get("https://api.campus.example/api/beet/luck/champion", params)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(final HttpResult<String> data) {
                        try {
                            // A non-success code in the body surfaces here as
                            // IllegalStateException and goes to the catch branch.
                            JsonElement root = parseResponse(LuckLeaderboardActivity.this, data.data);
                            JsonArray pageData = extractList(LuckLeaderboardActivity.this, root);
                            Type type = new LuckScoreListToken().getType();
                            List<LuckScore> parsed = gson.fromJson(pageData, type);

                            // oldSize is the count before a page-1 clear and newSize the count
                            // after it, so insertion starts at the first new row. Example: 20 rows
                            // shown, page 1 returns 18, giving remove (0,20) then insert (0,18);
                            // with 20 rows shown, page 2 returns 15, giving no removal and insert
                            // (20,15).
                            int oldSize = scores.size();
                            if (page == 1) {
                                scores.clear();
                            }
                            int newSize = scores.size();
                            if (parsed != null) {
                                for (LuckScore item : parsed) {
                                    // Null entries from Gson are dropped, so scores holds no
                                    // nulls.
                                    if (item != null) {
                                        scores.add(item);
                                    }
                                }
                            }
                            if (page == 1 && oldSize > 0) {
                                adapter.notifyItemRangeRemoved(0, oldSize);
                            }
                            int inserted = scores.size() - newSize;
                            if (inserted > 0) {
                                adapter.notifyItemRangeInserted(newSize, inserted);
                            }

                            currentPage = page;
                            // Passes the raw page item count, taken before nulls are dropped,
                            // together with the unwrapped root.
                            hasMore = CommonUtils.hasMorePages(pageData.size(), root);
                            boolean empty = scores.isEmpty();
                            emptyView.setText("\u6682\u65e0\u699c\u5355\u6570\u636e");
                            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                            updateRefreshState(page, true);
                        } catch (Exception e) {
                            e.getMessage();
                            if (scores.isEmpty()) {
                                emptyView.setText("\u52a0\u8f7d\u5931\u8d25\uff0c\u4e0b\u62c9\u91cd\u8bd5");
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            updateRefreshState(page, false);
                            showToast("\u699c\u5355\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        } finally {
                            loading = false;
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> data) {
                        LogUtil2.logError(data.error);
                        // Cleared first so a retry can start once this failure has been reported.
                        loading = false;
                        if (scores.isEmpty()) {
                            emptyView.setText("\u52a0\u8f7d\u5931\u8d25\uff0c\u4e0b\u62c9\u91cd\u8bd5");
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        updateRefreshState(page, false);
                        showToast("\u699c\u5355\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                });
    }

    /**
     * Unwraps the response envelope. A non-null code other than 200 or 0 throws with msg or a
     * fixed default text, and a non-numeric code makes getAsInt throw. Otherwise a non-null data
     * member is returned, or else the object itself, and a non-object passes through unchanged.
     * Example: {"code":500,"msg":"busy"} throws "busy", while {"code":0,"data":[...]} returns the
     * array.
     */
    public static JsonElement parseResponse(LuckLeaderboardActivity activity, String json) {
        JsonElement root = new JsonParser().parse(json);
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("code") && !object.get("code").isJsonNull()) {
                int code = object.get("code").getAsInt();
                if (code != 200 && code != 0) {
                    String msg = object.has("msg") && !object.get("msg").isJsonNull()
                            ? object.get("msg").getAsString() : "\u699c\u5355\u8bf7\u6c42\u5931\u8d25";
                    throw new IllegalStateException(msg);
                }
            }
            JsonElement data = object.get("data");
            if (data != null && !data.isJsonNull()) {
                return data;
            }
            return object;
        }
        return root;
    }

    /**
     * Accepts a bare array, or the first array-valued member among list, records and rows, checked
     * in that order. Anything else yields a new empty array, so the page adds no rows and hasMore
     * is computed from a size of 0.
     */
    public static JsonArray extractList(LuckLeaderboardActivity activity, JsonElement root) {
        if (root.isJsonArray()) {
            return root.getAsJsonArray();
        }

        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            String[] keys = {"list", "records", "rows"};
            for (String key : keys) {
                JsonElement item = object.get(key);
                if (item != null && item.isJsonArray()) {
                    return item.getAsJsonArray();
                }
            }
        }

        return new JsonArray();
    }

    /**
     * Page 1 or lower calls y(success); a later page calls w(false) here only when it failed. H
     * then receives whether any rows exist. When more pages remain or the list is empty, a
     * successful later page calls w(true); otherwise x() is called. Example: page 3 succeeds with
     * hasMore false and 45 rows, giving H(true) then x().
     */
    public final void updateRefreshState(int page, boolean success) {
        // Returns quietly if called before onCreate has bound the layout.
        if (refreshLayout == null) return;

        if (page <= 1) {
            refreshLayout.y(success);
        } else if (!success) {
            refreshLayout.w(false);
        }

        refreshLayout.H(!scores.isEmpty());

        if (hasMore || scores.isEmpty()) {
            if (page > 1 && success) {
                refreshLayout.w(true);
            }
        } else {
            refreshLayout.x();
        }
    }

    @Override
    public final void onDestroy() {
        // Passes this activity, the tag set on the request in loadPage, to ImageRequests.cancel
        // before the base teardown.
        ImageRequests.cancel(this);
        super.onDestroy();
    }
}
