/*
 * Shows the user's collected short videos in a grid, fetching them 20 at a time and using the id
 * of the last loaded video as the cursor for the next page. loadVideos is the only fetch path. A
 * first page (lastVideoId == -1) replaces the list and toggles the empty view, while later pages
 * append to it. Range events arriving through EventBus only record ids in collectedIds, and
 * onResume applies them by removing the matching rows and recomputing the cursor. updateColumns
 * recomputes the grid span count and the adapter's container width.
 */
package com.ralnotro.student.Activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.RunnableDispatcher;
import app.callbacks2.TaskRunnable2;
import app.layout.LayoutChangeDispatcher;
import app.listener3.LoadMoreDispatcher;
import app.listeners.BaseActivity2;
import app.listeners.RefreshListener;
import util.LogUtil2;
import app.model2.Range;
import callback.JsonCallback;
import app.net.response.HttpResult;
import app.ui2.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.HomeShortVideoAdapter;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/* 我的短视频收藏页：分页拉取收藏列表，通过 EventBus 接收收藏变更事件并在 onResume 时移除对应视频 */
public class VideoCollectionActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_titile)
    TextView mTvTitle;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rv_video_collection)
    RecyclerView mRvVideoCollection;

    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    /**
     * This list is passed to the adapter constructor. A first page replaces it with the parsed
     * list and later pages append to it. onResume searches it by index when removing rows.
     */
    public List<ShortVideoBean.Data> videos = new ArrayList<>();
    public HomeShortVideoAdapter adapter;
    public static final int INITIAL_INDEX = 0;
    // 分页游标，初始为 -1 表示从第一页开始加载
    public int lastVideoId = -1;
    // 待移除的视频 ID 列表，由 onResume 消费后执行 adapter.remove
    public final ArrayList collectedIds = new ArrayList<>();

    /* 上次记录的列表宽度 */
    public int lastWidth;
    /**
     * A single instance is kept so that onDestroy can remove the same object that onCreate added.
     */
    public final LayoutChangeDispatcher layoutChangeListener = new LayoutChangeDispatcher(this, 1);

    /**
     * Both static helpers size the grid from the list's measured width; before the first layout
     * that width is 0.
     */
    public static void applyListWidth(VideoCollectionActivity activity) {
        activity.updateColumns(activity.mRvVideoCollection.getWidth());
    }

    public static void reapplyListWidth(VideoCollectionActivity activity) {
        activity.updateColumns(activity.mRvVideoCollection.getWidth());
    }

    // 列表宽度变化时重新计算列数
    public static void onListLayoutChanged(VideoCollectionActivity activity, int left, int right) {
        // lastWidth starts at 0, so the first positive width always passes. For example, left 0
        // and right 1080 store 1080 and post; a repeat with the same bounds does nothing, and a
        // zero or negative width is ignored.
        int width = right - left;
        if (width > 0 && width != activity.lastWidth) {
            activity.lastWidth = width;
            // The work is posted rather than run inline, so it happens after the current layout
            // pass instead of inside it.
            activity.mRvVideoCollection.post(new RunnableDispatcher(activity, 18));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_collection);
        ButterKnife.bind(this);
        // 注册 EventBus 以接收收藏变更通知
        EventBus.getDefault().register(this);
        mIvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("我收藏的短视频");
        mRvVideoCollection.setLayoutManager(new GridLayoutManager(this, CommonUtils.getTabletColumns(this)));
        adapter = new HomeShortVideoAdapter(videos);
        adapter.setColumnCount(CommonUtils.getTabletColumns(this));
        adapter.setOnItemClickListener(new ListenerDispatcher(this, 16));
        mRvVideoCollection.setAdapter(adapter);
        // Removing the listener before adding it leaves exactly one copy attached, even if this
        // code runs again on the same view.
        mRvVideoCollection.removeOnLayoutChangeListener(layoutChangeListener);
        mRvVideoCollection.addOnLayoutChangeListener(layoutChangeListener);
        mRvVideoCollection.post(new VideoListLayoutRunnable(this, 1));
        mSmartRefreshLayout.b0 = new RefreshListener(this);
        adapter.setOnLoadMoreListener(new LoadMoreDispatcher(this, 19), mRvVideoCollection);
        // The fetch comes last, after the adapter exists, because both request callbacks use it.
        loadVideos();
    }

    public final void loadVideos() {
        // 构造分页请求参数，lastVideoId==-1 时不携带游标从头开始
        HttpParams map = new HttpParams();
        // 每页 20 条
        map.put("pageSize", 20, new boolean[0]);
        // With -1 only pageSize is sent, and the response handler treats that reply as a first
        // page.
        if (lastVideoId != -1) {
            map.put("id", lastVideoId, new boolean[0]);
        }
        ((GetRequest) ImageRequests.get("https://api.courses.example/api/beet/short/video/collection/list", map).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public final void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        showToast("网络异常，请稍后重试");
                        // A null layout field means the views were unbound, so the UI is left
                        // untouched.
                        if (mSmartRefreshLayout != null) {
                            if (lastVideoId == -1) {
                                mSmartRefreshLayout.y(true);
                            }
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        String data = result.data;
                        if (lastVideoId == -1 && mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.y(true);
                        }
                        ShortVideoBean shortVideoBean = null;
                        Gson gson = new Gson();
                        try {
                            shortVideoBean = gson.fromJson(result.data, ShortVideoBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (shortVideoBean != null) {
                            if (shortVideoBean.getCode() == 200 && shortVideoBean.getData() != null) {
                                if (shortVideoBean.getData().size() > 0) {
                                    if (lastVideoId == -1) {
                                        mTvEmpty.setVisibility(View.GONE);
                                        mRvVideoCollection.setVisibility(View.VISIBLE);
                                        // The first page replaces videos with the parsed list,
                                        // dropping any rows kept from earlier loads.
                                        videos = shortVideoBean.getData();
                                        mSmartRefreshLayout.a(false);
                                    } else {
                                        videos.addAll(shortVideoBean.getData());
                                    }
                                    // 记录最后一条视频 ID 作为下一页游标
                                    lastVideoId = videos.get(videos.size() - 1).getId();
                                    // A page shorter than 20 ends paging. For example, a first
                                    // page of 20 rows ending with id 57 sets lastVideoId to 57 and
                                    // keeps load-more on. The next request sends id=57, gets 7
                                    // rows, appends them for 27 in total and ends paging.
                                    if (shortVideoBean.getData().size() < 20) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.setNewData(videos);
                                } else {
                                    // An empty first page shows the empty text instead of the
                                    // grid; an empty later page only stops load-more.
                                    if (lastVideoId == -1) {
                                        mTvEmpty.setVisibility(View.VISIBLE);
                                        mRvVideoCollection.setVisibility(View.GONE);
                                    }
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // A non-200 reply, or a 200 reply with null data, shows the
                                // server's msg text.
                                showToast(shortVideoBean.getMsg());
                            }
                        } else {
                            showToast("网络异常，请稍后重试");
                        }
                    }
                });
    }

    // 监听收藏变更事件，记录待移除的视频 ID
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Range bean) {
        // Only ids present in the loaded list are acted on, and an event for any other id is
        // ignored. For example, start 42 with end 0 queues 42, and a later start 42 with a nonzero
        // end removes that first queued 42 again. Two end-0 events for the same id queue it twice.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getId() == bean.start) {
                // end 为 0 时记为待移除
                if (bean.end == 0) {
                    collectedIds.add(videos.get(i).getId());
                } else {
                    // 否则从待移除列表中删去该 ID
                    for (int j = 0; j < collectedIds.size(); j++) {
                        if ((int) collectedIds.get(j) == bean.start) {
                            collectedIds.remove(j);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mRvVideoCollection != null) {
            mRvVideoCollection.post(new TaskRunnable2(this, 24));
        }
        // 消费 collectedIds：从 adapter 中移除所有记录的视频
        ArrayList arrayList = this.collectedIds;
        if (arrayList.size() > 0) {
            // Each queued id removes at most its first matching row. The index comes from videos,
            // so this relies on videos being the list the adapter removes from.
            for (Integer collectedId : (Iterable<Integer>) arrayList) {
                for (int i = 0; i < this.videos.size(); i++) {
                    if (collectedId.intValue() == this.videos.get(i).getId()) {
                        this.adapter.remove(i);
                        break;
                    }
                }
            }
            // 更新 lastVideoId 为当前列表最后一条视频 ID，确保分页逻辑正确
            if (this.videos.size() == 0) {
                mTvEmpty.setVisibility(View.VISIBLE);
                // Resetting to -1 makes the next loadVideos act as a first page: no id parameter
                // is sent, the list is replaced and the empty-view logic applies.
                lastVideoId = -1;
            } else {
                lastVideoId = videos.get(videos.size() - 1).getId();
            }
            // The queue is cleared after it has been applied, so each queued id is removed only
            // once.
            arrayList.clear();
        }
    }

    /** 按当前列数和容器宽度更新网格与适配器 */
    public final void updateColumns(int containerWidth) {
        int columns = CommonUtils.getTabletColumns(this);
        // The span count changes only when the layout manager is a GridLayoutManager, and the
        // adapter is updated either way. The null checks allow calls before the views or the
        // adapter exist.
        if (mRvVideoCollection != null && mRvVideoCollection.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mRvVideoCollection.getLayoutManager()).setSpanCount(columns);
        }
        if (adapter != null) {
            // A negative width is clamped, so -5 stores 0. notifyDataSetChanged then rebinds every
            // row so all items pick up the new column count and width.
            adapter.containerWidth = Math.max(0, containerWidth);
            adapter.setColumnCount(columns);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRvVideoCollection != null) {
            mRvVideoCollection.post(new VideoListLayoutRunnable(this, 0));
        }
    }

    @Override
    public final void onDestroy() {
        // 移除布局监听
        if (mRvVideoCollection != null) {
            mRvVideoCollection.removeOnLayoutChangeListener(layoutChangeListener);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
