/*
 * Shows course categories fetched from the server as swipeable tabs, each page a
 * CourseDetails2Fragment built from one category, plus a drop-down tag popup listing the same
 * names. onViewCreated calls initData, whose success callback fills categories and tabNames,
 * replaces any previous child pages, attaches a CategoryPagerAdapter and picks the start page.
 * Request failures reveal a network-error view inflated once from a ViewStub. Page-stay reporting
 * uses a flag pair: becoming visible on tab 1 queues a report, and hiding or pausing sends it
 * once, so onResume and onHiddenChanged(false) together still yield one report. EventBus is
 * registered in onCreateView and unregistered in onDestroyView.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ClickDispatcher;
import app.callback2.CourseTagAdapter;
import app.callback2.CourseTagItemAdapter;
import app.callback2.CoursePageChangeListener;
import app.callbacks2.SwitchRunnable;
import app.logging.LogHelper;
import app.model2.Command;
import app.net.DialogCallback;
import app.net.response.HttpResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Activity.ClickActionRouter;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Activity.MainActivity;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.CategorysBean;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.TagFlowLayout;

import tasks.CalendarResultMessage;

import net.jalvovia.HttpManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import text.StringUtils2;

import app.ui2.EventTracker;
import app.ui2.NotificationPrompt;
import app.ui2.PrefsStore;

import tabs.TabSelectListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment2 extends BaseFragment implements TabSelectListener {
    /**
     * Starting value for currentIndex.
     */
    public static final int INITIAL_INDEX = 0;
    @BindView
    ImageView ivCourseMoreTag;
    @BindView
    ViewStub mViewStubNetworkError;
    @BindView
    RelativeLayout rl_course_tag;
    /**
     * Created on the first showNetworkError call from the stub; the null check there keeps the
     * stub from being inflated twice.
     */
    public View networkErrorView;
    public PopupWindow tagPopup;
    /**
     * Entry i is the name of category i; used as tab titles and as the popup's tag labels.
     */
    public String[] tabNames;
    public List<CategorysBean.DataBean> categories;
    /**
     * Pager pages in category order; the same list object is cleared and refilled by initData, and
     * the adapter reads it live.
     */
    public final ArrayList<CourseDetails2Fragment> fragments = new ArrayList<>();
    public TagFlowLayout tagLayout;
    public Unbinder unbinder;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public Activity activity;

    /**
     * Set by a "1" command; after the next successful load rebuilds the pages it posts a sticky
     * "refresh" command and is cleared.
     */
    public boolean needRefresh = false;

    private CoursePageChangeListener pageChangeListener;

    // 记住当前选中的索引
    public int currentIndex = INITIAL_INDEX;


    /**
     * reportEnabled true with reportPending false means idle; the reverse means one page-stay
     * report is queued and no new one may be queued.
     */
    public boolean reportEnabled = true;
    public boolean reportPending = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity; initData hands it to the request's DialogCallback.
        activity = (Activity) context;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 获取当前内部 ViewPager 正在显示的 Fragment 和其对应的索引
        CourseDetails2Fragment currentDetailFragment = null;
        int currentDetailIndex = 0;
        // The current page is read only when currentIndex lies inside fragments; otherwise no page
        // is touched and the detail index stays 0.
        if (fragments != null && fragments.size() != 0 && currentIndex >= 0 && currentIndex < fragments.size()) {

            currentDetailFragment = fragments.get(this.currentIndex);
            if (currentDetailFragment != null) {
                currentDetailIndex = currentDetailFragment.selectedIndex;
            }
        }

        // Posted so it runs later on the UI thread instead of inside the configuration callback.
        if (this.rl_course_tag != null) this.rl_course_tag.post(new SwitchRunnable(this, 17));

        if (currentDetailFragment != null) {
            // Reapplies the page's own selected sidebar index, then queues a follow-up step on the
            // pager with the same index.
            currentDetailFragment.selectSidebarItem(currentDetailIndex);
            if (this.viewPager != null) this.viewPager.post(new CalendarResultMessage(currentDetailIndex, 2, currentDetailFragment));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_course_pager2, viewGroup, false);
        // Binding must come first: ivCourseMoreTag is null until ButterKnife fills it.
        this.unbinder = ButterKnife.bind(this, inflate);
        // EventBus rejects registering the same subscriber twice, so registration is checked first
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.ivCourseMoreTag.setOnClickListener(new ClickActionRouter(this, 29));
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels requests sent with tag(this) in initData before the views their callbacks use
        // are unbound.
        HttpManager.InstanceHolder.instance.cancelTag(this);
        this.unbinder.unbind();
        // The inflated error view belonged to the destroyed hierarchy; nulling it lets
        // showNetworkError inflate from the new stub.
        this.networkErrorView = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The popup and tagLayout were built for the old view; dropping both makes the next
        // toggleTagPopup build them again.
        if (this.tagPopup != null) {
            this.tagPopup.dismiss();
            this.tagPopup = null;
            this.tagLayout = null;
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 不可见时发事件通知
            EventBus.getDefault().post(new Command("courseFragmentHide"));
            // 离开页面时上报（防重）
            reportPageStay();
        } else {
            EventBus.getDefault().post(new Command("courseFragmentVisible"));
            // 可见时标记为待上报（避免在 onResume 与 onHiddenChanged(false) 重复触发）
            if (reportEnabled && com.ralnotro.student.Activity.MainActivity.currentTab == 1) {
                reportPending = true;
                reportEnabled = false;
            }
        }
    }

    /**
     * Being sticky, this also receives the last posted Command when registering, so a "1" posted
     * before this view existed still triggers a reload.
     */
    @Subscribe(priority = 100, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command command) {
        // A "1" forces a reload that ends with a "refresh" broadcast; "courseTagPopDismiss" closes
        // the tag popup if it is showing.
        if (command.action.equals("1")) {
            this.needRefresh = true;
            initData();
        } else if (command.action.equals("courseTagPopDismiss")) {
            if (this.tagPopup != null && this.tagPopup.isShowing()) {
                this.tagPopup.dismiss();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // reportPageStay itself does nothing unless a report is queued, so pausing while idle
        // sends nothing.
        if (MainActivity.currentTab == 1) {
            reportPageStay();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 不在 onResume 直接上报（避免与 onHiddenChanged(false) 产生双发），仅标记待上报
        isHidden();
        // Same guard as onHiddenChanged(false): whichever runs first queues the report and the
        // other finds reportEnabled false.
        if (reportEnabled && MainActivity.currentTab == 1) {
            reportPending = true;
            reportEnabled = false;
        }
    }

    /**
     * Sends at most one event per queued report; the flags are reset even when buildPageInfo
     * throws, because the catch only prints the trace.
     */
    public final void reportPageStay() {
        if (reportPending) {
            try {
                EventTracker.buildPageInfo("课程", getClass().getName(), super.pageTag);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            reportPending = false;
            reportEnabled = true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.tabLayout = view.findViewById(R.id.sl_tab_layout);
        this.viewPager = view.findViewById(R.id.vp);
        this.viewPager.setOffscreenPageLimit(10);
        this.rl_course_tag.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 0));
        initData();
    }

    public final void initData() {

        // Request parameters come from stored exam selections, each defaulting to "0", plus a
        // paperType defaulting to 0.
        String resolveString = LogHelper.resolveString("examProvinceId", "0");
        String resolveString2 = LogHelper.resolveString("examPeriodId", "0");
        String resolveString3 = LogHelper.resolveString("examTypeId", "0");
        int paperType = StringUtils2.getInt("paperType", 0);
        Activity activity1 = activity;
        HttpParams httpParams = new HttpParams();
        httpParams.put("examPeriodId", resolveString2, new boolean[0]);
        httpParams.put("examTypeId", resolveString3, new boolean[0]);
        httpParams.put("paperType", paperType, new boolean[0]);
        httpParams.put("provinceId", resolveString, new boolean[0]);
        // tag(this) links the request to the cancelTag call in onDestroyView.
        ImageRequests.get("https://api.example/api/chili/goods/v3/categorys/v5", httpParams)
                .tag(this).execute(new DialogCallback(activity1) {

                    @Override
                    public final void onError(HttpResult<String> httpResult) {
                        super.onError(httpResult);
                        showNetworkError(CourseFragment2.this);
                    }

                    @Override
                    public final void onSuccess(HttpResult<String> httpResult) {
                        String str = httpResult.data;
                        CategorysBean arrays = new Gson().fromJson(httpResult.data, CategorysBean.class);
                        // Only code 200 with a non-empty data list changes state; a null parse
                        // result or another code shows the error view, with a toast of the server
                        // message when one was parsed.
                        if (arrays != null && arrays.getCode() == 200) {
                            // An empty or missing list returns quietly, leaving the current tabs
                            // and pages as they were.
                            if (arrays.getData() == null || arrays.getData().isEmpty()) {
                                return;
                            }
                            CourseFragment2.this.categories = arrays.getData();
                            CourseFragment2.this.tabNames = new String[CourseFragment2.this.categories.size()];
                            for (int i = 0; i < CourseFragment2.this.categories.size(); i++) {
                                String name = CourseFragment2.this.categories.get(i).getName();
                                CourseFragment2.this.tabNames[i] = name;
                            }
                        } else {
                            showNetworkError(CourseFragment2.this);
                            if (arrays != null) {
                                showToast(arrays.getMsg());
                            }
                            return;
                        }
                        if (CourseFragment2.this.categories != null) {
                            // A null adapter makes the pager release its current pages; the old
                            // fragments are then removed at once, and commitNowAllowingStateLoss
                            // also works after state has been saved.
                            if (CourseFragment2.this.isAdded() && !CourseFragment2.this.fragments.isEmpty()) {
                                CourseFragment2.this.viewPager.setAdapter(null);
                                FragmentTransaction transaction = CourseFragment2.this.getChildFragmentManager().beginTransaction();
                                for (CourseDetails2Fragment old : CourseFragment2.this.fragments) {
                                    transaction.remove(old);
                                }
                                transaction.commitNowAllowingStateLoss();
                            }
                            CourseFragment2.this.viewPager.removeAllViews();
                            CourseFragment2.this.fragments.clear();
                            // One page per category, each receiving its DataBean as a Serializable
                            // under the "category" key.
                            for (CategorysBean.DataBean dataBean : CourseFragment2.this.categories) {
                                CourseDetails2Fragment courseDetails2Fragment = new CourseDetails2Fragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("category", dataBean);
                                courseDetails2Fragment.setArguments(bundle);
                                CourseFragment2.this.fragments.add(courseDetails2Fragment);
                            }
                            // The fragment may have been detached while the request ran;
                            // getChildFragmentManager requires it to be attached, so stop here.
                            if (!CourseFragment2.this.isAdded() || CourseFragment2.this.isDetached()) {
                                return;
                            }
                            CourseFragment2.this.viewPager.setAdapter(new CategoryPagerAdapter(CourseFragment2.this.getChildFragmentManager()));
                            CourseFragment2.this.tabLayout.setViewPager(CourseFragment2.this.viewPager, CourseFragment2.this.tabNames);


                            CourseFragment2.this.tabLayout.setOnTabSelectListener(CourseFragment2.this);
                            // Start page: a stored last category name wins, then the first
                            // category flagged default, then page 0; e.g. if the stored name
                            // matches category 2, page 2 opens and the default flag is ignored.
                            boolean pageChosen = false;
                            PrefsStore.getInstance();
                            String string = PrefsStore.getString("userLastCourseCategory", "");
                            if (!string.equals("")) {
                                for (int i2 = 0; i2 < CourseFragment2.this.categories.size(); i2++) {
                                    if (string.equals(CourseFragment2.this.categories.get(i2).getName())) {
                                        // This branch only moves the pager; the two fallbacks also
                                        // call tabLayout.onPageSelected directly.
                                        CourseFragment2.this.viewPager.setCurrentItem(i2);
                                        pageChosen = true;
                                        break;
                                    }
                                }
                            }
                            if (!pageChosen) {
                                for (int i3 = 0; i3 < CourseFragment2.this.categories.size(); i3++) {
                                    if (CourseFragment2.this.categories.get(i3).isDefaultCategory()) {
                                        CourseFragment2.this.viewPager.setCurrentItem(i3);
                                        CourseFragment2.this.tabLayout.onPageSelected(i3);
                                        pageChosen = true;
                                        break;
                                    }
                                }
                            }
                            if (!pageChosen) {
                                CourseFragment2.this.viewPager.setCurrentItem(0);
                                CourseFragment2.this.tabLayout.onPageSelected(0);
                            }
                            PrefsStore.getInstance();
                            // Marks the course type as "1" after each successful rebuild.
                            PrefsStore.putString("currentCourseType", "1");

                            // 添加滑动监听
                            if (CourseFragment2.this.pageChangeListener != null) {
                                // Removes the listener from an earlier load so repeated loads do
                                // not stack page-change listeners on the same pager.
                                CourseFragment2.this.viewPager.removeOnPageChangeListener(CourseFragment2.this.pageChangeListener);
                            }
                            CourseFragment2.this.pageChangeListener = new CoursePageChangeListener(CourseFragment2.this);
                            CourseFragment2.this.viewPager.addOnPageChangeListener(CourseFragment2.this.pageChangeListener);

                            if (needRefresh) {
                                // Sent only after the new pages exist, so page fragments that
                                // register later still get the sticky command.
                                EventBus.getDefault().postSticky(new Command("refresh"));
                                needRefresh = false;
                            }
                        }
                    }

                });

        PrefsStore.getInstance();
        // Checked right after sending the request, not after its reply, so each initData call
        // shows the prompt while the preference is false.
        boolean z = PrefsStore.getBoolean("NOTIFICATION", false);
        if (!z) {
            NotificationPrompt.showNotificationPrompt(getActivity());
        }
    }


    /**
     * Inflates the error view only on the first call and makes it visible on every call; its
     * tv_notify text gets a retry listener bound to this fragment.
     */
    public static void showNetworkError(CourseFragment2 courseFragment2) {
        if (courseFragment2.networkErrorView == null && courseFragment2.mViewStubNetworkError != null) {
            courseFragment2.networkErrorView = courseFragment2.mViewStubNetworkError.inflate();
            TextView textView = courseFragment2.networkErrorView.findViewById(R.id.tv_notify);
            textView.setOnClickListener(new NetworkErrorRetryListener(courseFragment2));
        }
        View view = courseFragment2.networkErrorView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showToast(String str) {
        // Null or empty messages are ignored, so a missing server message shows no toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles the tag popup: a showing popup is dismissed, nothing happens before any tab names
     * exist, otherwise it is built once or given a fresh adapter, preselects currentIndex and
     * drops below rl_course_tag.
     */
    public static void toggleTagPopup(CourseFragment2 courseFragment2) {
        PopupWindow popupWindow = courseFragment2.tagPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            courseFragment2.tagPopup.dismiss();
        } else if (courseFragment2.tabNames == null || courseFragment2.tabNames.length == 0) {
        } else {
            if (courseFragment2.tagPopup == null) {
                courseFragment2.tagPopup = new PopupWindow();
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values; updatePopupWidth
                // replaces the width with a pixel value before showing.
                courseFragment2.tagPopup.setWidth(-1);
                courseFragment2.tagPopup.setHeight(-2);
                View inflate = LayoutInflater.from(courseFragment2.getContext()).inflate(R.layout.dialog_course_tag, null);
                inflate.findViewById(R.id.view_bottom).setOnClickListener(new ClickDispatcher(courseFragment2, 26));
                courseFragment2.tagLayout = inflate.findViewById(R.id.tfl_course_tag);
                courseFragment2.tagLayout.setMaxSelectCount(1);
                courseFragment2.tagLayout.setAdapter(new CourseTagAdapter(courseFragment2, courseFragment2.tabNames));
                courseFragment2.tagLayout.setOnSelectListener(new ListenerDispatcher(courseFragment2, 24));
                courseFragment2.tagPopup.setContentView(inflate);
                // Neither focusable nor outside-touchable, so taps outside do not close it; this
                // class closes it on a second toggle, a tab selection or the "courseTagPopDismiss"
                // command.
                courseFragment2.tagPopup.setFocusable(false);
                courseFragment2.tagPopup.setOutsideTouchable(false);
            } else {
                // Later opens build a new adapter from the current tabNames so names from a reload
                // appear.
                courseFragment2.tagLayout.setAdapter(new CourseTagItemAdapter(courseFragment2, courseFragment2.tabNames));
            }
            // A one-element set with currentIndex, matching the single-selection limit set on the
            // layout.
            HashSet hashSet = new HashSet();
            hashSet.add(courseFragment2.currentIndex);
            courseFragment2.tagLayout.getAdapter().setSelectedList(hashSet);
            if (!courseFragment2.tagPopup.isShowing()) {
                courseFragment2.updatePopupWidth(false);
                courseFragment2.tagPopup.showAsDropDown(courseFragment2.rl_course_tag);
            }
        }
    }


    /**
     * Width falls back from the tag bar to the fragment root to the screen; e.g. before layout
     * both views report 0, so a 1080-pixel-wide screen gives 1080. With z true a popup already
     * showing is resized in place.
     */
    public final void updatePopupWidth(boolean z) {
        View view;
        if (this.tagPopup == null || (view = this.rl_course_tag) == null) {
            return;
        }
        int width = view.getWidth();
        if (width <= 0 && getView() != null) {
            width = getView().getWidth();
        }
        if (width <= 0 && getResources() != null) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // All three sources gave no width, so the popup keeps its current width.
        if (width <= 0) {
            return;
        }
        this.tagPopup.setWidth(width);
        if (z && this.tagPopup.isShowing()) {
            this.tagPopup.update(this.rl_course_tag, width, -2);
        }
    }

    @Override
    public final void onTabReselected() {
    }

    @Override
    public final void onTabSelected(int position) {
        // Selecting a tab only closes an open tag popup; a closed popup is left alone.
        if (this.tagPopup == null || !this.tagPopup.isShowing()) {
            return;
        }
        this.tagPopup.dismiss();
    }

    /**
     * Pages come from fragments and titles from tabNames; initData fills both from the same
     * categories, so they have equal length and getPageTitle stays in range.
     */
    public final class CategoryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public CategoryPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior the adapter marks pages visible or not through setUserVisibleHint
            // as the user pages.
            super(fragmentManager, androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final int getCount() {
            return CourseFragment2.this.fragments.size();
        }

        @Override // androidx.fragment.app.r_2
        public final Fragment getItem(int position) {
            // Returns the prebuilt instance rather than creating one, so fragments must hold a
            // page for every position below getCount.
            return CourseFragment2.this.fragments.get(position);
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public final CharSequence getPageTitle(int i) {
            return CourseFragment2.this.tabNames[i];
        }
    }
}
