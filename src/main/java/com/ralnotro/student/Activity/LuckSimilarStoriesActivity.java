/*
 * Shows a paged list of stories that match the sign, exam and material types passed in the
 * launching intent, fetched by JSON POST requests. onCreate trims those extras and picks a grid
 * with TeacherStoryAdapter when signType is "teacher_sign", or a vertical list with StoryAdapter
 * otherwise. It then hooks pull-down to page 1 and load-more to the next page. Each response goes
 * through parseResponse and extractArray, and the parsed items are put into the shared stories
 * list that the adapter reads. The fields pageNum, hasMore and loading carry paging state between
 * requests, and finishLoading reports each attempt's outcome to the refresh layout.
 */
package com.ralnotro.student.Activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.netUrl.ImageRequests;
import app.adapter.StoryAdapter;
import app.adapter.TeacherStoryAdapter;
import app.listeners.BaseActivity2;
import callback.JsonCallback;
import util.LogUtil2;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuckSimilarStoriesActivity extends BaseActivity2 {

    /**
     * Lowest invalid page number, since pages start at 1.
     */
    public static final int ZERO = 0;

    public final Gson gson = new Gson();
    /**
     * Both adapters are built on this list, so it is changed in place and every change is followed
     * by a matching range notification.
     */
    public final ArrayList<LuckStory> stories = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;
    public RecyclerView.Adapter<?> adapter;
    public GridLayoutManager layoutManager;

    public String signType;
    public String examType;
    public String materialType;
    public int pageNum;
    /**
     * Starts true so the first load-more is allowed, and is recomputed after each successful page.
     */
    public boolean hasMore = true;
    /**
     * Set before a request and cleared in both callbacks, so only one request is in flight at a
     * time.
     */
    public boolean loading;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_similar_stories);

        signType = getIntent().getStringExtra("signType");
        // Null or empty becomes "", so the request body always carries a string for each type.
        signType = TextUtils.isEmpty(signType) ? "" : signType.trim();
        examType = getIntent().getStringExtra("examType");
        examType = TextUtils.isEmpty(examType) ? "" : examType.trim();
        materialType = getIntent().getStringExtra("materialType");
        materialType = TextUtils.isEmpty(materialType) ? "" : materialType.trim();

        View backView = findViewById(R.id.iv_back);
        TextView titleView = (TextView) findViewById(R.id.tv_titile);
        View lineView = findViewById(R.id.line);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        titleView.setText("teacher_sign".equals(signType) ? "同类贵人签" : "同类上岸故事");
        backView.setOnClickListener(v -> finish());

        refreshLayout = findViewById(R.id.luck_similar_refresh);
        emptyView = findViewById(R.id.luck_similar_empty);
        RecyclerView recyclerView = findViewById(R.id.luck_similar_list);
        if ("teacher_sign".equals(signType)) {
            int spanCount = CommonUtils.getAdaptiveColumnCount(this);
            layoutManager = new GridLayoutManager(this, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            // The clicked item is looked up in the adapter when the click happens, and its own
            // sign and exam types are passed on.
            adapter = new TeacherStoryAdapter(stories, (view, position) -> {
                SignExamActivity.start(
                        LuckSimilarStoriesActivity.this, TypeChoose.LUCK,
                        ((TeacherStoryAdapter) adapter).item(position).getSignType(),
                        ((TeacherStoryAdapter) adapter).item(position).getExamType());
            }, spanCount);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new StoryAdapter(stories, (view, position) -> {
                WebViewExamActivity.start(
                        LuckSimilarStoriesActivity.this, TypeChoose.LUCK,
                        ((StoryAdapter) adapter).item(position).getSignType(),
                        ((StoryAdapter) adapter).item(position).getExamType(),
                        ((StoryAdapter) adapter).item(position).getTitle1());
            });
        }
        // With no item animator, the range notifications below update rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout.L = false;
        refreshLayout.H(false);
        // Pull-down reloads the first page, loading more fetches the next one.
        refreshLayout.b0 = layout -> requestStories(1);
        refreshLayout.b(layout -> requestStories(pageNum + 1));

        requestStories(1);
    }

    public final void requestStories(int targetPage) {
        // Skips while a request is running, for pages below 1, and for later pages once hasMore is
        // false, but still calls finishLoading. For example, requestStories(3) with hasMore false
        // returns at once and calls finishLoading(3, true).
        if (loading || targetPage <= ZERO || targetPage > 1 && !hasMore) {
            finishLoading(targetPage, true);
            return;
        }
        loading = true;
        Map<String, Object> body = new HashMap<>();
        body.put("signType", signType);
        body.put("examType", examType);
        body.put("materialType", materialType);
        // For example, a second page sends
        // {"signType":"…","examType":"…","materialType":"…","pageNum":2}.
        body.put("pageNum", targetPage);
        String json = gson.toJson(body);
        LoggedPostRequest req = new LoggedPostRequest("https://api.example/api/beet/luck/story", json);
        ((PostRequest) req.tag(this)).execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JsonElement data = parseResponse(LuckSimilarStoriesActivity.this, result.data);
                    JsonArray array = extractArray(LuckSimilarStoriesActivity.this, data);
                    // StoryListTypeToken supplies the generic list type that Gson needs for typed
                    // items.
                    List<LuckStory> parsed = gson.fromJson(array, new StoryListTypeToken().getType());
                    // The size is taken before clearing so the removal of the old rows can be
                    // reported.
                    int oldSize = stories.size();
                    if (targetPage == 1) {
                        stories.clear();
                    }
                    // Insertion point: 0 after a refresh, or the current size when appending.
                    int start = stories.size();
                    if (parsed != null) {
                        for (LuckStory item : parsed) {
                            // Null entries are dropped so the inserted count matches the rows that
                            // were added.
                            if (item != null) {
                                stories.add(item);
                            }
                        }
                    }
                    // Example: a refresh with 10 old rows and 8 new ones reports 10 removed at 0,
                    // then 8 inserted at 0. Appending 5 to 10 rows reports 5 inserted at 10.
                    if (targetPage == 1 && oldSize > 0) {
                        adapter.notifyItemRangeRemoved(0, oldSize);
                    }
                    int inserted = stories.size() - start;
                    if (inserted > 0) {
                        adapter.notifyItemRangeInserted(start, inserted);
                    }
                    // pageNum moves only on success, so a failed load-more asks for the same page
                    // again.
                    pageNum = targetPage;
                    // Uses the raw array size, which counts any null entries that were dropped.
                    hasMore = CommonUtils.hasMorePages(array.size(), data);
                    boolean empty = stories.isEmpty();
                    emptyView.setText("暂无同类故事");
                    emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                    finishLoading(targetPage, true);
                } catch (Exception e) {
                    e.getMessage();
                    if (stories.isEmpty()) {
                        emptyView.setText("加载失败，下拉重试");
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    refreshLayout.y(false);
                    showToast("同类故事加载失败，请稍后重试");
                    finishLoading(targetPage, false);
                } finally {
                    // Clears the flag on both the parsed and the failed path.
                    loading = false;
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                LogUtil2.logError(result.error);
                // Cleared before finishLoading so a later pull-down can retry.
                loading = false;
                if (stories.isEmpty()) {
                    emptyView.setText("加载失败，下拉重试");
                    emptyView.setVisibility(View.VISIBLE);
                }
                refreshLayout.y(false);
                showToast("同类故事加载失败，请稍后重试");
                finishLoading(targetPage, false);
            }
        });
    }

    public final void finishLoading(int targetPage, boolean success) {
        // Page 1 and guarded invalid pages pass their success flag on the refresh side. Later
        // pages report failures here and successes below.
        if (targetPage <= 1) {
            refreshLayout.y(success);
        } else if (!success) {
            refreshLayout.w(false);
        }
        refreshLayout.H(!stories.isEmpty());
        // Once no more pages remain and rows exist, x() takes the place of the load-more success
        // call.
        if (!hasMore && !stories.isEmpty()) {
            refreshLayout.x();
        } else if (targetPage > 1 && success) {
            refreshLayout.w(true);
        }
    }

    // Unwraps the "data" field and throws when the response code reports a failure.
    public static JsonElement parseResponse(LuckSimilarStoriesActivity activity, String json) {
        // Malformed text throws here, and the exception is caught in onSuccess.
        JsonElement root = new JsonParser().parse(json);
        if (!root.isJsonObject()) {
            return root;
        }
        JsonObject rootObject = root.getAsJsonObject();
        // A missing or null code counts as success. For example, {"code":500,"msg":"m"} throws
        // IllegalStateException("m").
        if (rootObject.has("code") && !rootObject.get("code").isJsonNull()) {
            int code = rootObject.get("code").getAsInt();
            if (code != 200 && code != 0) {
                String message = rootObject.has("msg") && !rootObject.get("msg").isJsonNull()
                        ? rootObject.get("msg").getAsString() : "请求失败";
                throw new IllegalStateException(message);
            }
        }
        JsonElement data = rootObject.get("data");
        // Without usable data the whole object is returned, so extractArray can still find a
        // top-level list key.
        return data == null || data.isJsonNull() ? rootObject : data;
    }

    /**
     * A bare array is used as is. In an object, list, records and rows are tried in that order and
     * the first array wins. Anything else yields an empty array, so the page parses as zero items.
     */
    public static JsonArray extractArray(LuckSimilarStoriesActivity activity, JsonElement data) {
        if (data.isJsonArray()) {
            return data.getAsJsonArray();
        }
        if (data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            String[] keys = {"list", "records", "rows"};
            for (String key : keys) {
                JsonElement element = object.get(key);
                if (element != null && element.isJsonArray()) {
                    return element.getAsJsonArray();
                }
            }
        }
        return new JsonArray();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only grid mode recomputes columns on a configuration change.
        if (layoutManager == null || !(adapter instanceof TeacherStoryAdapter)) {
            return;
        }
        int spanCount = CommonUtils.getAdaptiveColumnCount(this);
        layoutManager.setSpanCount(spanCount);
        TeacherStoryAdapter teacherAdapter = (TeacherStoryAdapter) adapter;
        // The adapter's column count stays at least 1, and rows are rebound only when it changes.
        int columnCount = Math.max(1, spanCount);
        if (teacherAdapter.columnCount != columnCount) {
            teacherAdapter.columnCount = columnCount;
            teacherAdapter.notifyItemRangeChanged(0, teacherAdapter.getItemCount());
        }
    }

    @Override
    public final void onDestroy() {
        ImageRequests.cancel(this);
        super.onDestroy();
    }
}
