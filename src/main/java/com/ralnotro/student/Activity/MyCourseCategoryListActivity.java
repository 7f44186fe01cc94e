/*
 * Fetches the user's course categories for the stored exam province and shows them as tabs over a
 * NoScrollViewPager, one MyCourseCategoryFragment per category. initData drives everything: its
 * success callback fills categoryNames, courseCategories and fragments in step, builds a fresh
 * CategoryPagerAdapter over them and selects the default category. Tab picks and the default
 * selection go out as Position events on the default EventBus. Incoming Command events can reload
 * the data, close the screen or lower the course count in the title. The activity is registered on
 * EventBus from onCreate to onDestroy, so commands only arrive in that span.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Fragment.MyCourseCategoryFragment;
import com.ralnotro.student.Myview.NoScrollViewPager;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.listeners.BaseErrorViewActivity;
import app.listeners.CourseTypePageListener;
import app.logging.LogHelper;
import app.model2.Command;
import app.model2.Position;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.NotificationPrompt;
import app.ui2.PrefsStore;
import apimodel.CategoryListResponse;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCourseCategoryListActivity extends BaseErrorViewActivity implements d9.b_2 {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_course_calendar)
    TextView tvCourseCalendar;
    @BindView(R.id.tv_my_course_hidden_list)
    TextView tvCourseHiddenList;
    @BindView(R.id.my_course_sl_tab_layout)
    SlidingTabLayout mSlTabLayout;
    @BindView(R.id.normal_view)
    NoScrollViewPager courseVP;
    @BindView(R.id.mycomnewmesg)
    ImageView mycomnewmesg;
    @BindView(R.id.rl_guide_self_course)
    RelativeLayout rlGuideSelfCourse;

    /**
     * Tab titles, filled index for index from courseCategories on each successful load;
     * CategoryPagerAdapter reads it by page position, so it must have the same length as
     * fragments.
     */
    public String[] categoryNames;
    /**
     * Categories from the latest successful load; null until the first one succeeds.
     */
    public List<CategoryListResponse.CategoryList.Category> courseCategories;
    /**
     * Pager pages, cleared and rebuilt on each successful load; position i holds the fragment for
     * courseCategories entry i.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Course total shown in the title; set from the response and lowered by one per deleteCourse
     * command, never below zero.
     */
    public int courseCount = 0;
    /**
     * Page-change listener added by the latest load, kept so the next load can remove it before
     * adding its replacement.
     */
    private CourseTypePageListener coursePageListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_course_category_list;
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(MyCourseCategoryListActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.white, true);
        // Binding must run before any view field is touched below, including courseVP.
        ButterKnife.bind(this);
        // The Command subscriber below only receives events while this registration lasts, until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        courseVP.setScroll(false);
        initData();////初始化数据
    }


    /**
     * Requests the category list and rebuilds the tabs on success; called on create, on retry and
     * on a courseRefresh command, so every step must tolerate running again over an already-built
     * screen.
     */
    public final void initData() {
        // Reads the examProvinceId value with "0" passed as the fallback; it is sent as the only
        // query parameter.
        String examProvinceId = LogHelper.resolveString("examProvinceId", "0");
        HttpParams params = new HttpParams();
        params.put("examProvinceId", examProvinceId);

        GetRequest<String> request = ImageRequests.get("https://api.learning.example/api/celery/userCourse/classification", params);
        // Tags the request with this activity so OkGo can match or cancel it by that tag.
        request.tag((Object) (MyCourseCategoryListActivity.this));
        request.execute(new DialogCallback(MyCourseCategoryListActivity.this) {
            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                // Swaps in the network error view; the onRetry override reruns initData when
                // invoked.
                showNetworkErrorView();
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                String body = result.data;
                // The normal view is shown before parsing, so a malformed or non-200 body still
                // leaves the normal view up, with only a toast.
                showNormalView();
                Gson gson = new Gson();
                CategoryListResponse categoryListResponse = null;
                // A malformed body is logged and leaves the response null, which falls through to
                // the fallback toast below.
                try {
                    categoryListResponse = gson.fromJson(result.data, CategoryListResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (categoryListResponse != null && categoryListResponse.getCode() == 200) {
                    // An empty or missing category list changes nothing: tabs, fragments and title
                    // keep their previous state.
                    if (categoryListResponse.getData() != null && categoryListResponse.getData().getCourseCategoryBeanList() != null && !categoryListResponse.getData().getCourseCategoryBeanList().isEmpty()) {
                        courseCount = categoryListResponse.getData().getCount();
                        if (tvTitle != null)
                            tvTitle.setText("我的课程(" + courseCount + ")");
                        MyCourseCategoryListActivity.this.courseCategories = categoryListResponse.getData().getCourseCategoryBeanList();
                        // Names and fragments are built from the same list in the same order, so
                        // tab title i always matches page i.
                        MyCourseCategoryListActivity.this.categoryNames = new String[MyCourseCategoryListActivity.this.courseCategories.size()];
                        for (int i = 0; i < MyCourseCategoryListActivity.this.courseCategories.size(); i++) {
                            categoryNames[i] = MyCourseCategoryListActivity.this.courseCategories.get(i).getName();
                        }
                        // Cleared first so a reload does not append to pages from an earlier load.
                        fragments.clear();
                        for (int i = 0; i < MyCourseCategoryListActivity.this.courseCategories.size(); i++) {
                            long id = MyCourseCategoryListActivity.this.courseCategories.get(i).getId();
                            String name = MyCourseCategoryListActivity.this.courseCategories.get(i).getName();
                            MyCourseCategoryFragment categoryFragment = new MyCourseCategoryFragment();
                            Bundle bundle = new Bundle();
                            // Each fragment gets its index, category id and name as arguments; for
                            // example the third category arrives with pos 2.
                            bundle.putInt("pos", i);
                            bundle.putLong("categoryId", id);
                            bundle.putString("categoryName", name);
                            categoryFragment.setArguments(bundle);
                            fragments.add(categoryFragment);
                        }
                        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
                        courseVP.setAdapter(categoryPagerAdapter);
                        // The tab layout takes its titles from the pager's adapter, so it is
                        // attached after setAdapter; tab selections then reach this activity
                        // through m.
                        mSlTabLayout.setViewPager(courseVP);
                        mSlTabLayout.setOnTabSelectListener(MyCourseCategoryListActivity.this);
                        // Every category flagged as default is selected in turn, so with several
                        // the last one wins; defaults at 1 and 3 end on tab 3.
                        for (int i = 0; i < MyCourseCategoryListActivity.this.courseCategories.size(); i++) {
                            if (MyCourseCategoryListActivity.this.courseCategories.get(i).getDefaultCategory()) {
                                courseVP.setCurrentItem(i);
                                mSlTabLayout.onPageSelected(i);
                                // A sticky post keeps this position for subscribers that register
                                // after it is sent.
                                EventBus.getDefault().postSticky(new Position(i));
                            }
                        }
                        PrefsStore.getInstance().putString("currentCourseType", "1");
                        // Removes the previous load's listener so reloads do not stack duplicate
                        // listeners on the pager.
                        if (coursePageListener != null)
                            courseVP.removeOnPageChangeListener(coursePageListener);
                        coursePageListener = new CourseTypePageListener();
                        courseVP.addOnPageChangeListener(coursePageListener);
                    }
                } else {
                    // A non-200 code shows the server's message; a null response from a failed
                    // parse shows the built-in failure text.
                    showToast(categoryListResponse != null ? categoryListResponse.getMsg() : "获取课程分类失败！");
                }
            }
        });

        // Runs right after the asynchronous request is issued, without waiting for its result, and
        // again on every reload while the NOTIFICATION flag is false.
        boolean notification = PrefsStore.getInstance().getBoolean("NOTIFICATION", false);
        if (!notification) {
            NotificationPrompt.showNotificationPrompt(MyCourseCategoryListActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, with priority 100 so this subscriber runs ahead of
     * lower-priority subscribers to the same posted Command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onMainEventBus(Command command) {
        if (command.action.equals("courseRefresh")) {
            initData();
        } else if (command.action.equals("courseTag")) {
            finish();
        } else if ("deleteCourse".equals(command.action)) {
            // Guarded so repeated deleteCourse commands stop at zero; a count of 1 becomes 0 and
            // then stays 0.
            if (courseCount > 0)
                courseCount -= 1;
            if (tvTitle != null)
                tvTitle.setText("我的课程(" + courseCount + ")");
        }
        // Checked on its own, outside the chain above; this action also closes the screen.
        if (command.action.equals("退款重修关闭")) {
            finish();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Wrapped so a failure in page tracking cannot escape onStop; currentCode comes from
            // the base class.
            EventTracker.buildPageInfo("我的课程", this.getClass().getName(), currentCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the three listeners that the view binding attaches, so each click here has
     * already passed their debouncing.
     */
    @OnClick({R.id.iv_back, R.id.tv_my_course_calendar, R.id.tv_my_course_hidden_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_course_calendar:
                // Fast repeat clicks are ignored before a second screen is opened; the back case
                // has no such check.
                if (tracker.isFastClick(null)) return;
                MyCourseCategoryListActivity.this.startActivity(new Intent(MyCourseCategoryListActivity.this, MyCalendarActivity.class));
                mycomnewmesg.setVisibility(View.GONE);
                break;
            case R.id.tv_my_course_hidden_list:
                if (tracker.isFastClick(null)) return;
                // Posted to current subscribers before the hidden-course screen is started.
                EventBus.getDefault().post(new Command("clearMyCourseInputText"));
                MyCourseCategoryListActivity.this.
                        startActivity(new Intent(MyCourseCategoryListActivity.this, MyHiddenCourseActivity.class));
                break;
        }
    }

    @Override
    public void onRetry() {
        // Reruns the full load, including the notification check.
        initData();
    }

    @Override
    public void onEmptyClick() {

    }

    // Tab selection callback: broadcasts the selected tab position
    @Override
    public void m(int position) {
        EventBus.getDefault().post(new Position(position));
    }

    /**
     * Serves pages from the outer activity's fragments list and titles from categoryNames, so a
     * new adapter built after each load reads that load's data.
     */
    public final class CategoryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categoryNames[position];
        }
    }
}
