/*
 * Lists courses whose ids come from the productIds intent extra. onCreate parses that extra into a
 * de-duplicated list of positive ids and wires the views. It then either shows the empty state at
 * once or calls loadCourses. loadCourses posts the ids as a JSON array, checks the response code
 * and replaces the whole course list, which the adapter shares. The loading flag keeps requests
 * from overlapping, and showEmptyState sets the empty view's text and visibility in both the
 * no-data and the failure case.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.DispatchListener;
import app.clicks.DispatchClickListener;
import app.listeners.BaseActivity2;
import util.LogUtil2;
import callback.JsonCallback;
import app.net.response.HttpResult;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows recommended courses.
 *
 * Reads the productIds extra as a JSON array or a comma-separated list of ids.
 */
public class LuckRecommendedCoursesActivity extends BaseActivity2 {
    public static final int START_COUNT = 0;

    public final Gson gson = new Gson();
    /**
     * Filled once in onCreate; order follows the extra, with repeats and non-positive ids removed.
     */
    public final ArrayList<Long> productIds = new ArrayList<>();
    /**
     * Shared with Course2Adapter; each change to it is paired with a range notification.
     */
    public final ArrayList<CourseListBean.DataBean> courses = new ArrayList<>();
    public Course2Adapter adapter;
    public SmartRefreshLayout refreshLayout;
    public boolean loading;
    public TextView emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_recommended_courses);
        // Ids are parsed before view setup, so the emptiness check after the refresh layout is
        // wired sees the final list.
        setProductIds(getIntent().getStringExtra("productIds"));

        View backView = findViewById(R.id.iv_back);
        TextView titleView = (TextView) findViewById(R.id.tv_titile);
        View lineView = findViewById(R.id.line);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        titleView.setText("\u63a8\u8350\u8bfe\u7a0b");
        backView.setOnClickListener(new DispatchClickListener(this, 26));

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.luck_courses_refresh);
        emptyView = (TextView) findViewById(R.id.luck_courses_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.luck_courses_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        adapter = new Course2Adapter(courses);
        adapter.setOnItemClickListener(new ListenerRouter(this, 5));
        recyclerView.setAdapter(adapter);

        refreshLayout.H(false);
        refreshLayout.b0 = new DispatchListener(this, 29);
        // With no ids, no request is made and the empty message is shown directly.
        if (productIds.isEmpty()) {
            showEmptyState("\u6682\u65e0\u63a8\u8350\u8bfe\u7a0b", true);
        } else {
            loadCourses();
        }
    }

    private void setProductIds(String raw) {
        productIds.addAll(parseProductIds(raw));
    }

    private List<Long> parseProductIds(String raw) {
        // LinkedHashSet drops duplicates and keeps first-seen order, so [5,3,5] becomes [5,3].
        Set<Long> ids = new LinkedHashSet<>();
        if (raw != null && !raw.trim().isEmpty()) {
            try {
                JsonElement root = new JsonParser().parse(raw);
                // Only a JSON array returns here. A value that throws, or that parses to something
                // else such as a bare 42, falls through to the text path.
                if (root.isJsonArray()) {
                    for (JsonElement element : root.getAsJsonArray()) {
                        addProductId(ids, element);
                    }
                    return new ArrayList<>(ids);
                }
            } catch (Exception ignored) {
                // Fall back to lightweight text parsing below.
            }

            // Strips brackets and quotes, then splits on commas. Parts that are not whole numbers,
            // or are zero or negative, are skipped. Example: "12", x, 7, -2 gives 12 and 7.
            String[] parts = raw.replace("[", "")
                    .replace("]", "")
                    .replace("\"", "")
                    .split(",");
            for (String part : parts) {
                try {
                    long value = Long.parseLong(part.trim());
                    if (value > 0) {
                        ids.add(value);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new ArrayList<>(ids);
    }

    /**
     * Keeps only positive values. Gson's getAsLong also reads numeric strings such as "8", and any
     * element that cannot be read as a long is skipped through the catch.
     */
    private void addProductId(Set<Long> ids, JsonElement element) {
        if (element == null || element.isJsonNull()) return;
        try {
            long value = element.getAsLong();
            if (value > 0) {
                ids.add(value);
            }
        } catch (Exception ignored) {
        }
    }

    public final void loadCourses() {
        // A call made while a request is running only calls refreshLayout.y(true) and returns.
        if (loading) {
            refreshLayout.y(true);
            return;
        }
        if (productIds.isEmpty()) {
            refreshLayout.y(true);
            showEmptyState("\u6682\u65e0\u63a8\u8350\u8bfe\u7a0b", true);
            return;
        }

        loading = true;
        // The body is the id list serialized as a JSON array, for example [12,7].
        String json = gson.toJson(productIds);
        LoggedPostRequest request = new LoggedPostRequest("https://api.campus.example/api/chili/goods/v3/list/by/ids", json);
        ((PostRequest) request.tag(this)).execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                try {
                    CourseListBean bean = gson.fromJson(data.data, CourseListBean.class);
                    // A null bean, or a code other than 200 or 0, throws and routes to the catch
                    // with the server's msg or a fixed text.
                    if (bean == null || (bean.getCode() != 200 && bean.getCode() != 0)) {
                        throw new IllegalStateException(bean == null ? "empty response" : bean.getMsg());
                    }
                    // Each success replaces the whole list: old rows are removed from position 0
                    // and new ones are inserted at 0. Example: 4 rows shown and 3 returned gives
                    // remove (0,4) then insert (0,3).
                    int oldSize = courses.size();
                    courses.clear();
                    if (bean.getData() != null) {
                        for (CourseListBean.DataBean item : bean.getData()) {
                            if (item != null) {
                                courses.add(item);
                            }
                        }
                    }
                    if (oldSize > 0) {
                        adapter.notifyItemRangeRemoved(0, oldSize);
                    }
                    if (!courses.isEmpty()) {
                        adapter.notifyItemRangeInserted(0, courses.size());
                    }
                    // Uses the same message as the no-ids case; the view is hidden once at least
                    // one course has arrived.
                    showEmptyState("\u6682\u65e0\u63a8\u8350\u8bfe\u7a0b", courses.isEmpty());
                    refreshLayout.y(true);
                } catch (Exception e) {
                    e.getMessage();
                    refreshLayout.y(false);
                    // Rows from an earlier success stay visible; the failure message appears only
                    // when nothing is shown.
                    if (courses.isEmpty()) {
                        showEmptyState("\u52a0\u8f7d\u5931\u8d25\uff0c\u4e0b\u62c9\u91cd\u8bd5", true);
                    }
                    showToast("\u63a8\u8350\u8bfe\u7a0b\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                } finally {
                    // finally clears loading even when parsing the body throws.
                    loading = false;
                }
            }

            @Override
            public void onError(HttpResult<String> data) {
                LogUtil2.logError(data.error);
                // Cleared before the UI updates so a retry can start right away.
                loading = false;
                refreshLayout.y(false);
                if (courses.isEmpty()) {
                    showEmptyState("\u52a0\u8f7d\u5931\u8d25\uff0c\u4e0b\u62c9\u91cd\u8bd5", true);
                }
                showToast("\u63a8\u8350\u8bfe\u7a0b\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        });
    }

    /**
     * Text and visibility are both set on each call, so an earlier message is overwritten even
     * when the view is being hidden.
     */
    public final void showEmptyState(String message, boolean shown) {
        emptyView.setText(message);
        emptyView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        // Passes this activity, the tag set on the request in loadCourses, to ImageRequests.cancel
        // before the base teardown.
        ImageRequests.cancel(this);
        super.onDestroy();
    }
}
