/*
 * Shows a grid of tips fetched from the server, with a text message in place of the list when it
 * is empty or the load fails. onCreate builds the title bar, grid, adapter and refresh layout,
 * then calls loadTips. loadTips parses the JSON response into AppListResponse, fills the adapter
 * on code 200, and otherwise routes to showLoadError. The grid's column count follows
 * CommonUtils.getSpanCount, and onConfigurationUpdated rebuilds the spacing decoration when that
 * count changes. resolveLink is a static helper that turns a link into a plain path, unwrapping
 * one URI scheme into its path and query parameters.
 */
package com.ralnotro.student.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShoreTipAdapter;
import apimodel.AppListResponse;
import app.dialog.GridSpacingItemDecoration;
import app.listeners.ActionListenerAdapter;
import app.listeners.BaseActivity2;
import app.listeners.DispatchClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import toast.ToastUtils;
import app.ui2.CommonUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.Collections;
import java.util.List;

public class ShoreTipsActivity extends BaseActivity2 {
    public static final int DEFAULT_POSITION = 0;
    
    /**
     * One Gson instance, reused for every response that loadTips parses.
     */
    public final Gson gson = new Gson();
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView emptyText;
    /**
     * The decoration now on the list, kept so updateItemDecoration can remove it before adding a
     * new one and spacing does not stack.
     */
    public GridSpacingItemDecoration itemDecoration;
    public GridLayoutManager layoutManager;
    public ShoreTipAdapter adapter;

    @Override
    public final void onConfigurationUpdated() {
        // Before onCreate has built the grid there is nothing to update.
        if (layoutManager == null) {
            return;
        }
        int spanCount = CommonUtils.getSpanCount(this);
        // Skips the rebuild when the count is unchanged; going from 2 to 3 columns sets the new
        // count and replaces the decoration that was built for 2.
        if (layoutManager.getSpanCount() == spanCount) {
            return;
        }
        layoutManager.setSpanCount(spanCount);
        updateItemDecoration(spanCount);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shore_tips);

        // 标题栏元素
        View ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_titile);
        View line = findViewById(R.id.line);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);
        tvTitle.setText(R.string.shore_tips_title);
        ivBack.setOnClickListener(new ActionClickListener(this, 14));

        recyclerView = (RecyclerView) findViewById(R.id.rv_shore_tips);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_shore_tips);
        emptyText = (TextView) findViewById(R.id.tv_shore_tips_empty);
        int spanCount = CommonUtils.getSpanCount(this);
        layoutManager = new GridLayoutManager(this, spanCount);
        adapter = new ShoreTipAdapter(new ActionListenerAdapter(this, 5));
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, replacing the data redraws the items without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        // Uses the same span count as the layout manager so the spacing matches the columns.
        updateItemDecoration(spanCount);
        refreshLayout.H(false);
        refreshLayout.L = false;
        refreshLayout.b0 = new ListenerDispatcher(this, 12);
        emptyText.setOnClickListener(new DispatchClickListener(this, 0));
        // The first load runs only after all views exist, because its callbacks touch adapter,
        // emptyText and recyclerView.
        loadTips();
    }

    public final void loadTips() {
        HttpParams params = new HttpParams();
        GetRequest<String> request = ImageRequests.get("https://api.studyapp.example/api/beet/shore/tips/list",
                params);
        // Tagged with this activity; DialogCallback also receives the activity.
        request.tag(this).execute(new DialogCallback(this) {
            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                if (refreshLayout != null) {
                    refreshLayout.y(false);
                }
                // A failure keeps any list already shown; only an empty adapter switches to the
                // retry message.
                if (adapter.getItemCount() == 0) {
                    setEmptyState(R.string.shore_tips_load_failed_retry, true);
                }
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    AppListResponse response = gson.fromJson(result.data, AppListResponse.class);
                    // Three outcomes: no parsed body; a code other than 200, which uses the server
                    // message if present and the default text otherwise; or success.
                    if (response == null) {
                        if (refreshLayout != null) {
                            refreshLayout.y(false);
                        }
                        showLoadError(ShoreTipsActivity.this, getString(R.string.shore_tips_load_failed));
                        return;
                    } else if (response.getCode() != 200) {
                        if (refreshLayout != null) {
                            refreshLayout.y(false);
                        }
                        String str = !TextUtils.isEmpty(response.getMsg()) ? response.getMsg()
                                : getString(R.string.shore_tips_load_failed);
                        showLoadError(ShoreTipsActivity.this, str);
                        return;
                    } else {
                        List<AppListResponse.AppItem> data = response.getData();
                        if (data == null) {
                            // Null data is treated as an empty list, so the adapter is cleared and
                            // the empty message is shown.
                            data = Collections.emptyList();
                        }
                        adapter.setData(data);
                        setEmptyState(R.string.shore_tips_empty, data.isEmpty());
                        if (refreshLayout != null) {
                            refreshLayout.y(true);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or filling the adapter ends the same way as a
                    // failed load.
                    if (refreshLayout != null) {
                        refreshLayout.y(false);
                    }
                    e.getMessage();
                    showLoadError(ShoreTipsActivity.this, getString(R.string.shore_tips_load_failed));
                }
            }
        });
    }

    /**
     * The toast always shows; the retry state replaces the list only when nothing is loaded, so
     * earlier results stay visible.
     */
    public static void showLoadError(ShoreTipsActivity activity, String message) {
        ToastUtils.show(message);
        if (activity.adapter.getItemCount() == 0) {
            activity.setEmptyState(R.string.shore_tips_load_failed_retry, true);
        }
    }

    /**
     * Keeps the message and the list mutually exclusive: one is visible and the other is gone.
     */
    public final void setEmptyState(int messageResId, boolean shouldShow) {
        emptyText.setText(messageResId);
        emptyText.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    public final void updateItemDecoration(int spanCount) {
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        float density = getResources().getDisplayMetrics().density;
        // 13 dp converted to pixels and used for both spacing values; at density 2.0 this gives 26
        // px, and at 1.5 it rounds 19.5 up to 20 px.
        int spacingPx = Math.round(13 * density);
        int spacingPx2 = Math.round(13 * density);
        itemDecoration = new GridSpacingItemDecoration(spanCount, spacingPx, spacingPx2);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.invalidateItemDecorations();
    }

    public static String trimToEmpty(String value) {
        // Null becomes an empty string, so callers need no null checks.
        return value == null ? "" : value.trim();
    }

    /**
     * Returns the trimmed value unchanged unless its scheme matches, ignoring case; in that case
     * it builds the result from the path and query parameters.
     */
    public static String resolveLink(String value) {
        String cleanValue = trimToEmpty(value);
        Uri uri = Uri.parse(cleanValue);
        if (!"weixin".equalsIgnoreCase(uri.getScheme())) {
            return cleanValue;
        }
        String path = trimToEmpty(uri.getQueryParameter("path"));
        String query = trimToEmpty(uri.getQueryParameter("query"));
        // With path pages/a and query id=1 the result is pages/a?id=1; a path of pages/a?x=2 gives
        // pages/a?x=2&id=1; an empty query returns just the path, which is empty if that parameter
        // is missing.
        if (TextUtils.isEmpty(query)) {
            return path;
        }
        StringBuilder uriBuilder = new StringBuilder(path);
        uriBuilder.append(path.contains("?") ? "&" : "?");
        uriBuilder.append(query);
        return uriBuilder.toString();
    }

}
