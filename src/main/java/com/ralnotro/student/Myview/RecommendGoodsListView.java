/*
 * A self-inflating list view that loads recommended goods over HTTP and shows them in a
 * RecyclerView inside a pull-to-refresh layout, with an empty placeholder. loadGoods builds query
 * parameters from stored settings and tags the request with this view. Each request gets a
 * sequence number, so a callback acts only while its number is still current. The shared flags
 * loading and loaded decide whether loadIfNotLoaded starts a request. Detaching from the window
 * invalidates and cancels any request in flight.
 */
package com.ralnotro.student.Myview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionBinder;
import app.listeners.ActionListenerAdapter;
import app.logging.LogHelper;
import app.net.response.HttpResult;
import app.ui2.ClickThrottle;
import app.ui2.PrefsStore;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

import util.LogUtil2;

import toast.ToastUtils;

import callback.JsonCallback;

public class RecommendGoodsListView extends FrameLayout {

    /**
     * Same value as View.VISIBLE, so it can be passed straight to setVisibility.
     */
    public static final int VISIBLE = 0;

    /**
     * Set only after a response with code 200, so failed loads leave it false and loadIfNotLoaded
     * will try again.
     */
    public boolean loaded;
    public boolean loading;
    /**
     * Incremented per request and on detach; callbacks compare their captured copy to drop stale
     * responses.
     */
    public int requestSeq;
    public Course2Adapter adapter;
    public SmartRefreshLayout refreshLayout;

    public LinearLayout emptyView;
    public final ClickThrottle dataHolder = new ClickThrottle();

    public String purchaseSource="推荐商品";


    public RecommendGoodsListView(Context context) {
        this(context, null);
    }

    public RecommendGoodsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendGoodsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The adapter starts with an empty list until the first successful response replaces it.
        List<CourseListBean.DataBean> data = new ArrayList<>();
        LayoutInflater.from(context).inflate(R.layout.view_recommend_goods_list, this, true);
        refreshLayout = findViewById(R.id.srl_recommend_goods);
        RecyclerView recyclerView = findViewById(R.id.rv_recommend_goods);
        emptyView = findViewById(R.id.ll_recommend_goods_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Course2Adapter(data);
        adapter.isFirstOnly(false);
        adapter.setOnItemClickListener(new ActionListenerAdapter(this, 20));
        recyclerView.setAdapter(adapter);
        refreshLayout.b0 = new ActionBinder(this);
    }

    public void setPurchaseSource(String purchaseSource) {
        // Null or empty input is ignored, keeping the previous value.
        if (!TextUtils.isEmpty(purchaseSource)) {
            this.purchaseSource = purchaseSource;
        }
    }

    public final void loadIfNotLoaded() {
        if (!loaded && !loading) {
            loadGoods();
        }
    }

    public final void loadGoods() {
        // A second call while a request is pending starts nothing and just reports to the refresh
        // layout with false.
        if (loading) {
            refreshLayout.y(false);
            return;
        }
        loading = true;
        // Example: the first load captures seq 1; if the view detaches, requestSeq becomes 2 and
        // the late reply for 1 is ignored.
        final int seq = ++requestSeq;
        HttpParams params = new HttpParams();
        LogHelper.putParams(params, "examPeriodId", LogHelper.resolveString("examPeriodId", ""), new boolean[0]);
        LogHelper.putParams(params, "examTypeId", PrefsStore.getString("examTypeId", ""), new boolean[0]);
        params.put("paperType", PrefsStore.getInt("paperType", 0), new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.service.example/api/chili/homeGoods/famous/teacher/goods", params)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        // Ignore responses from superseded or cancelled requests
                        if (seq != requestSeq) {
                            return;
                        }
                        loading = false;
                        refreshLayout.y(true);
                        try {
                            CourseListBean bean = new Gson().fromJson(result.data, CourseListBean.class);
                            // A null bean or any code other than 200 keeps whatever list is
                            // already shown.
                            if (bean != null && bean.getCode() == 200) {
                                loaded = true;
                                List<CourseListBean.DataBean> data = bean.getData();
                                // A null data list becomes an empty one, so the placeholder
                                // appears instead of a crash.
                                adapter.setNewData(data == null ? new ArrayList<>() : data);
                                // The placeholder depends on what the adapter holds after the
                                // update, not on whether this response had items.
                                emptyView.setVisibility(adapter.getData().isEmpty() ? VISIBLE : View.GONE);
                            } else {
                                // On a failed or non-200 reply the placeholder is shown only if
                                // nothing was loaded before.
                                emptyView.setVisibility(adapter.getData().isEmpty() ? VISIBLE : View.GONE);
                                if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
                                    ToastUtils.show(bean.getMsg());
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.getMessage();
                            emptyView.setVisibility(adapter.getData().isEmpty() ? VISIBLE : View.GONE);
                            ToastUtils.show(getResources().getString(R.string.net_error_to_check));
                        }
                    }

                    @Override
                    public final void onError(HttpResult<String> result) {
                        if (seq != requestSeq) {
                            return;
                        }
                        LogUtil2.logThrowable(result.error);
                        loading = false;
                        refreshLayout.y(false);
                        emptyView.setVisibility(adapter.getData().isEmpty() ? VISIBLE : View.GONE);
                        ToastUtils.show(getResources().getString(R.string.net_error_to_check));
                    }
                });
    }

    @Override
    public final void onDetachedFromWindow() {
        // Bumping the sequence makes any reply still on its way fail the seq check, and clearing
        // loading lets a later attach load again.
        requestSeq++;
        loading = false;
        refreshLayout.y(false);
        // Cancels by the same tag that loadGoods set on its request.
        ImageRequests.cancel(this);
        super.onDetachedFromWindow();
    }
}
