/*
 * Shows a filterable list of articles under a horizontal row of category tabs. Startup runs
 * onCreate and then loadCategories, whose success picks the tab matching the intent's categoryId
 * and calls updateProvinceView, loadAdvertisements and loadArticles in turn. Tapping a tab
 * (selectTopCategory) or a province change arriving over EventBus re-runs parts of that chain.
 * Each load reads shared fields: selectedCategoryId, province, city and three filters where -1
 * means unset. isLoading ties each loadArticles call to at most one trackListSwitch report.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseErrorViewActivity;
import app.listeners.ClickDispatcher;
import app.listeners.DispatchClickListener;
import app.listeners.TestInformationItemListener;

import app.callbacks2.CallbackDispatcher;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import app.model2.Credentials;
import app.json.JsonUtils;
import params.ParamsHelper;
import text.StringUtils2;
import apimodel.ArticleListResponse;
import apimodel.CityListResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.ArticleAdapter;
import com.ralnotro.student.adapter.TopAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class TestInformationActivity extends BaseErrorViewActivity {
    public static final int defaultValue = 0;
    /**
     * Category id from the intent extra, 0 when absent; loadCategories uses it only to choose the
     * tab selected at first.
     */
    public long categoryId;
    /**
     * Whole categories payload; only its list is read, into topCategories.
     */
    public CityListResponse.CityList categoryData;
    public ArticleAdapter mAdapter;

    @BindView
    ImageView ivBack;

    @BindView
    ImageView ivConsultation;

    @BindView
    RelativeLayout llSelect;

    @BindView
    RelativeLayout rlGuide;

    @BindView
    RelativeLayout rlProvinceNameScreen;

    @BindView
    RecyclerView rvList;

    @BindView
    RecyclerView rvListTop;

    @BindView
    TagFlowLayout tflNum;

    @BindView
    TagFlowLayout tflStatus;

    @BindView
    TagFlowLayout tflType;

    @BindView
    TextView tvEmpty;

    @BindView
    TextView tvGuide;

    @BindView
    TextView tvLeftTitle;

    @BindView
    TextView tvNum;

    @BindView
    TextView tvOk;

    @BindView
    TextView tvProvinceName;

    @BindView
    TextView tvReset;

    @BindView
    TextView tvScreen;

    @BindView
    TextView tvTitile;

    @BindView
    TextView tvType;

    @BindView
    View vOut;
    /**
     * First page of articles from the last successful loadArticles; it is replaced, not appended
     * to, on each load.
     */
    public List<ArticleListResponse.ArticleListData.ArticleItem> mData = null;
    /**
     * Index into topCategories of the highlighted tab; if no category matches categoryId it keeps
     * its prior value, 0 on first load.
     */
    public int selectedIndex = 0;
    /**
     * Tab index and name active before the last tap, so trackListSwitch(false) can report the list
     * being left.
     */
    public int previousIndex = 0;
    public List<CityListResponse.CityList.CityCategory> topCategories = null;
    /**
     * loadArticles always requests page 1 and resets this to 2 on success.
     */
    public int page = 2;
    /**
     * Each of these three filters goes into the request only when it is not -1; selectTopCategory
     * resets all three to -1.
     */
    public int noticeType = -1;
    public int enrollStatus = -1;
    public int numLimit = -1;
    /**
     * Region codes for the article query; an empty value or "0" is left out of the request.
     */
    public String province = "";
    public String city = "";
    /**
     * Province and city are seeded from a category only the first time a type-1 category is shown;
     * later values come from the EventBus event.
     */
    public boolean isInitProvince = true;
    /**
     * Set by every loadArticles call and cleared by trackListSwitch, so each load is reported at
     * most once.
     */
    public boolean isLoading = false;
    public String currentListName = "";
    public String previousListName = "";
    public long selectedCategoryId = 0;
    public String provinceName = "";
    public String cityName = "";

    /**
     * Requests ads for the tab at index i. It sends that category's id as boothId, fixed terminal
     * and position values, and the exam settings stored in PrefsStore, with paperType falling back
     * to 0. i must be a valid index into a loaded topCategories. The response goes to
     * ConsultationCallback, and the request is tagged with this activity.
     */
    public final void loadAdvertisements(int i) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("boothId", this.topCategories.get(i).getCategoryId(), new boolean[0]);
        httpParams.put("terminal", 1, new boolean[0]);
        httpParams.put("positionType", 9, new boolean[0]);
        PrefsStore.getInstance();
        ParamsHelper.putString(httpParams, "examPeriodId", PrefsStore.getString("examPeriodId", ""), new boolean[0]);
        ParamsHelper.putString(httpParams, "examTypeId", PrefsStore.getString("examTypeId", ""), new boolean[0]);
        httpParams.put("paperType", PrefsStore.getInt("paperType", 0), new boolean[0]);
        ImageRequests.get("https://api.studyapp.example/api/beet/ad/list", httpParams).tag(this).execute(new ConsultationCallback(this));
    }

    /**
     * Fetches page 1 of articles for selectedCategoryId with whatever filters are set, then
     * rebuilds the list from the result. Example: province "0", city "" and noticeType 2 with the
     * other two filters at -1 give a body with just categoryId, page 1 and noticeType 2.
     */
    public final void loadArticles() {
        this.isLoading = true;
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", this.selectedCategoryId);
        map.put("page", 1);
        if (!TextUtils.isEmpty(this.province) && !this.province.equals("0")) {
            map.put("province", this.province);
        }
        if (!TextUtils.isEmpty(this.city) && !this.city.equals("0")) {
            map.put("city", this.city);
        }
        int i = this.noticeType;
        if (i != -1) {
            map.put("noticeType", i);
        }
        int i2 = this.enrollStatus;
        if (i2 != -1) {
            map.put("enrollStatus", i2);
        }
        int i3 = this.numLimit;
        if (i3 != -1) {
            map.put("numLimit", i3);
        }
        LoggedPostRequest loggedPostRequest = new LoggedPostRequest("https://api.studyapp.example/api/beet/articles/list", JsonUtils.toJson(map));
        loggedPostRequest.tag(this);
        loggedPostRequest.execute(new DialogCallback(this) {
            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                String str = httpResult.data;
                ArticleListResponse articleListResponse = new Gson().fromJson(httpResult.data, ArticleListResponse.class);
                // A non-200 code only shows the server's message and leaves the current list as
                // is; a 200 with null data changes nothing.
                if (articleListResponse.getCode() == 200) {
                    TestInformationActivity.this.page = 2;
                    if (articleListResponse.getData() != null) {
                        ArticleListResponse.ArticleListData data = articleListResponse.getData();
                        if (data.getList() != null && !data.getList().isEmpty()) {
                            TestInformationActivity.this.tvEmpty.setVisibility(View.GONE);
                            TestInformationActivity.this.rvList.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are built on every successful load,
                            // so earlier items and listeners are dropped.
                            TestInformationActivity.this.mData = data.getList();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TestInformationActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            TestInformationActivity.this.rvList.setLayoutManager(linearLayoutManager);
                            TestInformationActivity testInformationActivity = TestInformationActivity.this;
                            testInformationActivity.mAdapter = new ArticleAdapter(testInformationActivity.mData);
                            TestInformationActivity.this.rvList.setAdapter(TestInformationActivity.this.mAdapter);
                            TestInformationActivity.this.mAdapter.setOnItemClickListener(new TestInformationItemListener(TestInformationActivity.this));
                            // Ten or more items enable the load-more footer; with fewer, no
                            // load-more listener is attached.
                            if (TestInformationActivity.this.mData.size() >= 10) {
                                TestInformationActivity.this.mAdapter.setLoadMoreView(new SimpleLoadMoreView());
                                TestInformationActivity.this.mAdapter.setOnLoadMoreListener(new ActivityCallbackRouter(TestInformationActivity.this, 13), TestInformationActivity.this.rvList);
                                return;
                            }
                            return;
                        }
                        try {
                            JSONObject jSONObject = new JSONObject();
                            PrefsStore.getInstance();
                            jSONObject.put("userID", PrefsStore.getString("userId", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An empty or missing list hides the list and shows the empty-state text.
                        TestInformationActivity.this.tvEmpty.setVisibility(View.VISIBLE);
                        TestInformationActivity.this.rvList.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                TestInformationActivity.this.showToast(articleListResponse.getMsg());
            }
        });
    }

    /**
     * Loads the category tabs. A failure shows the network error view, whose retry (onRetry) calls
     * this method again; success builds the horizontal tab row and starts the first article and ad
     * loads.
     */
    public final void loadCategories() {
        GetRequest getRequest = ImageRequests.get("https://api.studyapp.example/api/beet/articles/categorys", new HttpParams());
        getRequest.tag(this);
        getRequest.execute(new DialogCallback(this) {
            @Override
            public final void onError(HttpResult<String> httpResult) {
                super.onError(httpResult);
                TestInformationActivity.this.showNetworkErrorView();
            }

            @Override
            public final void onSuccess(HttpResult<String> httpResult) {
                TestInformationActivity.this.showNormalView();
                String str = httpResult.data;
                CityListResponse cityListResponse = new Gson().fromJson(httpResult.data, CityListResponse.class);
                if (cityListResponse.getCode() == 200) {
                    if (cityListResponse.getData() != null) {
                        TestInformationActivity.this.categoryData = cityListResponse.getData();
                        if (TestInformationActivity.this.categoryData.getList() != null && !TestInformationActivity.this.categoryData.getList().isEmpty()) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TestInformationActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            TestInformationActivity.this.rvListTop.setLayoutManager(linearLayoutManager);
                            TestInformationActivity testInformationActivity = TestInformationActivity.this;
                            testInformationActivity.topCategories = testInformationActivity.categoryData.getList();
                            TopAdapter topAdapter = new TopAdapter(TestInformationActivity.this.topCategories);
                            TestInformationActivity.this.rvListTop.setAdapter(topAdapter);
                            // Picks the first tab whose id equals the intent's categoryId. For
                            // example, ids 5, 8 and 9 with categoryId 8 select index 1.
                            for (int i = 0; i < TestInformationActivity.this.topCategories.size(); i++) {
                                if (TestInformationActivity.this.topCategories.get(i).getCategoryId() == TestInformationActivity.this.categoryId) {
                                    TestInformationActivity.this.selectedIndex = i;
                                    break;
                                }
                            }
                            // Order matters below: updateProvinceView may seed province and city,
                            // and selectedCategoryId is set, before loadArticles reads them. The
                            // tab click listener is attached only after the first selection is in
                            // place.
                            TestInformationActivity.this.topCategories.get(TestInformationActivity.this.selectedIndex).setSelected(true);
                            TestInformationActivity testInformationActivity2 = TestInformationActivity.this;
                            testInformationActivity2.updateProvinceView(testInformationActivity2.selectedIndex);
                            TestInformationActivity testInformationActivity3 = TestInformationActivity.this;
                            testInformationActivity3.loadAdvertisements(testInformationActivity3.selectedIndex);
                            TestInformationActivity testInformationActivity4 = TestInformationActivity.this;
                            testInformationActivity4.selectedCategoryId = testInformationActivity4.topCategories.get(TestInformationActivity.this.selectedIndex).getCategoryId();
                            TestInformationActivity testInformationActivity5 = TestInformationActivity.this;
                            testInformationActivity5.currentListName = testInformationActivity5.topCategories.get(TestInformationActivity.this.selectedIndex).getCategoryName();
                            TestInformationActivity.this.loadArticles();
                            topAdapter.setOnItemClickListener(new CallbackDispatcher(8, TestInformationActivity.this, topAdapter));
                            return;
                        }
                        return;
                    }
                    return;
                }
                TestInformationActivity.this.showToast(cityListResponse.getMsg());
            }
        });
    }

    // Switches the list to the tapped top category, unless the filter panel is open.
    public static void selectTopCategory(TestInformationActivity activity, TopAdapter topAdapter, int i) {
        // Rapid repeated taps are dropped by the tracker's fast-click check.
        if (activity.tracker.isFastClick(null)) {
            return;
        }
        // The three filters are cleared even when the filter panel is open and the tap is
        // otherwise ignored.
        activity.noticeType = -1;
        activity.enrollStatus = -1;
        activity.numLimit = -1;
        if (activity.llSelect.getVisibility() != View.VISIBLE) {
            for (CityListResponse.CityList.CityCategory cityCategory : activity.topCategories) {
                cityCategory.setSelected(false);
            }
            activity.topCategories.get(i).setSelected(true);
            activity.topCategories.get(i).resetHasNews();
            // The outgoing tab is saved before it is overwritten, so trackListSwitch(false)
            // reports the list being left.
            activity.previousIndex = activity.selectedIndex;
            activity.previousListName = activity.currentListName;
            activity.selectedIndex = i;
            activity.currentListName = activity.topCategories.get(i).getCategoryName();
            topAdapter.notifyDataSetChanged();
            activity.updateProvinceView(i);
            // selectedCategoryId must change before loadArticles builds its request.
            activity.selectedCategoryId = activity.topCategories.get(i).getCategoryId();
            activity.trackListSwitch(false);
            activity.loadArticles();
            activity.loadAdvertisements(i);
        }
    }

    /**
     * Shows the province label and filter button only for categories of type 1 and hides that bar
     * for any other type. On the first type-1 category it seeds province, city and their names
     * from that category; String.valueOf turns a code of 0 into "0", which loadArticles then
     * leaves out. The label shows a grey prompt when no province name is known, the province alone
     * when it equals the city name, and "province-city" in red otherwise.
     */
    public final void updateProvinceView(int i) {
        if (this.topCategories.get(i).getCategoryType() == 1) {
            this.rlProvinceNameScreen.setVisibility(View.VISIBLE);
            if (this.isInitProvince) {
                this.isInitProvince = false;
                this.provinceName = this.topCategories.get(i).getProvinceName();
                this.cityName = this.topCategories.get(i).getCityName();
                this.province = String.valueOf(this.topCategories.get(i).getProvince());
                this.city = String.valueOf(this.topCategories.get(i).getCity());
                if (TextUtils.isEmpty(this.provinceName)) {
                    this.tvProvinceName.setText("添加报考省份");
                    this.tvProvinceName.setTextColor(Color.parseColor("#999999"));
                } else {
                    if (this.provinceName.equals(this.cityName)) {
                        this.tvProvinceName.setText(this.provinceName);
                    } else {
                        StringUtils2.appendAndSetText(new StringBuilder().append(this.provinceName).append("-"), this.cityName, this.tvProvinceName);
                    }
                    this.tvProvinceName.setTextColor(Color.parseColor("#FF4242"));
                }
            }
            // Listeners are set again on every type-1 call. The province label and the filter
            // button use two different ClickDispatcher classes: the imported one and the one in
            // this package.
            this.tvProvinceName.setOnClickListener(new ClickDispatcher(this, 14));
            this.tvScreen.setOnClickListener(new com.ralnotro.student.Activity.ClickDispatcher(this, 10));
            // Tapping the area outside the filter panel closes it.
            this.vOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TestInformationActivity.this.llSelect.setVisibility(View.GONE);
                }
            });
            return;
        }
        this.rlProvinceNameScreen.setVisibility(View.GONE);
    }

    /**
     * Builds EventTracker page info for a list, but only while a loadArticles call is unreported;
     * the flag is cleared first, so the same load is never reported twice. z true describes the
     * current tab and false the previous one, and type-1 categories add the province and city
     * names. Any exception, including a get on a null or too-short topCategories, is caught and
     * printed.
     */
    public final void trackListSwitch(boolean z) {
        int i;
        if (!this.isLoading) {
            return;
        }
        this.isLoading = false;
        try {
            JSONObject buildPageInfo = EventTracker.buildPageInfo("考情干货", getClass().getName(), this.currentCode);
            if (z) {
                i = this.selectedIndex;
                buildPageInfo.put("kq_list_name", this.currentListName);
            } else {
                i = this.previousIndex;
                buildPageInfo.put("kq_list_name", this.previousListName);
            }
            if (this.topCategories.get(i).getCategoryType() == 1) {
                buildPageInfo.put("exam_province", this.provinceName);
                buildPageInfo.put("exam_city", this.cityName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The EventBus registration here is undone in onDestroy. categoryId is read before
     * loadCategories, so it is set when the categories response uses it to choose the first tab.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        this.categoryId = getIntent().getLongExtra("categoryId", 0L);
        loadCategories();
        this.ivBack.setVisibility(View.VISIBLE);
        this.tvTitile.setVisibility(View.VISIBLE);
        this.tvTitile.setText("考情干货");
        this.tvLeftTitle.setVisibility(View.VISIBLE);
        this.tvLeftTitle.setText("我的收藏");
        this.tvLeftTitle.setOnClickListener(new DispatchClickListener(this, 3));
        this.ivBack.setOnClickListener(new ActionClickListener(this, 16));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a province choice carried in a Credentials event delivered on the main thread.
     * accessId and secretKey become the province and city codes, and endpoint and sessionToken
     * become their display names. The label follows the same three cases as updateProvinceView.
     * trackListSwitch(true) runs before loadArticles so any unreported load is logged before the
     * new load sets isLoading again. A null event is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Credentials credentials) {
        if (credentials != null) {
            this.province = credentials.accessId;
            this.city = credentials.secretKey;
            this.provinceName = credentials.endpoint;
            String str = credentials.sessionToken;
            this.cityName = str;
            if (TextUtils.isEmpty(this.provinceName)) {
                this.tvProvinceName.setText("添加报考省份");
                this.tvProvinceName.setTextColor(Color.parseColor("#999999"));
            } else {
                if (this.provinceName.equals(str)) {
                    this.tvProvinceName.setText(this.provinceName);
                } else {
                    this.tvProvinceName.setText(this.provinceName + "-" + this.cityName);
                }
                this.tvProvinceName.setTextColor(Color.parseColor("#FF4242"));
            }
            trackListSwitch(true);
            loadArticles();
        }
    }

    @Override
    public final void onPause() {
        // Leaving the screen reports the current list if a load is still unreported.
        super.onPause();
        try {
            EventTracker.buildPageInfo("考情干货", getClass().getName(), this.currentCode).put("core_func_name", "考情干货");
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackListSwitch(true);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.activity_test_information;
    }

    /**
     * Retrying from the network error view starts again from the categories, which in turn reload
     * ads and articles.
     */
    @Override
    public final void onRetry() {
        loadCategories();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
