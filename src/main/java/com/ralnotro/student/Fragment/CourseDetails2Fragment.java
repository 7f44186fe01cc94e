/*
 * Builds a course category page with a banner, a floating sidebar of sections and a single course
 * list with sticky section headers. onCreate turns the fragment arguments into categoryIds, and
 * initView wires the adapters and then starts the sidebar and banner requests, both tagged with
 * this fragment. The sidebar response is flattened so that each sidebar item's courses are
 * appended in order to courseItems, and section i therefore starts at position getItemOffset(i).
 * When the list scrolls, the first visible position is mapped back to a section to highlight it;
 * selectSidebarItem does the reverse and scrolls to a section's start. Bottom padding is
 * recomputed from measured item heights so the last section can still reach the top of the list.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CategorysBean;
import com.ralnotro.student.modle.CourseBannerBean;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.SidebarResponse;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.transformer.DepthPageTransformer;

import app.daltarex.dispatch.CourseActionHandler;
import app.callback2.CourseDetailsRefreshListener;
import app.callback2.CourseDetailsRunnable;
import app.callback2.LayoutChangeListener;
import app.callback2.CourseDetailsTitleProvider;
import app.callbacks2.DeferredTask;
import app.callbacks2.RunnableDispatcher;
import app.callbacks2.SwitchRunnable;
import app.callbacks2.UiActionRunnable;
import app.decoration.ItemDecoration2;
import app.decoration.SectionDecoration;
import app.listener3.ListenerDispatcher;
import app.logging.LogHelper;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import callback.JsonCallback;
import app.ui2.AppUtils;
import app.ui2.DensityUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import toast.ToastUtils;
import net.jalvovia.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

/**
 * 新版课程详情：左侧悬浮侧边栏 + 右侧课程列表
 */
public class CourseDetails2Fragment extends LazyLoadBaseFragment {

    public static final int EMPTY_FLAG = 0;

    /**
     * Read from the "category" argument in onCreate; it supplies the ids and the fallback province
     * id for both requests. It stays null when the fragment has no arguments.
     */
    public CategorysBean.DataBean category;
    /** 分类ID列表（含二级分类时为二级分类ID） */
    public final ArrayList<Integer> categoryIds = new ArrayList<>();
    /**
     * Copied from the category in onCreate and sent with the exposure report; it stays empty when
     * there are no arguments.
     */
    public String categoryName = "";

    public Banner banner;
    public RecyclerView courseList;
    public Course2Adapter courseAdapter;
    public TextView emptyView;
    /**
     * Set in onAttach and used for dp conversions and for the request dialog callback, so it must
     * be set before initView and loadSidebar run.
     */
    public Activity activity;

    // 左侧悬浮侧边栏视图
    public RelativeLayout sidebarLayout;
    public RecyclerView sidebarList;
    public SidebarAdapter sidebarAdapter;

    // 下拉刷新
    public SmartRefreshLayout refreshLayout;

    // 曝光埋点
    public boolean firstVisibleLogPending = true;
    /**
     * logPending and firstVisibleLogPending flip as a pair: becoming visible arms a report only
     * when firstVisibleLogPending is true, and reportCourseExposure restores it, so each visible
     * period yields at most one report.
     */
    public boolean logPending = false;

    /**
     * Shared by the scroll listener, recordItemHeights, syncSidebarToPosition and
     * selectSidebarItem; it is null until initView, which is why recordItemHeights checks it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Holds the last parsed sidebar response; its group count decides whether the sidebar gets
     * group headers.
     */
    public SidebarResponse response;
    // 课程列表的数据
    public final ArrayList<CourseListBean.DataBean> courseItems = new ArrayList<>();
    // 侧边栏的数据
    public final ArrayList<SidebarResponse.SidebarGroup.SidebarItem> sidebarItems = new ArrayList<>();

    /**
     * This is the header decoration attached to sidebarList. It is kept so the previous one can be
     * removed before a new one is added, which stops headers from stacking after repeated loads.
     */
    public ItemDecoration2 sectionDecoration;
    /**
     * This is the sticky header decoration on courseList, replaced as a whole by
     * addSectionDecoration.
     */
    public SectionDecoration itemDecoration;

