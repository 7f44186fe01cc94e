/*
 * Shows a pull-to-refresh grid of stories under a header of champion scores, with a story filter
 * row that can stick above the list. onCreate wires the list and the refresh layout, then requests
 * the config and the champion list side by side. Only a config with a positive id leads to
 * setFilterAndReload, which resets paging and asks loadStories for page 1 of the current sign,
 * exam and material filters. Each kind of request captures its own sequence counter when it starts
 * and drops any response whose counter has since moved on. Page 1 replaces the list while keeping
 * either the scroll anchor or the sticky filter, later pages are appended, and failures end in
 * showLoadError or an unsuccessful finishRefresh.
 */
package com.ralnotro.student.Activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LuckAdapter;
import app.callbacks2.DispatchListener;
import app.callbacks2.RunnableDispatcher;
import app.callbacks2.TaskRunnable2;
import app.dispatch3.ClickDispatcher;
import app.listener3.ListenerDispatcher;
import app.layout.LayoutChangeListener;
import app.listeners.BaseActivity2;
import app.listeners.LuckRunnable;
import app.listeners.LuckScrollListener;
import app.listeners.LuckSpanSizeLookup;
import app.listeners.LuckTask;
import app.lottery.LotteryConfig;
import common.MapBuilder;
import callback.JsonCallback;
import app.net.response.HttpResult;
import app.params.ParamUtils;
import app.ui2.CommonUtils;
import util.LogUtil2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Myview.luck.LuckScoreHeaderView;
import com.ralnotro.student.Myview.luck.LuckStoryFilterView;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.luck.LuckScore;
import com.ralnotro.student.modle.luck.LuckStory;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LuckActivity extends BaseActivity2 implements LuckAdapter.Host {
    /**
     * Requests are one-based: the first page sent is INITIAL_PAGE_INDEX + 1, and loadStories
     * refuses any page number of zero or less.
     */
    public static final int INITIAL_PAGE_INDEX = 0;

    /**
     * Backing list of the stories currently shown; page 1 replaces its contents and later pages
     * append to it, and the same object is handed to the adapter through setStories.
     */
    public final ArrayList<LuckStory> storyList = new ArrayList<>();
    public final Gson gson = new Gson();

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FrameLayout stickyFilterContainer;
    public LuckAdapter adapter;
    public LuckStoryFilterView storyFilterView;
    public GridLayoutManager gridLayoutManager;
    /**
     * Set in onCreate to the same instance as gridLayoutManager, so scroll queries here and span
     * changes there act on one manager.
     */
    public GridLayoutManager scrollLayoutManager;

    public LuckScore championScore;
    public LotteryConfig config = new LotteryConfig();

    public String signType = "shang_sign";
    /**
     * examType and materialType start with the same label; for materialType it matches none of the
     * labels loadStories maps, so the first requests send "all".
     */
    public String examType = "\u5168\u90e8";
    public String materialType = "\u5168\u90e8";
    public String fallbackFilter = "\u968f\u7f18";
    /**
     * Set while a story request is in flight and checked by loadStories so that at most one page
     * request runs at a time.
     */
    public boolean loading;
    /**
     * Cleared when a page reports no further pages or when showLoadError runs; loadStories then
     * refuses new pages until setFilterAndReload sets it back to true.
     */
    public boolean hasMore = true;
    public int currentPage = INITIAL_PAGE_INDEX;
    /**
     * Counters for config, story and champion requests; each callback compares the value captured
     * at start with the current one and ignores itself on a mismatch.
     */
    public int configRequestSeq;
    public int storyRequestSeq;
    public int championRequestSeq;
    /**
     * Asks for the filter row to stay pinned; nothing in this class sets it back to false once it
     * is true.
     */
    public boolean stickyFilterEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck);
        setStatusBar(R.color.white, true);

        View ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_titile);
        View line = findViewById(R.id.line);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.luck);
        ivBack.setOnClickListener(new ClickDispatcher(this, 23));

        refreshLayout = findViewById(R.id.luck_refresh_layout);
        recyclerView = findViewById(R.id.luck_recycler_view);
        stickyFilterContainer = findViewById(R.id.luck_sticky_filter_container);
        storyFilterView = findViewById(R.id.luck_sticky_filter);

        // The same column count goes to the adapter and to the grid manager so both start in
        // agreement.
        int spanCount = CommonUtils.getAdaptiveColumnCount(this);
        adapter = new LuckAdapter(this, spanCount);
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new LuckSpanSizeLookup(this));
        scrollLayoutManager = gridLayoutManager;
        recyclerView.setLayoutManager(scrollLayoutManager);
        // With no item animator, changes such as the bottom-space rebind take effect without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.post(new LuckRunnable(this, 0));
        recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));

        storyFilterView.setOnFilterChangedListener(new DispatchListener(this, 28));
        recyclerView.addOnScrollListener(new LuckScrollListener(this));

        refreshLayout.L = false;
        refreshLayout.b0 = new com.ralnotro.student.Activity.ListenerDispatcher(this, 6);
        refreshLayout.b(new ListenerDispatcher(this, 12));
        refreshLayout.H(false);

        // The two requests run independently; stories are only requested later, from the config
        // success callback.
        loadConfig();
        loadChampions();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int spanCount = CommonUtils.getAdaptiveColumnCount(this);
        // The order depends on direction: when growing, the manager's span count rises before the
        // adapter's column count, and when shrinking, the adapter drops first, so if both started
        // equal the adapter's count never exceeds the manager's between the two calls.
        if (spanCount > gridLayoutManager.getSpanCount()) {
            gridLayoutManager.setSpanCount(spanCount);
            adapter.setColumnCount(spanCount);
        } else {
            adapter.setColumnCount(spanCount);
            gridLayoutManager.setSpanCount(spanCount);
        }
        recyclerView.post(new LuckTask(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Every request in this class is tagged with this activity, the same object passed here.
        ImageRequests.cancel(this);
        super.onDestroy();
    }

    // Keeps the last item tall enough to fill the list area below the sticky filter.
    public static void updateBottomSpace(LuckActivity activity) {
        View list = activity.recyclerView;
        if (list != null && activity.stickyFilterContainer != null && activity.adapter != null) {
            // For example, a list 1000 px high with 20 px top padding, 30 px bottom padding and a
            // 100 px sticky container leaves 1000 - 20 - 30 - 100 = 850; a negative result is
            // clamped to 0.
            int space = list.getHeight() - activity.recyclerView.getPaddingTop()
                    - activity.recyclerView.getPaddingBottom() - activity.stickyFilterContainer.getHeight();
            LuckAdapter luckAdapter = activity.adapter;
            int height = Math.max(0, space);
            // The last item is only rebound when the height really changes, which avoids needless
            // rebinds on repeated layout passes.
            if (luckAdapter.bottomSpaceHeight != height) {
                luckAdapter.bottomSpaceHeight = height;
                luckAdapter.notifyItemChanged(luckAdapter.getItemCount() - 1);
            }
        }
    }

    public final void loadConfig() {
        // Bumping the counter makes any earlier config response stale.
        int requestSeq = ++configRequestSeq;
        ImageRequests.get("https://api.studyhub.example/api/beet/luck/info", new HttpParams())
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        // Errors are logged even for stale requests, but only the current one
                        // reports the failure.
                        if (requestSeq != configRequestSeq) {
                            return;
                        }
                        showLoadError();
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (requestSeq != configRequestSeq) {
                            return;
                        }
                        try {
                            JsonElement data = parseResponseData(LuckActivity.this, result.data);
                            LotteryConfig parsed = gson.fromJson(data, LotteryConfig.class);
                            // A null result or an id of zero or less counts as a failure and goes
                            // to the catch, which shows the load error.
                            if (parsed == null || parsed.getConfigId() <= 0L) {
                                throw new IllegalStateException("missing valid config id");
                            }
                            config = parsed;
                            adapter.config = parsed;
                            adapter.notifyConfigChanged();
                            // The filters passed are the current ones, so the sign is unchanged,
                            // the list is not cleared here, and page 1 replaces it when it
                            // arrives.
                            setFilterAndReload(signType, examType, materialType);
                        } catch (Exception e) {
                            e.getMessage();
                            showLoadError();
                        }
                    }
                });
    }

    public final void loadChampions() {
        int requestSeq = ++championRequestSeq;
        HttpParams params = new HttpParams();
        // Only the first page of champions is ever requested.
        params.put("pageNum", 1);
        ImageRequests.get("https://api.studyhub.example/api/beet/luck/champion", params)
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        if (requestSeq != championRequestSeq) {
                            return;
                        }
                        finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (requestSeq != championRequestSeq) {
                            return;
                        }
                        try {
                            JsonElement data = parseResponseData(LuckActivity.this, result.data);
                            ArrayList<LuckScore> champions = removeNulls(
                                    gson.<List<LuckScore>>fromJson(
                                            extractJsonArray(data),
                                            new LuckScoreListToken().getType()));
                            // The adapter's own list is cleared and refilled in place rather than
                            // replaced, so every holder of that list sees the new scores.
                            ArrayList<LuckScore> scores = adapter.championScores;
                            scores.clear();
                            scores.addAll(champions);
                            LuckScoreHeaderView headerView = adapter.headerView;
                            // The header view may not exist yet; when it does, it gets the same
                            // list the adapter keeps.
                            if (headerView != null) {
                                headerView.setModels(scores);
                            }
                            finishRefresh(true);
                        } catch (Exception e) {
                            e.getMessage();
                            finishRefresh(false);
                        }
                    }
                });
    }

    public final void applyFilter(String selectedSignType, String selectedExamType, String selectedMaterialType) {
        // True when any of the three filters differs from the current one; when none differs, the
        // UI is still synced below but no reload happens.
        boolean filterChanged =
                !(TextUtils.equals(selectedSignType, signType)
                        && TextUtils.equals(selectedExamType, examType)
                        && TextUtils.equals(selectedMaterialType, materialType));
        boolean switchedSign = !TextUtils.equals(selectedSignType, signType);
        // Switching the sign while the filter row is pinned or scrolled past turns on the sticky
        // mode, so the row stays on top after the reload.
        if (filterChanged && switchedSign
                && (stickyFilterContainer.getVisibility() == View.VISIBLE || isScrolledPastHeader())) {
            stickyFilterEnabled = true;
        }
        // The adapter and the filter view are updated before the early return, so repeated
        // selections of the same values still refresh the shown selection.
        adapter.setFilter(selectedSignType, selectedExamType, selectedMaterialType);
        storyFilterView.setSelection(selectedSignType, selectedExamType, selectedMaterialType, false);
        showStickyFilter();
        if (!filterChanged) {
            return;
        }
        setFilterAndReload(selectedSignType, selectedExamType, selectedMaterialType);
    }

    public final void setFilterAndReload(String selectedSignType, String selectedExamType, String selectedMaterialType) {
        // Must be computed before signType is overwritten on the next line, or it would always be
        // false.
        boolean switchedSign = !TextUtils.equals(selectedSignType, signType);
        signType = selectedSignType;
        examType = selectedExamType;
        materialType = selectedMaterialType;
        // Paging state restarts; clearing loading lets the new page 1 go out even if an older
        // request is still pending.
        currentPage = INITIAL_PAGE_INDEX;
        hasMore = true;
        loading = false;
        // Bumping the counter turns every story response already in flight into a stale one that
        // its callback ignores.
        storyRequestSeq++;
        adapter.setFilter(selectedSignType, examType, materialType);
        storyFilterView.setSelection(signType, examType, materialType, false);
        refreshLayout.a(false);
        refreshLayout.H(false);
        // Only a sign switch empties the list at once; exam or material changes keep the old
        // stories visible until page 1 replaces them.
        if (switchedSign) {
            storyList.clear();
            adapter.setStories(storyList, true);
            showStickyFilter();
        }
        loadStories(INITIAL_PAGE_INDEX + 1);
    }

    public final void loadStories(int pageNum) {
        // Rejects a call while a page is loading, after the last page, or with a non-positive page
        // number.
        if (loading || !hasMore || pageNum <= 0) {
            refreshLayout.w(true);
            return;
        }
        // loadConfig only stores configs with a positive id, so stories cannot be requested until
        // a valid config has arrived.
        if (config.getConfigId() <= 0L) {
            showLoadError();
            return;
        }
        loading = true;
        // The counter and the filters are captured now so the callback can tell whether they still
        // match when the response arrives.
        final int requestSeq = storyRequestSeq;
        final String sign = signType;
        final String exam = examType;
        final String material = materialType;

        HashMap body = MapBuilder.of("signType", sign, "examType", exam);

        String materialTypeCode;
        // Maps the material filter label to the code sent in the body; any label not listed
        // becomes "all".
        if ("\u89c6\u9891".equals(material)) {
            materialTypeCode = "video";
        } else if ("\u56fe\u7247".equals(material)) {
            materialTypeCode = "image";
        } else if ("\u56fe\u6587".equals(material)) {
            materialTypeCode = "rich";
        } else {
            materialTypeCode = "all";
        }
        ParamUtils.putParams(body, "materialType", materialTypeCode, pageNum, "pageNum");

        String json = gson.toJson(body);
        new LoggedPostRequest("https://api.studyhub.example/api/beet/luck/story", json)
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        // A stale error returns before touching loading, leaving the newer
                        // request's flag as it is.
                        if (requestSeq != storyRequestSeq) {
                            return;
                        }
                        loading = false;
                        // With nothing shown, the adapter gets the empty list again; existing
                        // stories stay visible after a failed page.
                        if (storyList.isEmpty()) {
                            adapter.setStories(storyList, false);
                        }
                        recyclerView.post(new RunnableDispatcher(LuckActivity.this, 16));
                        finishRefresh(false);
                        if (refreshLayout != null) {
                            refreshLayout.w(false);
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // Besides the counter, all three filters must still equal the current ones
                        // for the response to be applied.
                        boolean isCurrent = requestSeq == storyRequestSeq && TextUtils.equals(sign, signType) && TextUtils.equals(exam, examType) && TextUtils.equals(material, materialType);
                        // A stale response leaves the loading flag of the newer request untouched.
                        if (!isCurrent) {
                            return;
                        }
                        try {
                            JsonElement data = parseResponseData(LuckActivity.this, result.data);
                            JsonArray arr = extractJsonArray(data);
                            ArrayList<LuckStory> listData = removeNulls(
                                    gson.<List<LuckStory>>fromJson(arr, new LuckStoryListToken().getType()));
                            // Page 1 replaces the list and restores scroll or sticky state; later
                            // pages are appended to both storyList and the adapter.
                            if (pageNum <= INITIAL_PAGE_INDEX + 1) {
                                applyStoryList(LuckActivity.this, listData);
                            } else {
                                storyList.addAll(listData);
                                adapter.appendStories(listData);
                            }
                            currentPage = pageNum;
                            // The page size and the unwrapped data decide whether another page is
                            // expected.
                            hasMore = CommonUtils.hasMorePages(arr.size(), data);
                            // A follow-up page is only offered when more pages exist and at least
                            // one story is shown.
                            refreshLayout.H(hasMore && !storyList.isEmpty());
                            if (hasMore) {
                                refreshLayout.w(true);
                            } else {
                                refreshLayout.x();
                            }
                            finishRefresh(true);
                        } catch (Exception e) {
                            e.getMessage();
                            if (storyList.isEmpty()) {
                                adapter.setStories(storyList, false);
                            }
                            recyclerView.post(new RunnableDispatcher(LuckActivity.this, 16));
                            finishRefresh(false);
                            if (refreshLayout != null) {
                                refreshLayout.w(false);
                            }
                        } finally {
                            // Runs after both the success path and the catch, so a current
                            // response always ends the loading state.
                            loading = false;
                        }
                    }
                });
    }

    public static void applyStoryList(LuckActivity activity, ArrayList<LuckStory> listData) {
        // The first visible item and its offset from the top padding are recorded before the list
        // is replaced, so the view can be put back in the same place.
        int anchorPosition = activity.scrollLayoutManager.findFirstVisibleItemPosition();
        View anchorView = anchorPosition == RecyclerView.NO_POSITION ? null : activity.scrollLayoutManager.findViewByPosition(anchorPosition);
        int anchorOffset = anchorView == null ? 0 : anchorView.getTop() - activity.recyclerView.getPaddingTop();
        // The filter stays pinned if sticky mode is on, the pinned container is visible, or the
        // list is scrolled past the filter row.
        boolean keepSticky = activity.stickyFilterEnabled
                || activity.stickyFilterContainer.getVisibility() == View.VISIBLE
                || activity.isScrolledPastHeader();
        ArrayList<LuckStory> stories = activity.storyList;
        stories.clear();
        stories.addAll(listData);
        activity.adapter.setStories(stories, false);
        if (keepSticky) {
            activity.stickyFilterEnabled = true;
            activity.showStickyFilter();
        } else if (anchorPosition != RecyclerView.NO_POSITION && activity.adapter.getItemCount() > 0) {
            // The anchor is clamped to the new last item; for example, an anchor at position 7
            // with a new item count of 5 scrolls to position 4 with the same offset.
            int targetPosition = Math.min(anchorPosition, activity.adapter.getItemCount() - 1);
            activity.scrollLayoutManager.scrollToPositionWithOffset(targetPosition, anchorOffset);
        }
        activity.recyclerView.post(new RunnableDispatcher(activity, 16));
    }

    public final void showStickyFilter() {
        // Does nothing unless sticky mode has been turned on.
        if (!stickyFilterEnabled) {
            return;
        }
        stickyFilterContainer.setVisibility(View.VISIBLE);
        // Position 2 is the filter row; scrolling it to offset 0 places it at the top of the list.
        scrollLayoutManager.scrollToPositionWithOffset(2, 0);
        recyclerView.post(new TaskRunnable2(this, 21));
    }

    public final void updateStickyVisibility() {
        // The row shows while sticky mode is on or the list is past the filter row, and is
        // otherwise removed from layout.
        boolean visible = stickyFilterEnabled || isScrolledPastHeader();
        stickyFilterContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The story filter row sits at adapter position 2.
    public final boolean isScrolledPastHeader() {
        // For example, a first visible position of 3 gives true; position 2 with the filter row's
        // top at -10 gives true, and at 5 gives false; position 1 or NO_POSITION (-1) gives false.
        int firstVisiblePosition = scrollLayoutManager.findFirstVisibleItemPosition();
        View filterStartView = scrollLayoutManager.findViewByPosition(2);
        return firstVisiblePosition > 2
                || (firstVisiblePosition == 2
                && filterStartView != null
                && filterStartView.getTop() <= 0);
    }

    public final void showLoadError() {
        // The config is replaced by a fresh object, so story loading depends on that object's id
        // until loadConfig succeeds again.
        config = new LotteryConfig();
        loading = false;
        hasMore = false;
        // Null checks let this run safely from any callback; with no stories shown, the adapter
        // gets the empty list again.
        if (adapter != null && storyList.isEmpty()) {
            adapter.setStories(storyList, false);
        }
        if (recyclerView != null) {
            recyclerView.post(new RunnableDispatcher(this, 16));
        }
        if (refreshLayout != null) {
            refreshLayout.H(false);
            refreshLayout.w(false);
        }
        finishRefresh(false);
        showToast("\u597d\u8fd0\u914d\u7f6e\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u4e0b\u62c9\u91cd\u8bd5");
    }

    /**
     * Unwraps a response: non-objects are returned unchanged, an object with a failing code
     * throws, and otherwise the data member is returned, or the whole object when data is missing
     * or null.
     */
    public static JsonElement parseResponseData(LuckActivity activity, String raw) {
        JsonElement element = new JsonParser().parse(raw);
        if (!element.isJsonObject()) {
            return element;
        }
        JsonObject object = element.getAsJsonObject();
        // A missing or JSON-null code counts as success; a code that is not numeric makes getAsInt
        // throw, and the callers' catch blocks handle it.
        if (object.has("code") && !object.get("code").isJsonNull()) {
            int code = object.get("code").getAsInt();
            // Only 200 and 0 are accepted; for example {"code":500,"msg":"x"} throws with message
            // "x", and without msg the built-in message is used.
            if (code != 200 && code != 0) {
                String message = object.has("msg") && !object.get("msg").isJsonNull()
                        ? object.get("msg").getAsString()
                        : "\u63a5\u597d\u8fd0\u8bf7\u6c42\u5931\u8d25";
                throw new IllegalStateException(message);
            }
        }
        // For example {"code":0,"data":[...]} yields the array, while {"list":[...]} with no data
        // member yields the whole object.
        JsonElement data = object.get("data");
        return data == null || data.isJsonNull() ? element : data;
    }

    public static JsonArray extractJsonArray(JsonElement element) {
        // A bare array is used directly; an object is searched for the keys in this order and the
        // first array value wins.
        if (element.isJsonArray()) {
            return element.getAsJsonArray();
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            String[] keys = {"list", "records", "rows"};
            for (String key : keys) {
                JsonElement value = object.get(key);
                if (value != null && value.isJsonArray()) {
                    return value.getAsJsonArray();
                }
            }
        }
        // Any other shape gives an empty array, which parses to an empty list and reports a page
        // size of 0.
        return new JsonArray();
    }

    public static <T> ArrayList<T> removeNulls(List<T> rows) {
        // Always returns a new list, empty for null input, with null elements left out and order
        // kept.
        ArrayList<T> result = new ArrayList<>();
        if (rows == null) {
            return result;
        }
        for (T row : rows) {
            if (row != null) {
                result.add(row);
            }
        }
        return result;
    }

    public final void finishRefresh(boolean success) {
        // Safe to call before onCreate has assigned the layout; the call is then skipped.
        if (refreshLayout != null) {
            refreshLayout.y(success);
        }
    }
}
