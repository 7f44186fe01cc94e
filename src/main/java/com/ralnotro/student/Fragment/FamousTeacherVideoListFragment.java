/*
 * Shows a paged grid of short videos whose column count comes from CommonUtils.getTabletColumns
 * and from the list's measured width. loadVideos fetches 20 at a time and uses the id of the last
 * loaded video, kept in lastVideoId, as the cursor; -1 means no page has loaded yet. A first page
 * replaces videos, and later pages are appended. updateGridColumns, called by the static relayout
 * helpers with the list's current width, re-applies the span count and the adapter's sizing.
 * initViews registers an EventBus subscriber that raises visitor counts, and onDestroyView
 * unregisters it. Page-view reporting uses the same needsLoad and reportPending scheme as the
 * teacher list.
 */
package com.ralnotro.student.Fragment;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.HomeShortVideoAdapter;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.callbacks2.DeferredTask;
import app.callbacks2.RunnableDispatcher;
import app.callbacks2.UiActionRunnable;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.model2.VisitorsUpdateEvent;
import callback.JsonCallback;
import app.listener3.ListenerDispatcher;
import util.LogUtil2;
import app.logging.LogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.net.response.HttpResult;
import toast.ToastUtils;

public class FamousTeacherVideoListFragment extends LazyLoadBaseFragment {
    @Override public final int getLayoutId() { return R.layout.fragment_famous_teacher_video_list; }
    @Override public final void loadData() {
        this.loadVideos();
    }

    /**
     * The four helpers are identical: each reads the list's current width and passes it on, so
     * mRvShortVideo must be bound when they run.
     */
    public static void relayoutGrid(FamousTeacherVideoListFragment f) { f.updateGridColumns(f.mRvShortVideo.getWidth()); }

    public static void relayoutGridOnLayout(FamousTeacherVideoListFragment f) { f.updateGridColumns(f.mRvShortVideo.getWidth()); }

    public static void relayoutGridOnConfig(FamousTeacherVideoListFragment f) { f.updateGridColumns(f.mRvShortVideo.getWidth()); }

    public static void relayoutGridOnResume(FamousTeacherVideoListFragment f) { f.updateGridColumns(f.mRvShortVideo.getWidth()); }


    public static final  int DEFAULT_VALUE = 0x00000000;
    @BindView(R.id.rv_video)
    RecyclerView mRvShortVideo;
    @BindView(R.id.smartRefreshLayout_famous_teacher)
    SmartRefreshLayout mSmartRefreshLayout;

    public Unbinder unbinder;
    public HomeShortVideoAdapter videoAdapter;
    public List<ShortVideoBean.Data> videos = new ArrayList<>();
    /**
     * Paging cursor: -1 until a page arrives, then the id of the last video in videos.
     */
    public int lastVideoId = -1;
    public int columnCount;

    /**
     * Created once per fragment, so the remove-then-add in initViews never leaves two
     * registrations on the same list.
     */
    public final LayoutChangeDispatcher layoutChangeListener =
            new LayoutChangeDispatcher(this, 1);