    // 当前侧边栏选中的位置
    public int selectedIndex;
    // 从保存的状态恢复时，加载完成后是否选中侧边栏最后一项
    public boolean selectLastOnLoad;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context would throw
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_course_details;
    }

    @Override
    public final void initView(View view) {
        // initView can run again after onDestroyView unregisters, and EventBus throws if the same
        // subscriber registers twice, so the check keeps re-creation safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RelativeLayout courseDetailLayout = view.findViewById(R.id.rl_course_detail);
        // ---------- 主内容区 ----------
        banner = view.findViewById(R.id.banner);
        courseList = view.findViewById(R.id.rv_list);
        emptyView = view.findViewById(R.id.tv_empty);
        // ---------- 悬浮侧边栏 ----------
        sidebarLayout = view.findViewById(R.id.rl_sidebar);
        sidebarList = view.findViewById(R.id.recyclerView_sidebar);
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // 一些初始化
        layoutManager = new LinearLayoutManager(activity);
        courseList.setLayoutManager(layoutManager);
        courseList.addOnScrollListener(new ScrollListener());

        // 初始化主列表
        courseAdapter = new Course2Adapter(courseItems);
        // Lets the adapter's item animation run again when items reappear, not only on their first
        // display.
        courseAdapter.isFirstOnly(false);
        // 课程 item 的点击事件
        courseAdapter.setOnItemClickListener(new ListenerRouter(this, 20));
        // 关联 RecyclerView和Adapter 主列表
        courseList.setAdapter(courseAdapter);
        // The first call attaches headers while the list is still empty; loadSidebar calls it
        // again after filling the data.
        addSectionDecoration();
        refreshLayout.b0 = new CourseDetailsRefreshListener(this);
        // 左侧：初始化侧边栏
        sidebarList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same sidebarItems list that loadSidebar refills, so the later
        // setNewData calls pass that same instance back in.
        sidebarAdapter = new SidebarAdapter(sidebarItems);
        sidebarAdapter.setOnItemClickListener(new ListenerDispatcher(this, 26));
        // 关联 RecyclerView和Adapter 左侧栏
        sidebarList.setAdapter(sidebarAdapter);

        courseList.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));

        // The two requests are independent, and neither waits on the other.
        loadSidebar();
        loadBanner();
    }

    // 是否已投递更新底部留白的任务
    public boolean pendingScrollCheck;
    // 每个课程项的高度
    public final SparseIntArray itemHeights = new SparseIntArray();
    /**
     * A value of -1 means no padding has been applied yet, so the first computed value is always
     * written. loadSidebar resets it after each successful load.
     */
    public int lastBottomPadding = -1;

    /**
     * 收集当前可见课程项的高度
     */
    public final void recordItemHeights() {
        // Heights are keyed by adapter position and build up as the user scrolls. Views with zero
        // height are skipped so an unmeasured view cannot overwrite a real height. For example,
        // visible positions 3 to 6 record up to four entries.
        if (layoutManager == null) {
            return;
        }

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Both ends are NO_POSITION when the list has no items or no laid-out children.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) {
            return;
        }
        //从第一个到最后一个可见项逐个收集高度
        for (int i = firstVisible; i <= lastVisible; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view != null && view.getHeight() > 0) {
                itemHeights.put(i, view.getHeight());
            }
        }
    }

    /**
     * 加载左侧侧边栏分类数据
     */
    public final void loadSidebar() {
        ArrayList<Integer> categoryIds = this.categoryIds;
        // With no ids there is nothing to ask for, so the user sees a toast and no request is
        // sent. This happens when the fragment got no arguments.
        if (categoryIds.size() == 0) {
            ToastUtils.show("网络异常，请稍后重试");
            return;
        }
        PrefsStore prefs = PrefsStore.getInstance();
        // The province sent is the stored "examProvinceId" preference; when that is absent, it
        // falls back to the category's province id and then to the literal default.
        String provinceId = (category != null && category.getProvinceId() != null)
                ? category.getProvinceId() : "610000";
        String provinceIds = PrefsStore.getString("examProvinceId", provinceId);
        // The city id comes from LogHelper.resolveString, with "0" as its fallback.
        String cityId = LogHelper.resolveString("examCityId", "0");

        HashMap<String, Object> params = new HashMap<>();
        params.put("categoryIds", categoryIds);
        params.put("examProvinceId", provinceIds);
        params.put("examCityId", cityId);
        // The body is one JSON object with keys categoryIds (an array), examProvinceId and
        // examCityId. The request is tagged with this fragment so onDestroyView can cancel it.
        String jsonStr = new Gson().toJson(params);

        ((PostRequest) new LoggedPostRequest("https://api.courseapp.example/api/chili/goods/v3/sidebar/v5", jsonStr)
                .tag(this)).execute(new DialogCallback(activity) {
            @Override
            public void onSuccess(HttpResult<String> o) {
                String data = o.data;
                if (refreshLayout != null) {
                    refreshLayout.y(true);
                }
                // Gson returns null for null or empty data, which falls through to the error
                // branch at the bottom.
                SidebarResponse response = new Gson().fromJson(o.data, SidebarResponse.class);
                CourseDetails2Fragment.this.response = response;
                ArrayList<CourseListBean.DataBean> courseItems = CourseDetails2Fragment.this.courseItems;
                ArrayList<SidebarResponse.SidebarGroup.SidebarItem> sidebarItems = CourseDetails2Fragment.this.sidebarItems;
                if (response != null) {
                    // Only a code of 200 with a non-null group list rebuilds the lists; any other
                    // code shows the server message.
                    if (response.getCode() == 200 && CourseDetails2Fragment.this.response.getData() != null) {
                        sidebarItems.clear();
                        List<SidebarResponse.SidebarGroup> sidebarGroups = CourseDetails2Fragment.this.response.getData();
                        // Groups are flattened into one sidebar list in group order. For example,
                        // groups holding 2 and 3 items give sidebar indices 0 to 1 for the first
                        // group and 2 to 4 for the second.
                        for (int i = 0; i < sidebarGroups.size(); i ++) {
                            SidebarResponse.SidebarGroup sidebarGroup = sidebarGroups.get(i);
                            List<SidebarResponse.SidebarGroup.SidebarItem> sidebarItems_temp = sidebarGroup.getItem();
                            for (SidebarResponse.SidebarGroup.SidebarItem sidebarItem : sidebarItems_temp) {
                                // Each item records the name of its group, so the flattened list
                                // still carries the grouping.
                                sidebarItem.setSidebarCategoryName(sidebarGroup.getName());
                                // 奇数下标分组的项，名字后边加一个空格
                                if (i % 2 ==1) {
                                    // The sidebar adapter trims names before it shows them, so
                                    // this trailing space never appears on screen.
                                    sidebarItem.setName(sidebarItem.getName() + " ");
                                }
                            }
                            sidebarItems.addAll(sidebarGroups.get(i).getItem());
                        }

                        if (sidebarLayout != null && sidebarItems != null && sidebarItems.size() > 0) {
                            sidebarLayout.setVisibility(View.VISIBLE);
                            // 重设选择的 item
                            if (selectLastOnLoad) {
                                // This restores a saved "last item was selected" state by index,
                                // so it still points at the last item when the item count has
                                // changed.
                                selectedIndex = sidebarItems.size() - 1;
                                // reset
                                selectLastOnLoad = false;
                            }
                            // 当前选择的项超出集合范围
                            if (selectedIndex >= sidebarItems.size()) {
                                // An index that no longer fits falls back to 0. For example, a
                                // saved 7 with only 5 items becomes 0.
                                selectedIndex = 0;
                            }

                            // courseItems is rebuilt from scratch, so its positions line up with
                            // getItemOffset for the new sidebar.
                            courseItems.clear();
                            // 设置对应的 Adapter 的数据源
                            sidebarAdapter.setNewData(sidebarItems);
                            // 滚动到选中项
                            sidebarList.scrollToPosition(selectedIndex);

                            // Courses are appended in sidebar order, and each one takes its
                            // sidebar item's type and name. Items with a null or empty list add no
                            // rows but keep their sidebar slot. For example, lists of 3, 0 and 2
                            // courses put section 0 at positions 0 to 2, leave section 1 empty,
                            // and put section 2 at positions 3 to 4.
                            for (int i = 0; i < sidebarItems.size(); i++) {
                                SidebarResponse.SidebarGroup.SidebarItem data123 = sidebarItems.get(i);

                                if (data123.getList() != null && data123.getList().size() > 0) {
                                    for(CourseListBean.DataBean courItem: data123.getList()){
                                        courItem.setType(data123.getType());
                                        courItem.setName(data123.getName());
                                    }
                                    courseItems.addAll(data123.getList());
                                }
                            }
                            // The decoration is added only when there is more than one group. The
                            // old one is removed in both branches, so a single-group reload leaves
                            // the sidebar without headers.
                            if (CourseDetails2Fragment.this.response.getData().size() > 1) {
                                if (sectionDecoration != null) {
                                    sidebarList.removeItemDecoration(sectionDecoration);
                                }
                                // 多个分组时为侧边栏添加分组装饰
                                final ItemDecoration2 item2 = new ItemDecoration2(new CourseDetailsTitleProvider(CourseDetails2Fragment.this));
                                // The paint is given the same color, because the decoration draws
                                // with the paint and not with the color field.
                                item2.backgroundColor = Color.parseColor("#ffffff");
                                item2.paint.setColor(item2.backgroundColor);
                                // The header is 40dp high, converted to pixels for the current
                                // screen density.
                                item2.headerHeight = DensityUtils.dp2px(activity, 40.0F);
                                sectionDecoration = item2;
                                sidebarList.addItemDecoration(sectionDecoration);
                            }else{
                                if (sectionDecoration != null) {
                                    sidebarList.removeItemDecoration(sectionDecoration);
                                }
                            }
                            // The course header decoration is rebuilt here, after courseItems has
                            // been refilled.
                            addSectionDecoration();

                            // Heights recorded for the old data no longer match the new positions,
                            // so they are dropped and the padding is forced to be recomputed.
                            itemHeights.clear();
                            lastBottomPadding = -1;

                            if (courseList != null) {
                                if (sidebarLayout != null) {
                                    sidebarLayout.setVisibility(View.VISIBLE);
                                    courseList.setVisibility(View.VISIBLE);
                                    emptyView.setVisibility(View.GONE);
                                }
                                // 设置对应的 Adapter 的数据源
                                courseAdapter.setNewData(courseItems);
                                // 列表数据更新后再计算底部留白
                                courseList.post(new DeferredTask(CourseDetails2Fragment.this, 15));
                            }
                        } else {
                            // A successful response with no sidebar items shows the empty message
                            // instead of the lists.
                            showMessage(CourseDetails2Fragment.this, "暂无课程");
                        }
                    } else {
                        showMessage(CourseDetails2Fragment.this, "网络异常，请下拉刷新重试");
                        // 清空两个列表
                        sidebarItems.clear();
                        // 设置对应的 Adapter 的数据源
                        sidebarAdapter.setNewData(sidebarItems);
                        courseItems.clear();
                        // 设置对应的 Adapter 的数据源
                        courseAdapter.setNewData(courseItems);

                        // The server's own message is shown in addition to the generic empty-state
                        // text.
                        ToastUtils.show(CourseDetails2Fragment.this.response.getMsg());
                    }
                } else {
                    // A null parse result clears both lists, so no stale data stays behind the
                    // empty message.
                    showMessage(CourseDetails2Fragment.this, "网络异常，请下拉刷新重试");
                    // 清空两个列表
                    sidebarItems.clear();
                    // 设置对应的 Adapter 的数据源
                    sidebarAdapter.setNewData(sidebarItems);
                    courseItems.clear();
                    // 设置对应的 Adapter 的数据源
                    courseAdapter.setNewData(courseItems);

                }
            }

            @Override
            public void onError(HttpResult<String> o) {
                // On failure both lists are cleared, which keeps courseItems and sidebarItems
                // consistent with each other.
                if (refreshLayout != null) {
                    refreshLayout.y(true);
                }
                showMessage(CourseDetails2Fragment.this, "网络异常，请下拉刷新重试");
                // 清空两个列表
                sidebarItems.clear();
                // 设置对应的 Adapter 的数据源
                sidebarAdapter.setNewData(sidebarItems);
                ArrayList<CourseListBean.DataBean> courseItems = CourseDetails2Fragment.this.courseItems;
                courseItems.clear();
                // 设置对应的 Adapter 的数据源
                courseAdapter.setNewData(courseItems);
            }
        });
    }

    /**
     * 展示具体的消息，比如说 网络异常、暂无课程 等信息
     * @param courseFragment CourseDetails2Fragment实例
     * @param msg 要呈现的具体的消息
     */
    public static void showMessage(CourseDetails2Fragment courseFragment, String msg) {
        // This only acts once the views exist; before initView, sidebarLayout is null and the call
        // does nothing. The banner is not affected.
        if (courseFragment.sidebarLayout != null) {
            courseFragment.sidebarLayout.setVisibility(View.GONE);
            courseFragment.courseList.setVisibility(View.GONE);
            courseFragment.emptyView.setVisibility(View.VISIBLE);
            courseFragment.emptyView.setText(msg);
        }
    }

    /**
     * 根据课程列表的首个可见项，实时判定当前高亮的侧边栏
     */
    public final void syncSidebarToPosition(int position) {
        // With no sections, no index can be chosen; NO_POSITION means nothing is laid out yet.
        if (sidebarItems.size() == 0) {
            return;
        }
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // 经过如下逻辑的转化，section将会是对应的左侧选中项的索引
        int consumedItemCount = 0;
        int section = 0;
        while (true) {
            if (section >= sidebarItems.size()) {
                section = Math.max(sidebarItems.size() - 1, 0);
                break;
            }
            consumedItemCount += getSectionItemCount(section);
            if (position < consumedItemCount) {
                break;
            }
            section++;
        }
        // A short last section may never become the first visible row. So once the list cannot
        // scroll further down and the last course is visible, the last section is forced.
        if (!courseList.canScrollVertically(1)) {
            if (layoutManager.findLastVisibleItemPosition() == courseItems.size() - 1) {
                section = sidebarItems.size() - 1;
            }
        }
        // The sidebar is rebound only when the section changes; convert colors rows by
        // selectedIndex, so a change needs the rebind, and repeating it on every scroll frame
        // would be wasted work.
        if (selectedIndex != section) {
            selectedIndex = section;
            sidebarAdapter.setNewData(sidebarItems);
            sidebarList.scrollToPosition(selectedIndex);
        }
    }

    /**
     * Out-of-range sections and items with a null list count as 0 rows. This matches loadSidebar,
     * which adds no courses for them.
     */
    public final int getSectionItemCount(int section) {
        if (section < 0 || section >= sidebarItems.size()) {
            return 0;
        }
        SidebarResponse.SidebarGroup.SidebarItem data = sidebarItems.get(section);
        if (data.getList() == null) {
            return 0;
        }
        return data.getList().size();
    }

    /**
     * 指定分组之前的课程总数，即该分组在课程列表中的起始位置
     */
    public final int getItemOffset(int ui_panel) {
        // The offset is the sum of the sizes of all earlier sections. With sizes 3, 0 and 2,
        // getItemOffset(2) is 3 and getItemOffset(0) is 0. Indexes past the end add only zeros.
        int itemOffset = 0;
        for (int i = 0; i < ui_panel; i++) {
            itemOffset += getSectionItemCount(i);
        }
        return itemOffset;
    }

    /**
     * 为课程列表重新添加分组标题装饰
     */
    public final void addSectionDecoration() {
        // The previous decoration is removed first, so repeated calls never draw two sets of
        // headers.
        if (itemDecoration != null) {
            courseList.removeItemDecoration(itemDecoration);
        }
        final SectionDecoration item = new SectionDecoration(new CourseDetailsRefreshListener(this));
        item.backgroundColor = Color.parseColor("#f3f3f3");
        item.backgroundPaint.setColor(item.backgroundColor);
        item.headerHeight = DensityUtils.dp2px(this.activity, 40.0F);
        item.dividerHeight = DensityUtils.dp2px(this.activity, 5.0F);
        item.textColor = Color.parseColor("#222222");
        item.textPaint.setColor(item.textColor);
        // The text size is 14sp converted to pixels and rounded. For example, a scaledDensity of 3
        // gives 42.5, which truncates to 42.
        item.textPaint.setTextSize(item.textSize = (int) (this.activity.getResources().getDisplayMetrics().scaledDensity * 14.0F + 0.5F));
        item.textPaint.setTypeface(item.typeface = Typeface.DEFAULT_BOLD);
        // Sticky headers, 40dp high with a 5dp divider and text indented 16dp.
        item.sticky = true;
        item.textPaddingLeft = DensityUtils.dp2px(this.activity, 16.0F);
        itemDecoration = item;
        this.courseList.addItemDecoration(item);
    }

    /**
     * 课程列表的滚动处理
     */
    public final class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The position is read before heights are recorded and the padding check is queued; it
            // drives the sidebar highlight below.
            int position = layoutManager.findFirstVisibleItemPosition();
            recordItemHeights();
            View courseList = CourseDetails2Fragment.this.courseList;
            // The flag allows at most one posted check at a time; updateBottomPadding clears it
            // when it runs to completion or gives up.
            if (courseList != null && !pendingScrollCheck) {
                pendingScrollCheck = true;
                courseList.post(new CourseDetailsRunnable(CourseDetails2Fragment.this, 1));
            }
            // 根据滚动到的位置实时判定要选中的侧边栏项
            syncSidebarToPosition(position);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    public final void updateBottomPadding() {
        RecyclerView courseList = this.courseList;
        // With nothing to measure, the flag is cleared so later scrolls can queue a check again.
        if (courseList == null || sidebarItems.size() == 0 || courseItems.size() == 0) {
            pendingScrollCheck = false;
            return;
        }
        // A height of 0 means the list has not been laid out yet, so no padding can be derived.
        if (courseList.getHeight() == 0) {
            pendingScrollCheck = false;
            return;
        }
        RecyclerView courseList2 = this.courseList;
        if (courseList2 == null) {
            pendingScrollCheck = false;
            return;
        }
        // Padding cannot be set during a layout pass, so the check is queued again unless one is
        // already pending.
        if (courseList2.isComputingLayout()) {
            RecyclerView courseList3 = this.courseList;
            if (courseList3 != null && !pendingScrollCheck) {
                pendingScrollCheck = true;
                courseList3.post(new CourseDetailsRunnable(this, 1));
            }
            return;
        }
        pendingScrollCheck = false;
        recordItemHeights();
        // The padding only needs to leave room for the last section's rows to sit under the header
        // at the top.
        int lastSectionItemOffset = getItemOffset(sidebarItems.size() - 1);
        int defaultItemHeight = DensityUtils.dp2px(courseList2.getContext(), 135.0F);
        int lastSectionHeightSum = 0;
        // Unmeasured rows count as 135dp. For example, at density 3 a 1800px list with
        // last-section rows of 400px (measured) and 405px (the default) gives 1800 - 120 - 805 =
        // 875px of padding.
        for (int i = lastSectionItemOffset; i < courseItems.size(); i++) {
            int height = itemHeights.get(i, 0);
            lastSectionHeightSum += height > 0 ? height : defaultItemHeight;
        }
        int headerHeight = DensityUtils.dp2px(courseList2.getContext(), 40.0F);
        int bottomPadding = Math.max(courseList2.getHeight() - headerHeight - lastSectionHeightSum, 0);

        // Padding is written only when the value changes or the view's padding differs from it,
        // and then the decorations are asked to redraw.
        if (bottomPadding != lastBottomPadding || courseList2.getPaddingBottom() != bottomPadding) {
            lastBottomPadding = bottomPadding;
            courseList2.setPadding(courseList2.getPaddingLeft(), courseList2.getPaddingTop(), courseList2.getPaddingRight(), bottomPadding);
            invalidateDecorations();
        }
    }

    public final void invalidateDecorations() {
        RecyclerView courseList = this.courseList;
        if (courseList == null) {
            return;
        }
        // invalidateItemDecorations throws IllegalStateException during layout or scroll, so the
        // call is deferred in that case and also when the exception is caught.
        if (courseList.isComputingLayout()) {
            this.courseList.post(new SwitchRunnable(this, 15));
            return;
        }
        try {
            this.courseList.invalidateItemDecorations();
        } catch (IllegalStateException e) {
            this.courseList.post(new UiActionRunnable(this, 13));
        }
    }

    /**
     * 左侧侧边栏 Adapter
     */
    public final class SidebarAdapter extends BaseQuickAdapter<SidebarResponse.SidebarGroup.SidebarItem, BaseViewHolder> {

        /**
         * The adapter holds the fragment's shared sidebarItems list, and rows read selectedIndex
         * from the enclosing fragment.
         */
        public SidebarAdapter(ArrayList<SidebarResponse.SidebarGroup.SidebarItem> datas) {
            super(R.layout.item_course_sidebar, datas);
        }

        @Override
        public final void convert(BaseViewHolder helper, SidebarResponse.SidebarGroup.SidebarItem data) {
            TextView textView = helper.getView(R.id.tv_course_sidebar);
            // The highlight is decided at bind time, so any change to selectedIndex needs a
            // rebind, done through setNewData.
            if (helper.getLayoutPosition() == selectedIndex) {
                helper.setVisible(R.id.iv_sidebar_selected, true);
                textView.setTextColor(getResources().getColor(R.color.course_tag_text_color_skin));
            } else {
                helper.setVisible(R.id.iv_sidebar_selected, false);
                textView.setTextColor(getResources().getColor(R.color.text_color_gray_light));
            }

            // 类型 1 显示推荐标记，类型 5 显示精品标记
            if (data.getType() == 1) {
                helper.setVisible(R.id.iv_course_sidebar, true);
                helper.setImageResource(R.id.iv_course_sidebar, R.drawable.ic_course_recommend);
            } else if (data.getType() == 5) {
                helper.setVisible(R.id.iv_course_sidebar, true);
                helper.setImageResource(R.id.iv_course_sidebar, R.drawable.ic_course_boutique);
            } else {
                // Other types hide the mark completely, so the row takes no space for it.
                helper.setGone(R.id.iv_course_sidebar, false);
            }
            // Trimming removes the space that loadSidebar appends to items from odd-indexed
            // groups.
            textView.setText(data.getName().trim());
        }
    }

    /**
     * 加载广告位数据
     */
    public final void loadBanner() {
        ArrayList<Integer> idList = this.categoryIds;
        // Without ids the banner request is skipped silently; no toast is shown, unlike
        // loadSidebar.
        if (idList.size() == 0) {
            return;
        }
        PrefsStore prefs = PrefsStore.getInstance();
        String provinceId = (category != null && category.getProvinceId() != null)
                ? category.getProvinceId() : "610000";
        String examProvinceIds = PrefsStore.getString("examProvinceId", provinceId);
        String examCityIds = LogHelper.resolveString("examCityId", "0");
        String examPeriodIds = LogHelper.resolveString("examPeriodId", "0");
        HttpParams bodyParams = new HttpParams();
        bodyParams.put("examPeriodId", examPeriodIds);
        bodyParams.put("provinceId", examProvinceIds);
        bodyParams.put("cityId", examCityIds);
        for (Integer id : idList) {
            // Passing false appends rather than replaces, so each category id is sent as its own
            // repeated "id" parameter. The request is tagged with this fragment for cancellation.
            bodyParams.put("id", id.intValue(), false);
        }
        ((GetRequest) ImageRequests.get("https://api.courseapp.example/api/chili/categoryBannerSetting/bannerInfov2", bodyParams)
                .tag(this))
                .execute(new JsonCallback() {

                    @Override
                    public void onSuccess(HttpResult<String> o) {
                        CourseBannerBean bean = null;
                        Gson gson = new Gson();
                        try {
                            // Malformed JSON leaves bean null, and the banner then stays as it
                            // was.
                            bean = gson.fromJson(o.data, CourseBannerBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (bean == null) {
                            return;
                        }
                        if (bean.getCode() == 200) {
                            // An empty banner list hides the banner rather than showing a blank
                            // slide.
                            if (bean.getData() == null || bean.getData().isEmpty()) {
                                if (banner != null) {
                                    banner.setVisibility(View.GONE);
                                }
                            } else {
                                List<CourseBannerBean.CourseBannerItem> bannerData = bean.getData();
                                if (banner != null) {
                                    // The image URLs keep the same indices as bannerData, and the
                                    // click handler receives both lists together.
                                    ArrayList<String> images = new ArrayList<>();
                                    for (int i = 0; i < bannerData.size(); i++) {
                                        images.add(bannerData.get(i).getImageUrl());
                                    }
                                    if (images.size() > 0) {
                                        int width = DensityUtils.getScreenWidth(activity);
                                        // The banner width is the screen width minus 30dp, and the
                                        // height follows the 287:100 ratio. For example, a 1080px
                                        // screen at density 3 gives 990px wide and 99000 / 287 =
                                        // 344px high after integer division.
                                        int height = width - DensityUtils.dp2px(activity, 30.0F);
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
                                        layoutParams.width = height;
                                        layoutParams.height = height * 100 / 287;// 宽高比为 287 ： 100
                                        banner.setLayoutParams(layoutParams);
                                        banner.setVisibility(View.VISIBLE);
                                        banner.setOnBannerListener(new CourseActionHandler(CourseDetails2Fragment.this, images, bannerData));
                                        // The banner auto-plays with a 3000ms delay between slides
                                        // and a depth page transition.
                                        banner.setImages(images)
                                                .setBannerStyle(0)
                                                .setImageLoader(new GlideImageLoader())
                                                .setBannerAnimation(DepthPageTransformer.class)
                                                .setDelayTime(3000)
                                                .start();
                                    } else {
                                        banner.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> o) {
                        // Any failed request hides the banner.
                        if (banner != null) {
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public final void lazyLoad() {

    }

    public final boolean isLastSidebarSelected() {
        // Returns false when the list is empty, so a saved state never asks to select the last
        // item of nothing.
        return sidebarItems.size() > 0 && selectedIndex == sidebarItems.size() - 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        courseList.post(new CourseDetailsRunnable(this, 0));
        // 恢复课程的曝光埋点
        if (firstVisibleLogPending && visibleToUser && MainActivity.currentTab == 1) {
            logPending = true;
            firstVisibleLogPending = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pending exposure is reported when the fragment pauses.
        reportCourseExposure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // When the category has second-level items, their ids replace the category's own id. For
        // example, two sub-items give a list of their two ids, and none gives a list holding just
        // the category id.
        if (arguments != null) {
            category = (CategorysBean.DataBean) arguments.getSerializable("category");
            ArrayList<Integer> idList = this.categoryIds;
            idList.clear();
            if (category.getSecondItem() != null && category.getSecondItem().size() > 0) {
                for (CategorysBean.DataBean.SecondItem sub : category.getSecondItem()) {
                    idList.add(sub.getId());
                }
            } else {
                idList.add(category.getId());
            }
            categoryName = category.getName();
        }
        // Both values are restored before loadSidebar uses them, and loadSidebar clamps or moves
        // selectedIndex once the data arrives.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("key_sidebar_selected_index", 0);
            selectLastOnLoad = savedInstanceState.getBoolean("key_sidebar_last_selected", false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This cancels by the same tag set on both requests, so their callbacks do not run against
        // views that have been torn down.
        HttpManager.InstanceHolder.instance.cancelTag(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The subscription is sticky, so the last posted Command is delivered as soon as the fragment
     * registers; it runs on the main thread with priority 100.
     */
    @org.greenrobot.eventbus.Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command command) {

        // "refresh" is ignored here. A visible event arms reporting under the same conditions as
        // onResume, and a hide event reports.
        if (!command.action.equals("refresh")) {
            String action = command.action;
            if (action.equals("courseFragmentVisible")) {
                if (firstVisibleLogPending && visibleToUser && MainActivity.currentTab == 1) {
                    logPending = true;
                    firstVisibleLogPending = false;
                }
            } else if (action.equals("courseFragmentHide")) {
                reportCourseExposure();
            } else if (action.equals("showCourseItemFragmentGuide")) {
            }
        }
    }

    /**
     * 曝光埋点上报
     */
    public final void reportCourseExposure() {
        // This only proceeds when a report is armed and currentTab is 1.
        if (!logPending || MainActivity.currentTab != 1) {
            return;
        }
        try {
            JSONObject jsonObject = EventTracker.buildPageInfo("课程列表", this.getClass().getName(),
                    pageTag);
            // String.valueOf on the list gives text in the form "[12, 15]".
            jsonObject.put("commodity_type_id", String.valueOf(categoryIds));
            jsonObject.put("commodity_type", categoryName);
            jsonObject.put("exam_province", AppUtils.getProvinceName(PrefsStore.getInstance().getString("examProvince", "全国")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flags are reset even when building the data throws, so the next visible period can
        // arm a new report.
        logPending = false;
        firstVisibleLogPending = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The stored visibility is checked by onResume and by the EventBus handler before they arm
        // reporting.
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            new Handler().postDelayed(new RunnableDispatcher(this, 25), 500L);

            // Becoming visible arms reporting, and becoming hidden reports whatever is pending.
            if (firstVisibleLogPending && MainActivity.currentTab == 1) {
                logPending = true;
                firstVisibleLogPending = false;
            }
        } else {
            reportCourseExposure();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play follows onStart and onStop, so the banner stops cycling while the fragment is
        // stopped.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key_sidebar_selected_index", selectedIndex);
        // The index is saved together with a "last selected" flag, so a reload with fewer items
        // still selects the last one. For example, index 5 of 6 items becomes 3 when 4 items
        // return, instead of being reset to 0.
        outState.putBoolean("key_sidebar_last_selected", isLastSidebarSelected());
    }

    /**
     * 选中侧边栏指定项（越界时收回到有效范围），并将课程列表滚动到该分组的起始位置
     */
    public final void selectSidebarItem(int position) {
        // Before any data has loaded, the index is only remembered, with negatives raised to 0;
        // loadSidebar clamps it later.
        if (sidebarItems.size() == 0) {
            selectedIndex = Math.max(position, 0);
            return;
        }
        // Out-of-range positions are clamped. For example, position 9 with 5 items selects 4, and
        // -2 selects 0.
        selectedIndex = Math.max(0, Math.min(position, sidebarItems.size() - 1));

        sidebarAdapter.setNewData(sidebarItems);
        sidebarList.scrollToPosition(selectedIndex);

        // The padding is refreshed before scrolling, so a late section has room to reach the top.
        updateBottomPadding();
        // An active fling is stopped first, because it would keep moving the list and re-sync the
        // sidebar away from this choice.
        courseList.stopScroll();
        // The selected section's first course is placed at the top of the list with no offset.
        layoutManager.scrollToPositionWithOffset(getItemOffset(selectedIndex), 0);
    }
}