    @Override
    public final void initViews(View rootView) {
        unbinder= ButterKnife.bind(this, rootView);
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The adapter gets the same column count as the layout manager, so cell sizing and spans
        // agree from the start.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), CommonUtils.getTabletColumns(requireContext()));
        mRvShortVideo.setLayoutManager(gridLayoutManager);

        videoAdapter = new HomeShortVideoAdapter(videos);
        this.videoAdapter.setColumnCount(CommonUtils.getTabletColumns(requireContext()));
        this.videoAdapter.setEnableLoadMore(false);
        videoAdapter.setOnItemClickListener(new ListenerDispatcher(this, 28));
        mRvShortVideo.setAdapter(videoAdapter);

        // Removing first keeps a repeated initViews call on the same list from stacking a second
        // listener.
        mRvShortVideo.removeOnLayoutChangeListener(layoutChangeListener);
        mRvShortVideo.addOnLayoutChangeListener(layoutChangeListener);
        // Posting defers the task until after the list's pending layout pass.
        mRvShortVideo.post(new UiActionRunnable(this, 15));

        final ClassicsFooter classicsFooter = new ClassicsFooter(this.getContext());
        classicsFooter.setBackgroundResource(R.color.home_bg);
        classicsFooter.b_5 = com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate;
        mSmartRefreshLayout.I(classicsFooter);
        mSmartRefreshLayout.L = true;
        mSmartRefreshLayout.b(new ActivityCallbackRouter(this, 26));
        mSmartRefreshLayout.b0=new ListenerRouter(this, 24 );
    }
    public final void loadVideos() {

        HttpParams params = new HttpParams();
        params.put("pageSize", 20, new boolean[0]);
        // The cursor is sent only once a page has loaded. Example: after a first page ending at id
        // 981, the next request carries id=981.
        if (lastVideoId != -1) params.put("id", lastVideoId, new boolean[0]);
        params.put("upward", false, new boolean[0]);
        // provinceId is added only when the stored examTypeId is exactly "2". The default "0"
        // never matches.
        if ("2".equals(PrefsStore.getString("examTypeId", "0"))) {
            params.put("provinceId", LogHelper.resolveString("examProvinceId", ""), new boolean[0]);
        }
        LogHelper.putParams(params, "subject", LogHelper.resolveString("examTypeId", "0"), new boolean[0]);
        params.put("examType", PrefsStore.getInt("paperType", 0), new boolean[0]);
        params.put("level", PrefsStore.getString("examPeriodId", ""), new boolean[0]);
        GetRequest<String> request = ImageRequests.get("https://api.studyapp.example/api/beet/short/video/list", params);
        request.tag(this).execute(new JsonCallback() {
            @Override
            public void onError(HttpResult<String> result){
                LogUtil2.logError(result.error);
                // A response can arrive after onDestroyView, when unbind has set the bound fields
                // to null.
                if (mSmartRefreshLayout != null){
                    // y(true) is called only for a first-page request, and w(false) on every
                    // error.
                    if(lastVideoId==-1) mSmartRefreshLayout.y(true);
                    mSmartRefreshLayout.w(false);
                }
            }


            @Override
            public void onSuccess(HttpResult<String> result) {
                if(lastVideoId==-1){
                    if (mSmartRefreshLayout != null){
                        mSmartRefreshLayout.y(true);
                    }
                }
                String body = result.data;
                //保底方案------------------------
                if(mRvShortVideo==null) return;
                Gson gson = new Gson();
                ShortVideoBean shortVideoBean = null;
                try {
                    shortVideoBean = gson.fromJson(result.data, ShortVideoBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (shortVideoBean != null) {
                    if (shortVideoBean.getCode() == 200 && shortVideoBean.getData() != null ) {
                        if(shortVideoBean.getData().size()>0){
                            if(lastVideoId==-1) {
                                // A first page replaces the list reference, and later pages append
                                // to it in place.
                                videos = shortVideoBean.getData();
                                mSmartRefreshLayout.a(false);

                            }else videos.addAll(shortVideoBean.getData());
                            // Example: a first page of 20 items ending at id 981 sets the cursor
                            // to 981. A next page of 7 items makes 27 in total and moves the
                            // cursor to the id of the 27th item.
                            lastVideoId = videos.get(videos.size() - 1).getId();
                            // A page shorter than pageSize 20 is treated as the last page and
                            // calls x(); a full page calls w(true).
                            if(shortVideoBean.getData().size()<20){
                                mSmartRefreshLayout.x();

                            }else  mSmartRefreshLayout.w(true);
                            videoAdapter.setNewData(videos);
                        }else {
                            // An empty page also calls x().
                            mSmartRefreshLayout.x();
                        }

                    } else {
                        ToastUtils.showToast(shortVideoBean.getMsg());
                    }
                }else {
                    // Reached only when the body failed to parse as ShortVideoBean.
                    ToastUtils.showToast("连接失败，请稍后重试");
                }
            }
        });

    }
    @Override public final void onDestroyView() {
        super.onDestroyView();
        if (mRvShortVideo != null) {
            mRvShortVideo.removeOnLayoutChangeListener(layoutChangeListener);
        }
        if(unbinder!=null){
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    //浏览数增长
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(VisitorsUpdateEvent visitorsUpdateEvent){
        // Stops at the first video with a matching id and refreshes only that cell. An id not in
        // the list changes nothing.
        for (int i = 0; i < videos.size(); i++) {
            if(videos.get(i).getId() ==visitorsUpdateEvent.videoId){
                videos.get(i).setVisitors(videos.get(i).getVisitors()+1);
                videoAdapter.notifyItemChanged(i);
                return;
            }
        }
    }
    public boolean needsLoad = true;
    public boolean reportPending = false;
    @Override public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { if (needsLoad) { reportPending = true; needsLoad = false; } } else { reportPageView(); }
    }
    @Override public final void onResume() {
        super.onResume();
        if (mRvShortVideo != null) {
            // Posted only while the list is bound, so the task runs after the resumed layout.
            mRvShortVideo.post(new RunnableDispatcher(this, 26));
        }
        if (needsLoad && visibleToUser) { reportPending = true; needsLoad = false; }
    }
    public final void reportPageView() {
        if (!reportPending) return;
        try {
            JSONObject pageInfo = EventTracker.buildPageInfo("跟名师一起学", getClass().getName(), pageTag);
            pageInfo.put("exam_type", EventTracker.examTypeName());
            pageInfo.put("page_labels", "名师说");
        } catch (Exception e) { e.printStackTrace(); }
        reportPending = false; needsLoad = true;
    }
    @Override public final void onPause() { super.onPause(); reportPageView(); }

    @Override public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRvShortVideo != null) {
            // Posted so the task runs after the list has been laid out for the new configuration.
            mRvShortVideo.post(new DeferredTask(this, 16));
        }
    }

    /**
     * Negative widths are clamped to 0 before reaching the adapter. notifyDataSetChanged rebinds
     * every cell with the new column count.
     */
    public final void updateGridColumns(int width) {
        int newColumns = CommonUtils.getTabletColumns(requireContext());
        // The span count is changed only when the list uses a GridLayoutManager.
        if(mRvShortVideo!=null&&mRvShortVideo.getLayoutManager() instanceof GridLayoutManager){
            ((GridLayoutManager) mRvShortVideo.getLayoutManager()).setSpanCount(newColumns);
        }
        if(videoAdapter!=null){
            videoAdapter.containerWidth = Math.max(0, width);
            videoAdapter.setColumnCount(newColumns);
            videoAdapter.notifyDataSetChanged();
        }
    }
}
