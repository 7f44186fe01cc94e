/*
 * Builds and drives the home screen of an exam-study app: after ButterKnife binds the layout,
 * onViewCreated wires the shortcut pager, live, short-video and hot-course lists, and the
 * lifecycle methods then fire HTTP requests whose JSON callbacks fill adapters and show or hide
 * each section. Request parameters come from the exam choices kept in preferences (exam type,
 * period, paper type, plus province and city when the exam type id is "2"). onResume,
 * onHiddenChanged and EventBus Command events re-run these requests. refreshLayoutSizes recomputes
 * banner, capsule and grid sizes from the root width, so sizing follows configuration and layout
 * changes. A "last studied" card is rebuilt from a per-user JSON cache, and clicking it routes to
 * the matching practice or playback screen. Every request is tagged with the fragment so teardown
 * can cancel it.
 */
package com.ralnotro.student.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionListenerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.Activity.AdAndCouponActivity;
import com.ralnotro.student.Activity.ClickDispatcher;
import com.ralnotro.student.Activity.ListenerDispatcher;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Activity.StudyWithFamousTeacherActivity;
import com.ralnotro.student.Activity.questionbank.ExerciseRecordActivity;
import com.ralnotro.student.Activity.questionbank.QuestionAnswerActivity;
import com.ralnotro.student.Activity.questionbank.QuestionBookTreeActivity;
import com.ralnotro.student.AppContext;
import com.ralnotro.student.Myview.CouponCountDownTimeView;
import com.ralnotro.student.Myview.PagingScrollHelper;
import com.ralnotro.student.Myview.YStickIndicator;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.Course2Adapter;
import com.ralnotro.student.adapter.FeatureLivingAdapter;
import com.ralnotro.student.adapter.HomeShortVideoAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CheckedBean;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.modle.ShortVideoBean;
import com.ralnotro.student.modle.SplashBean;
import com.ralnotro.student.modle.SplashResponse;
import com.ralnotro.student.netUrl.ImageRequests;
import com.ralnotro.student.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.callback2.CourseSpacingDecoration;
import app.callback2.EmptyActivityCallback;
import app.callback2.GroupAliasSyncCallback;
import app.callback2.HomeCheckCallback;
import app.callback2.HomeFragmentListener;
import app.callback2.HomeItemClickListener;
import app.callback2.SwitchClickListener;

import app.callbacks2.SwitchRunnable;
import app.callbacks2.UiActionRunnable;

import app.dialog.GridSpacingItemDecoration;
import app.dialog.NewUserGiftDialog;

import app.model2.Command;
import app.model2.Range;
import app.model2.VisitorsUpdateEvent;

import app.net.response.HttpResult;

import app.ui2.CommonUtils;
import app.ui2.CourseVideoLauncher;
import app.ui2.DeepLinkUtils;
import app.ui2.DensityUtils;
import app.ui2.DeviceTypeUtil;
import app.ui2.EventTracker;
import app.ui2.NotificationPrompt;
import app.ui2.PrefsStore;
import app.ui2.UserActionCache;

import apimodel.ActionInfo;
import apimodel.BoothPosition;
import apimodel.CourseListResponse;
import apimodel.PracticeParams;
import apimodel.SuccessFlagResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import messages.CloseButtonEvent;

import text.StringUtils2;

import util.LogUtil2;

import a5.AppFlags;

import callback.JsonCallback;

import net.jalvovia.HttpManager;

import app.prefs.ConfigPrefs;

import helpers.PrefParams;

import clicks.ViewClickDispatcher;

/**
 * dataHelper (used for fast-click checks) and showToast are not declared in this class and come
 * from BaseFragment.
 */
public class HomeFragment extends BaseFragment{
    /**
     * The value stickIndex is reset to in onDestroyView.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.feature_living_layout)
    RelativeLayout feature_living_layout;
    @BindView(R.id.mRvFeatureLiving)
    RecyclerView mRvFeatureLiving;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_capsule)
    ImageView mIvCapsule;
    @BindView(R.id.tv_home_famous_teacher_free_capsule_day)
    TextView mTvCapsuleDay;

    @BindView(R.id.rv_shortcut_buttons)
    RecyclerView mRvShortcutButtons;
    @BindView(R.id.yStickIndicator)
    YStickIndicator mStickIndicator;

    /**
     * Created in onViewCreated for the shortcut row. Its pageCount is set from the shortcut count
     * each time ad position 4 arrives.
     */
    public PagingScrollHelper pagingHelper;

    @BindView(R.id.tv_home_famous_teacher_course)
    TextView mTvFamousTeacherCourse;
    @BindView(R.id.tv_home_famous_teacher_study_together)
    TextView mTvFamousTeacherStudyTogether;
    @BindView(R.id.tv_home_famous_teacher_video)
    TextView mTvFamousTeacherVideo;
    @BindView(R.id.rl_home_famous_teacher)
    RelativeLayout mRlFamousTeacher;
    @BindView(R.id.tv_more_video)
    TextView mTvMoreVideo;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.rl_user_action_content)
    RelativeLayout mRlUserActionContent;
    @BindView(R.id.iv_user_action_icon)
    ImageView mIvUserActionIcon;
    @BindView(R.id.tv_user_action_continue)
    TextView mTvUserActionContinue;
    @BindView(R.id.tv_user_action_title)
    TextView mTvUserActionTitle;
    @BindView(R.id.tv_user_action_main_title)
    TextView mTvUserActionMainTitle;
    @BindView(R.id.tv_user_action_subheading)
    TextView mTvUserActionSubheading;

    @BindView(R.id.rl_home_hot_course)
    RelativeLayout mRlHomeHotCourse;
    @BindView(R.id.rv_home_hot_course)
    RecyclerView mRvHotCourse;
    @BindView(R.id.rl_short_video)
    RelativeLayout mRlShortVideo;
    @BindView(R.id.rv_shortvideo)
    RecyclerView mRvShortVideo;
    @BindView(R.id.view_guide_home_famous_teacher_live_video)
    View mViewGuideVideo;

    @BindView(R.id.tv_morefeature)
    TextView tv_morefeature;
    public FeatureLivingAdapter featureLivingAdapter;

    public Course2Adapter courseAdapter;

    /**
     * The last-study record loaded by refreshUserAction. When it is null the card shows its empty
     * state, and clicking the card posts a "courseTag" Command instead of opening a screen.
     */
    public PracticeParams userAction;

    public ShortcutAdapter shortcutAdapter;
    /**
     * Written by requestShoreTipsDot and read only when the shortcut at layout position 1 is
     * bound.
     */
    public boolean shortcutDotVisible;

    /**
     * Bumped once per tips-dot request. A response is applied only if its captured id still equals
     * this value, so an older response that arrives late cannot overwrite a newer one.
     */
    public long requestSeq;

    public View rootView;
    /**
     * Restored to DEFAULT_INDEX when the view is destroyed.
     */
    public int stickIndex;

    public Unbinder unbinder;

    /**
     * A single shared instance, so onViewCreated can remove it before adding it and onDestroyView
     * can detach exactly the instance that was registered.
     */
    public final LayoutChangeDispatcher layoutChangeListener = new LayoutChangeDispatcher(this, 2);
    /**
     * 视频列表数据
     */
    public List<ShortVideoBean.Data> shortVideos = new ArrayList<>();
    /**
     * Bound to shortVideos. VisitorsUpdateEvent uses the row index in that list to rebind one
     * item.
     */
    public HomeShortVideoAdapter shortVideoAdapter;

    public List<FeatureLivingBean.DataBean> featureLivings = new ArrayList<>();
    public List<CourseListBean.DataBean> hotCourses = new ArrayList<>();

    /**
     * Raw list shared with ShortcutAdapter. Its first five entries are empty placeholder beans
     * drawn as the fixed buttons, and any server entries follow from index 5.
     */
    public ArrayList shortcutButtons = new ArrayList();

    /**
     * True between onResume and onPause. onHiddenChanged uses it to decide whether the new-user
     * alert may be requested.
     */
    public boolean resumed = false;

    /**
     * Holds the whole server list, while shortVideos keeps at most its first four items for
     * display.
     */
    public List<ShortVideoBean.Data> allShortVideos = new ArrayList<>();
    public String appVersionName;
    public int appVersionCode;
    /**
     * When non-null, ClosebtnMessage reports this version to the server as ignored before the
     * popup logic runs.
     */
    public CheckedBean.VersionInfo versionInfo;

    /**
     * Set in onAttach and cleared in onDetach. The sizing helpers return early or fall back to
     * screen metrics while it is null.
     */
    public Activity activity;

    /**
     *  首页轮播图数据
     */
    public List<SplashBean.DataBean> bannerList;

    @BindView(R.id.iv_activity_entrance)
    ImageView ivActivityEntrance;

    /**
     * The first item of ad position 14, kept for the entrance image's click dispatcher.
     */
    public SplashBean.DataBean activityEntranceBean;

    /**
     * 快捷入口回到第一页
     */
    public static void resetShortcutPage(HomeFragment fragment) {
        // Does nothing once the view is unbound. The steps run in order: reset the pager's page
        // state, scroll to the first item, move the indicator to 0, rebind all items, then request
        // a layout.
        if (fragment.mRvShortcutButtons != null) {
            PagingScrollHelper helper = fragment.pagingHelper;
            if (helper != null) {
                helper.reset();
            }
            fragment.mRvShortcutButtons.scrollToPosition(0);
            YStickIndicator indicator = fragment.mStickIndicator;
            if (indicator != null) {
                indicator.setCurIndex(0);
            }
            RecyclerView.Adapter adapter = fragment.shortcutAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.mRvShortcutButtons.requestLayout();
        }
    }

    /**
     * 轮播图点击
     */
    public static void handleBannerClick(HomeFragment fragment, int position) {
        // The fast-click guard drops repeated taps. position indexes bannerList, which held the
        // same list that built the banner images when the listener was installed.
        if (!fragment.dataHelper.isFastClick(null)) {
            SplashBean.DataBean bean = fragment.bannerList.get(position);
            String confId = "" + bean.getId();
            try {
                new JSONObject().put("bannerID", confId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only an action flag of 1 opens a deep-linked screen. Any other value makes the
            // banner unclickable.
            if (bean.getActionFlag() == 1) {
                DeepLinkUtils.startActionActivity(fragment.getContext(), bean, 0);
            } else {
                fragment.banner.setClickable(false);
            }
        }
    }

    /**
     * 快捷入口翻页
     */
    public static void onShortcutPageChanged(HomeFragment fragment, int index) {
        // Keeps the dot indicator in step with the pager's current page. Does nothing once the
        // indicator is unbound.
        YStickIndicator indicator = fragment.mStickIndicator;
        if (indicator != null) {
            indicator.setCurIndex(index);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments shown or hidden inside a container get no onResume, so showing the fragment
        // again repeats part of the onResume refresh here.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshLayoutSizes();
            requestFeatureLiving();

            // The new-user alert is requested only while the fragment is resumed, and only when
            // the "newUserCourse" flag is set and "isGuideNew" is false.
            if (resumed) {
                boolean isNewUser = ConfigPrefs.getBoolean("newUserCourse", false);
                boolean isGuideNew = ConfigPrefs.getBoolean("isGuideNew", true);
                if (isNewUser && !isGuideNew) {
                    requestNewUserAlert();
                }
            }
            refreshUserAction();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Asks for the banner (2), shortcut (4), capsule (5), course tag (12) and entrance (14) ad
        // slots in one call. The popup slot 3 goes through showPopupIfNeeded.
        requestAdPositions(new int[]{2, 4, 5, 12, 14});
        requestShoreTipsDot();

        // If the package lookup fails, the version name stays null and the code stays 0, and the
        // version check below still runs with those values.
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
            appVersionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //App版本检查
        HashMap<String, Object> param = new HashMap<>();
        // Sends the installed version to the version-check endpoint as a JSON body.
        // HomeCheckCallback gets both the fragment and the activity for its result.
        param.put("versionCode", appVersionCode);
        param.put("versionName", appVersionName);
        param.put("apiVersion", 2);
        String paramJson = new Gson().toJson(param);
        ((PostRequest) new LoggedPostRequest("https://api.exam-app.example/api/beet/app/version/check", paramJson).tag(this))
                .execute(new HomeCheckCallback(this, activity));
        // The hot-course and short-video lists load once here. After that they reload only on a
        // Command with action "1".
        requestHotCourses();
        requestShortVideos();

        // A GET with no parameters, whose result goes to GroupAliasSyncCallback.
        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.exam-app.example/api/celery/correct/teacher/role",
                params).tag(this)).execute(new GroupAliasSyncCallback());


    }
    /**
     * 初始化
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.activity = ((Activity) context);

        PrefsStore.getInstance().getString("user_id_light", "");
        String userType = PrefsStore.getInstance().getString("oauthType", "");
        String examTypeId = PrefParams.getString("examTypeId","");
        String examType = PrefParams.getString("examType","");
        String examPeriodId = PrefParams.getString("examPeriodId","");
        String examPeriod = PrefParams.getString("examPeriod","");
        String examProvince = PrefParams.getString("examProvince","");
        String coinCount = PrefParams.getString("examProvince","");
        String sex = PrefParams.getString("gender","");
        String version = PrefParams.getString("versionName","");
        String user_id = PrefParams.getString("user_id_light", "");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("examTypeId",examTypeId);
            jsonObject.put("examType",examType);
            jsonObject.put("examPeriodId",examPeriodId);
            jsonObject.put("examPeriod",examPeriod);
            jsonObject.put("examProvince",examProvince);
            jsonObject.put("examCity",coinCount);
            jsonObject.put("version",version);
            jsonObject.put("userId",user_id);
            // The stored oauthType maps to a login label. "QQ", "WEIXIN" and "WEIBO" get their own
            // labels, and any other value, including empty, maps to the phone label.
            if(userType.equals("QQ")){
                jsonObject.put("loginType","QQ");
            }else if(userType.equals("WEIXIN")){
                jsonObject.put("loginType","微信");
            }else if(userType.equals("WEIBO")){
                jsonObject.put("loginType","微博");
            }else{
                jsonObject.put("loginType","手机");
            }
            // Only a stored gender of "0" maps to the female label. Every other value, including
            // empty, maps to the male label.
            if(sex.equals("0")){
                jsonObject.put("sex","女");
            }else{
                jsonObject.put("sex","男");
            }
            jsonObject.put("deviceType","Android");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("deviceType","Android");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation and resizing reach this fragment without a new view, so sizes are recomputed in
        // place.
        refreshLayoutSizes();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_pager, container, false);
        // The Unbinder is kept for onDestroy, and rootView is kept as the first width source for
        // getRootWidth.
        unbinder = ButterKnife.bind(this, view);
        this.rootView = view;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, so their callbacks do not run after
        // destruction. Unbinding sets the bound view fields back to null, which the view null
        // checks in the callbacks rely on.
        HttpManager.InstanceHolder.instance.cancelTag(this);
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            // The listener is removed from the same view it was added to before the reference is
            // dropped. onViewCreated adds it again to the next view.
            rootView.removeOnLayoutChangeListener(layoutChangeListener);
            rootView = null;
        }
        stickIndex = DEFAULT_INDEX;
        // Cancels the GET requests built through ImageRequests under this fragment's tag.
        ImageRequests.cancel(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference lets the width helpers fall back to context-based screen metrics.
        this.activity = null;
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command event) {

        // Action "1" reloads every server-fed section but not the last-study card. A live-booking
        // success refreshes only the live list, and both popup-related actions go through the
        // popup check with the force flag off.
        if (event.action.equals("1")) {
            requestAdPositions(new int[]{2, 4, 5, 12, 14});
            requestShoreTipsDot();
            requestHotCourses();
            requestShortVideos();
            requestFeatureLiving();
        } else if (event.action.equals("预约直播成功")) {
            requestFeatureLiving();
        } else if (event.action.equals("newUserCourseDialogClickClose")) {
            showPopupIfNeeded(false);
        } else if (event.action.equals("showHomeMarketingPopup")) {
            showPopupIfNeeded(false);
        }
    }

    /**
     * 视频浏览人数
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(VisitorsUpdateEvent event) {
        // Searches only the first-four display list. A match gets one more visitor, and only that
        // row is rebound. Because shortVideos is a subList view, the same bean object also sits in
        // allShortVideos.
        for (int i = 0; i < shortVideos.size(); i++) {
            if (shortVideos.get(i).getId() == event.videoId) {
                shortVideos.get(i).setVisitors(shortVideos.get(i).getVisitors() + 1);
                shortVideoAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * 视频收藏状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Range event) {
        // Here event.start carries the video id and event.end the new collection state. No row is
        // rebound, so the change shows the next time that item is bound.
        for (ShortVideoBean.Data shortVideo : shortVideos) {
            if (shortVideo.getId() == event.start) {
                shortVideo.setCollection(event.end);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so onHiddenChanged does not request the new-user alert while the fragment is
        // paused.
        resumed = false;
    }

    @Override
    public void onResume() {
        // Sizes are refreshed even when hidden, so the layout is ready when the fragment is shown
        // again. The data requests below are skipped while hidden.
        super.onResume();
        resumed = true;
        refreshLayoutSizes();

        if (isHidden()) {
            return;
        }

        requestFeatureLiving();

        // A stored coupon JSON opens the countdown coupon dialog. An empty value or the "showed"
        // marker skips it.
        String couponjson = PrefsStore.getInstance().getString("COUPON_INFO", "");
        if (!TextUtils.isEmpty(couponjson) && !"showed".equals(couponjson)) {
            Gson gson = new Gson();
            ActionInfo dataBean = gson.fromJson(couponjson, ActionInfo.class);
            CouponCountDownTimeView.showCouponDialog(dataBean, getActivity());
        }

        // The same new-user check as in onHiddenChanged. A successful alert clears
        // "newUserCourse", so later resumes stop requesting it.
        boolean isNewUser = ConfigPrefs.getBoolean("newUserCourse", false);
        boolean isGuideNew = ConfigPrefs.getBoolean("isGuideNew", true);

        if (isNewUser && !isGuideNew) {
            requestNewUserAlert();
        }

        refreshUserAction();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay is tied to onStart and onStop, so the banner stops cycling while the fragment
        // is not visible.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * 弹框逻辑
     *
     * @param isShowDialog 是否弹框自身
     */
    public final void showPopupIfNeeded(boolean isShowDialog) {
        // Returns early when the fragment is detached or has no view, since the popup path may
        // start an activity.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        View view = getView();
        if (view == null) {
            return;
        }
        boolean isNewUser = ConfigPrefs.getBoolean("newUserCourse", false);
        boolean isGuideNew = ConfigPrefs.getBoolean("isGuideNew", true);
        // Slot 3 is requested when the caller forces it, or when no new-user gift is pending
        // ("newUserCourse" false or "isGuideNew" true). For example, with newUserCourse true,
        // isGuideNew false and the flag false, nothing is requested, because requestNewUserAlert
        // calls back here with true if it shows no gift.
        if (isShowDialog || !isNewUser || isGuideNew) {
            // Once the new-user gift dialog has set this global flag, the marketing popup is not
            // requested.
            if (AppFlags.dialogShown) {
                return;
            }
            requestAdPositions(new int[]{3});
        }
    }

    /**
     * 新人免费课
     */
    public final void requestNewUserAlert() {
        // If the response parses with code 200 and a non-empty course list, the gift dialog is
        // shown. In every other outcome, including a network error, the ad popup is requested with
        // the force flag on.
        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.exam-app.example/api/celery/userCourse/begin/alert",
                params).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        CourseListResponse courseResponse = null;
                        try {
                            courseResponse = new Gson().fromJson(result.data, CourseListResponse.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (courseResponse != null &&
                                courseResponse.getCode() == 200 &&
                                courseResponse.getData() != null &&
                                courseResponse.getData().size() > 0) {
                            List<CourseListResponse.CourseItem> datas = courseResponse.getData();
                            // Without a context nothing is shown and the "newUserCourse" flag is
                            // left set, so a later resume asks again.
                            if (getContext() != null) {
                                Dialog awardDialog = new NewUserGiftDialog(getContext(), datas);
                                // 重置新人课程标记
                                PrefsStore.getInstance().putBoolean("newUserCourse", false);

                                // The global flag is set before show() so that showPopupIfNeeded
                                // sees it and skips the ad popup.
                                if (!awardDialog.isShowing()) {
                                    AppFlags.dialogShown = true;
                                    awardDialog.show();

                                    try {
                                        new JSONObject();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        } else {
                            showPopupIfNeeded(true);
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        showPopupIfNeeded(true);
                    }
                });
    }

    /**
     * 首页广告位
     */
    public final void requestAdPositions(int[] adPositions) {
        // The terminal value 1 is sent with every ad request from this fragment.
        HashMap<String, Object> param = new HashMap<>();
        param.put("terminal", 1);

        List<BoothPosition> positionTypeList = new ArrayList<>();
        for (int position : adPositions) {
            // Slot 12 clears the cached course-tag URL before the request. If the server then
            // returns nothing for 12, no tag URL remains.
            if(position==12){
                // 清除推荐
                PrefsStore.getInstance().remove("courseTagImageUrl");
            }
            positionTypeList.add(new BoothPosition(position));
        }

        param.put("positionTypeList", positionTypeList);
        // The local name says examType, but the value read and sent is the exam period id.
        String examType = PrefsStore.getInstance().getString("examPeriodId", "");
        param.put("examPeriodId", examType);
        int paperType = PrefsStore.getInstance().getInt("paperType", 0);

        param.put("paperType", paperType);


        // Province and city ids are added only for exam type "2". This request names them
        // provinceId and cityId, while the hot-course request uses other keys.
        String examTypeId = PrefsStore.getInstance().getString("examTypeId", "0");
        if ("2".equals(examTypeId)){
            param.put("provinceId", PrefsStore.getInstance().getString("examProvinceId", ""));
            param.put("cityId", PrefsStore.getInstance().getString("examCityId", ""));
        }
        param.put("examTypeId",examTypeId);
        String paramJson = new Gson().toJson(param);
        ((PostRequest) new LoggedPostRequest("https://api.exam-app.example/api/beet/ad/multiple/list", paramJson).tag(this))
                .execute(new JsonCallback() {

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        //广告
                        SplashResponse response = null;
                        Gson gson = new Gson();
                        try {
                            // A malformed body returns without changing any view.
                            response = gson.fromJson(result.data, SplashResponse.class);
                        } catch (JsonSyntaxException e) {
                            e.getMessage();
                            return;
                        }
                        if (response == null || response.getCode() != 200) {
                            return;
                        }
                        if (response.getData() == null) {
                            return;
                        }
                        Map<String, List<SplashBean.DataBean>> data = response.getData();
                        // Every requested slot missing from the response gets an empty list, so
                        // its case still runs and hides its view. For example, if {2,4,5,12,14} is
                        // requested and only "2" comes back, the shortcuts keep just the five
                        // fixed buttons and the capsule and entrance are hidden.
                        for (int position : adPositions) {
                            if (data.get(String.valueOf(position)) == null) {
                                data.put(String.valueOf(position), new ArrayList<>());                           }
                        }

                        // Iterates the response keys rather than the requested positions, so slot
                        // 3 is handled only when the server includes it. Keys with no matching
                        // case are ignored.
                        for (String key : data.keySet()) {
                            List<SplashBean.DataBean> adDatas = data.get(key);
                            switch (key) {
                                case "2"://首页Banner
                                    // An empty banner result hides the banner. bannerList keeps
                                    // the last non-empty list.
                                    if (adDatas != null && adDatas.size() > 0) {
                                        // 保存banner数据
                                        bannerList = adDatas;
                                        // The list is saved before this check, so a click still
                                        // resolves even when the view is already unbound.
                                        if (banner == null) {
                                            break;
                                        }
                                        List<String> imgList = new ArrayList<>();
                                        for (int i = 0; i < bannerList.size(); i++) {
                                            imgList.add(bannerList.get(i).getImageUrl());
                                        }
                                        // Sizing runs before the images are set, so the first
                                        // frame already has the right height. The listener is
                                        // installed before start().
                                        if (imgList.size() > 0) {
                                            //设置图片集合
                                            banner.setVisibility(View.VISIBLE);
                                            // 设置高度
                                            adjustBannerHeight();
                                            //设置点击事件
                                            banner.setOnBannerListener(new ListenerDispatcher(HomeFragment.this, 26));
                                            // Slides change every 3000 ms. Large screens use the
                                            // rounded-corner loader defined below, and other
                                            // devices use GlideImageLoader.
                                            banner.setImages(imgList).setBannerStyle(1)
                                                    .setIndicatorGravity(6)
                                                    .setImageLoader(DeviceTypeUtil.isLargeScreen(getContext()) ? new HomeBannerImageLoader() : new GlideImageLoader())
                                                    .setDelayTime(3000)
                                                    .start();
                                        } else {
                                            banner.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (banner != null) {
                                            banner.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                case "3"://首页广告
                                    // The popup activity opens only with a first item that has an
                                    // image URL, while the global adAllowed flag is set and the
                                    // fragment is attached. The flag is then cleared, so it opens
                                    // at most once until the flag is set again.
                                    if (adDatas != null && !adDatas.isEmpty() && adDatas.get(0).getImageUrl() != null
                                            && AppFlags.adAllowed) {
                                        if (isAdded() && getActivity() != null) {
                                            Intent intent = new Intent(activity, AdAndCouponActivity.class);
                                            intent.putExtra("adBean", adDatas.get(0));
                                            startActivity(intent);
                                            AppFlags.adAllowed = false;
                                        }
                                    }
                                    break;
                                case "4"://首页快捷入口按钮
                                    // The list is rebuilt from five placeholders, with the server
                                    // items appended after them.
                                    shortcutButtons = new ArrayList();

                                    for (int i = 0; i < 5; i++) {
                                        SplashBean.DataBean dataBean =
                                                new SplashBean.DataBean();
                                        shortcutButtons.add(dataBean);
                                    }

                                    if (adDatas != null && adDatas.size() > 0) {
                                        shortcutButtons.addAll(adDatas);
                                    }
                                    // shortcutAdapter is created in onViewCreated, so this case
                                    // relies on the view having been created.
                                    shortcutAdapter.setNewData(shortcutButtons);
                                    if (mStickIndicator != null) {
                                        // Pages hold five buttons each. For example, 5 fixed plus
                                        // 3 server items make 8, so (8 - 1) / 5 + 1 = 2 pages and
                                        // the indicator shows. With no server items, 5 buttons
                                        // give 1 page and the indicator is hidden.
                                        mStickIndicator.setTotalCount((shortcutButtons.size() - 1) / 5 + 1);
                                        mStickIndicator.setVisibility(shortcutButtons.size() > 5 ? View.VISIBLE : View.GONE);
                                    }
                                    pagingHelper.pageCount = (shortcutButtons.size() - 1) / 5 + 1;
                                    break;
                                case "5"://首页胶囊
                                    if (mIvCapsule == null) {
                                        break;
                                    }
                                    // With no capsule data, both the image and its countdown label
                                    // are hidden.
                                    if (adDatas == null || adDatas.isEmpty()) {
                                        mIvCapsule.setVisibility(View.GONE);
                                        mTvCapsuleDay.setVisibility(View.GONE);

                                        break;
                                    }
                                    SplashBean.DataBean dataBean = adDatas.get(0);
                                    if (dataBean == null) {
                                        break;
                                    }
                                    mIvCapsule.setVisibility(View.VISIBLE);
                                    // Large screens size the capsule from the measured content
                                    // width. Other devices use the screen width minus 30dp of
                                    // margin.
                                    if (DeviceTypeUtil.isLargeScreen(getContext())) {
                                        adjustCapsuleSize();
                                    } else {
                                        // 渲染前修改高宽
                                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvCapsule.getLayoutParams();
                                        // The height keeps a 345:88 ratio, multiplied before
                                        // dividing so integer division loses less. For example, a
                                        // width of 1050 px gives 88 * 1050 / 345 = 267.
                                        int width = DensityUtils.getScreenWidth() - DensityUtils.dpToPx(30.0F);
                                        layoutParams.width = width;
                                        // 缩放比 345 : 88
                                        layoutParams.height = 88 * width / 345;
                                        mIvCapsule.setLayoutParams(layoutParams);
                                    }

                                    CommonUtils.loadImage(getContext(), dataBean.getImageUrl(), mIvCapsule);
                                    mIvCapsule.setOnClickListener(new ViewClickDispatcher(13, HomeFragment.this, dataBean));
                                    // The countdown label shows only when the bean has a
                                    // surplus-days value.
                                    if (dataBean.getSurplusDays() != null) {
                                        mTvCapsuleDay.setVisibility(View.VISIBLE);
                                        mTvCapsuleDay.setText("考前倒计时：" + dataBean.getSurplusDays());
                                    } else {
                                        mTvCapsuleDay.setVisibility(View.GONE);
                                    }

                                    break;
                                case "12"://专属课程标签
                                    // Only the first item's image URL is stored, for use elsewhere
                                    // under "courseTagImageUrl".
                                    if(adDatas!=null && !adDatas.isEmpty()){
                                        SplashBean.DataBean adData = adDatas.get(0);
                                        if (adData != null) {
                                            PrefsStore.getInstance().putString("courseTagImageUrl",adData.getImageUrl());
                                        }
                                    }
                                    break;
                                case "14":// 广告入口
                                    if (ivActivityEntrance == null) {
                                        break;
                                    }
                                    // A null first item or an empty list hides the entrance.
                                    if (adDatas != null && !adDatas.isEmpty()) {
                                        if (adDatas.get(0) != null) {
                                            activityEntranceBean = adDatas.get(0);
                                            ivActivityEntrance.setVisibility(View.VISIBLE);
                                            // 加载广告入口图片
                                            if (activity != null && !activity.isFinishing()
                                                    && !activity.isDestroyed()) {
                                                EventTracker.glideForActivity(activity)
                                                        .load(activityEntranceBean.getImageUrl())
                                                        .centerCrop()
                                                        .into(ivActivityEntrance);
                                            }
                                            ivActivityEntrance.setOnClickListener(new ClickDispatcher(HomeFragment.this, 21));
                                        } else {
                                            ivActivityEntrance.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ivActivityEntrance.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Applies the 345:88 capsule ratio to the measured content width, clamped at 0. Used on large
     * screens and on every refreshLayoutSizes pass. Returns early until both the view and the
     * activity are available.
     */
    public final void adjustCapsuleSize() {
        if (mIvCapsule == null || activity == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mIvCapsule.getLayoutParams();
        int width = Math.max(0, getContentWidth());
        layoutParams.width = width;
        // 缩放比 345 : 88
        layoutParams.height = 88 * width / 345;
        mIvCapsule.setLayoutParams(layoutParams);
        // Asks the countdown label, which sits with the capsule, to lay out again after the
        // capsule's size changes.
        requestLayoutIfPresent(mTvCapsuleDay);
    }

    /**
     * 热门课程
     */
    public final void requestHotCourses() {
        // The exam type id is read from PrefParams here, while the other values come from
        // PrefsStore. For exam type "2" the region keys are examProvinceId and examCityId.
        HashMap<String, Object> param = new HashMap<>();
        String examTypeId = PrefParams.getString("examTypeId", "0");
        if ("2".equals(examTypeId)){
            param.put("examProvinceId", PrefsStore.getInstance().getString("examProvinceId", ""));
            param.put("examCityId", PrefsStore.getInstance().getString("examCityId", ""));
        }
        param.put("examTypeId", examTypeId);

        int paperType = PrefsStore.getInstance().getInt("paperType", 0);

        param.put("paperType", paperType);
        String examPeriodId = PrefsStore.getInstance().getString("examPeriodId", "");
        param.put("examPeriodId", examPeriodId);

        String paramJson = new Gson().toJson(param);
        ((PostRequest) new LoggedPostRequest("https://api.exam-app.example/api/chili/homeGoods/popular", paramJson).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // Returns once the view is unbound, since the response would have nowhere
                        // to show.
                        if (mRlHomeHotCourse == null) {
                            return;
                        }
                        CourseListBean response = null;
                        Gson gson = new Gson();
                        try {
                            response = gson.fromJson(result.data, CourseListBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (response != null) {
                            // The section shows only for code 200 with a non-empty list. Any other
                            // outcome, including a parse failure, hides it.
                            hotCourses = response.getData();
                            if (response.getCode() == 200 && hotCourses != null && hotCourses.size() > 0) {
                                mRlHomeHotCourse.setVisibility(View.VISIBLE);
                                courseAdapter.setNewData(hotCourses);
                            } else {
                                mRlHomeHotCourse.setVisibility(View.GONE);
                            }
                        } else {
                            mRlHomeHotCourse.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取小视频列表
     */
    public final void requestShortVideos() {
        // OkGo query parameters: 20 items per page and upward false. Each put passes an empty
        // replace-flag array, leaving OkGo's default behaviour.
        HttpParams params = new HttpParams();

        params.put("pageSize", 20, new boolean[0]);
        params.put("upward", false, new boolean[0]);

        String examType = PrefsStore.getInstance().getString("examTypeId", "0");
        if ("2".equals(examType)){
            params.put("provinceId", PrefParams.getString("examProvinceId", ""), new boolean[0]);
        }
        // The server names differ from the preference names: "subject" receives the exam type id,
        // "examType" the paper type, and "level" the exam period id.
        params.put("subject", examType, new boolean[0]);
        int paperType = PrefsStore.getInt("paperType", 0);

        params.put("examType", paperType, new boolean[0]);

        String examTypeId = PrefsStore.getInstance().getString("examPeriodId", "");
        params.put("level", examTypeId, new boolean[0]);

        ((GetRequest) ImageRequests.get("https://api.exam-app.example/api/beet/short/video/list",
                params).tag(this))
                .execute(new JsonCallback() {

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.y(true);
                        }
                        // Returns once the view is unbound, after the refresh-layout call above
                        // has already run.
                        if (mRlShortVideo == null) {
                            return;
                        }
                        ShortVideoBean response = null;
                        Gson gson = new Gson();
                        try {
                            response = gson.fromJson(result.data, ShortVideoBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (response != null) {
                            if (response.getCode() == 200 && response.getData() != null) {
                                if (response.getData().size() > 0) {
                                    mRlShortVideo.setVisibility(View.VISIBLE);
                                    // At most four videos are displayed. For example, 20 returned
                                    // keeps items 0 to 3 in shortVideos as a subList view, while
                                    // allShortVideos keeps all 20.
                                    if (response.getData().size() > 4) {
                                        shortVideos = response.getData().subList(0, 4);
                                    } else {
                                        shortVideos = response.getData();
                                    }
                                    allShortVideos = response.getData();
                                    shortVideoAdapter.setNewData(shortVideos);
                                } else {
                                    mRlShortVideo.setVisibility(View.GONE);
                                }
                                // For code 200 the method returns here. Any other code shows the
                                // server's message, and a body that does not parse shows a generic
                                // retry toast.
                                return;
                            }
                            showToast(response.getMsg());
                        } else {
                            showToast("连接失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        if (mRlShortVideo == null) {
                            return;
                        }
                        // A network error hides the section, and the refresh layout is called as
                        // in the success path.
                        mRlShortVideo.setVisibility(View.GONE);
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.y(true);
                        }
                    }
                });
    }

    //点击事件
    @OnClick({
            R.id.rl_home_famous_teacher,
            R.id.tv_home_famous_teacher_study_together,
            R.id.tv_home_famous_teacher_video,
            R.id.tv_more_video,
            R.id.tv_home_famous_teacher_course,
            R.id.rl_user_action_content})
    public void onViewClicked(View v) {
        // Any tap inside the fast-click window is ignored for all six views.
        if (dataHelper.isFastClick(null)) {
            return;
        }
        int id = v.getId();
        // All three teacher entries open the same activity and differ only in the page index
        // passed: 0, 1 or 2.
        if (id == R.id.rl_home_famous_teacher || id == R.id.tv_home_famous_teacher_study_together) {//跟名师一起学
            EventTracker.trackJumpLink("跟名师一起学");

            Intent itLearning = new Intent(activity, StudyWithFamousTeacherActivity.class);
            itLearning.putExtra("StudyWithFamousTeacherSelectPage",0);
            startActivity(itLearning);
        } else if (id == R.id.tv_home_famous_teacher_video || id == R.id.tv_more_video) {//观看视频
            EventTracker.trackJumpLink("跟名师一起学");
            Intent itShortVideo = new Intent(activity, StudyWithFamousTeacherActivity.class);
            itShortVideo.putExtra("StudyWithFamousTeacherSelectPage",1);
            startActivity(itShortVideo);
        } else if (id == R.id.tv_home_famous_teacher_course) {//跟名师一起学
            EventTracker.trackJumpLink("跟名师一起学");
            Intent itCourse = new Intent(activity, StudyWithFamousTeacherActivity.class);
            itCourse.putExtra("StudyWithFamousTeacherSelectPage",2);
            startActivity(itCourse);
        } else if (id == R.id.rl_user_action_content) {
            if (userAction != null) {
                EventTracker.trackJumpLink("上次学习到");
                // Handles types 4 and 8 to 13. refreshUserAction has already dropped types 1, 2,
                // 3, 5, 6 and 7, and any other type does nothing here.
                switch (userAction.type) {
                    case 4:// 题库 - 章节练习
                        // 启动练习答题页
                        Intent intent = new Intent(getContext(), QuestionAnswerActivity.class);
                        // A record without a positive subject id shows a toast instead of starting
                        // the screen.
                        if (userAction.subjectId <= 0) {
                            showToast("上次练习科目信息无效，请从题库重新进入");
                            break;
                        }
                        // The mode is trimmed and lower-cased, and an empty mode becomes
                        // "chapter". For example, " Smart " becomes "smart".
                        String practiceMode = TextUtils.isEmpty(userAction.practiceMode)
                                ? "chapter"
                                : userAction.practiceMode.trim().toLowerCase(Locale.ROOT);
                        // refId falls back to subEleId when it is not positive. For example, refId
                        // 0 and subEleId 57 send 57.
                        long refId = userAction.refId > 0 ? userAction.refId : userAction.subEleId;
                        // Only "smart" mode may start without a positive reference id. Every other
                        // mode shows a toast instead.
                        if (!"smart".equals(practiceMode)
                                && refId <= 0) {
                            showToast("上次练习信息无效，请从题库重新进入");
                            break;
                        }

                        intent.putExtra("extra_question_bank_ref_id", refId);

                        intent.putExtra("subjectId",userAction.subjectId);
                        intent.putExtra("subjectVersionId", userAction.subjectVersionId);
                        intent.putExtra("subEleName", userAction.subEleName);
                        // The mode, title, question mode, count and session extras are sent only
                        // when the record carried its own practice mode.
                        if (!TextUtils.isEmpty(userAction.practiceMode)) {
                            intent.putExtra("extra_question_bank_practice_mode", practiceMode);
                            intent.putExtra("extra_question_bank_ref_id", refId);
                            intent.putExtra("extra_question_bank_page_title", userAction.name);
                            int questionMode = 0;
                            // An empty answerMode keeps the stored questionMode, "recite" forces
                            // 1, and any other answerMode sends 0.
                            if (TextUtils.isEmpty(userAction.answerMode)) {
                                questionMode = userAction.questionMode;
                            } else if ("recite".equals(userAction.answerMode)) {
                                questionMode = 1;
                            }
                            intent.putExtra("questionMode", questionMode);
                            if (userAction.questionCount > 0) {
                                intent.putExtra("questionCount", userAction.questionCount);
                            }
                            if (userAction.sessionId > 0) {
                                intent.putExtra("extra_question_bank_resume_session_id", userAction.sessionId);
                            }
                        }
                        startActivity(intent);
                        break;
                    case 11:
                    case 12:
                        if (userAction.subjectId <= 0) {
                            showToast("上次题库科目信息无效，请重新进入");
                            break;
                        }
                        Intent intent1 = new Intent(activity, QuestionBookTreeActivity.class);
                        intent1.putExtra("subjectId",userAction.subjectId);
                        // Type 12 opens the tree in "wrong" mode. Type 11 opens it in "favorite"
                        // mode.
                        intent1.putExtra("extra_question_bank_practice_mode",
                                userAction.type == 12
                                        ? "wrong"
                                        : "favorite");
                        startActivity(intent1);
                        break;
                    case 13:
                        if (userAction.subjectId <= 0) {
                            showToast("上次题库科目信息无效，请重新进入");
                            break;
                        }
                        Intent intent2 = new Intent(activity, ExerciseRecordActivity.class);
                        intent2.putExtra("subjectId",userAction.subjectId);
                        startActivity(intent2);
                        break;
                    // Type 8 always plays the course online by schedule and course id.
                    case 8:
                        CourseVideoLauncher.getInstance().playCourse(activity,
                                userAction.scheduleId, userAction.courseId);
                        break;
                    case 9:
                        // For type 9 the offline path needs both the video and signal models
                        // complete in the BJ case, or the video id downloaded otherwise. If not,
                        // it falls back to online play.
                        boolean isDownloaded = false;
                        if (userAction.isBJDownload ) {
                            isDownloaded = CommonUtils.isDownloadComplete(userAction.videoModel) && CommonUtils.isDownloadComplete(userAction.signalModel);
                        } else {
                            isDownloaded = CommonUtils.isVideoDownloaded(userAction.videoId);
                        }
                        if (!isDownloaded) {
                            CourseVideoLauncher.getInstance().playCourse(activity,
                                    userAction.scheduleId, userAction.courseId);
                            break;
                        }
                        if (userAction.isBJDownload ) {
                            CommonUtils.startBjPlayback(activity, userAction.roomId,
                                    userAction.videoToken, userAction.courseId,
                                    userAction.scheduleId, userAction.videoId,
                                    userAction.scheduleName, userAction.courseName,
                                    userAction.videoModel,userAction.signalModel
                            );
                        } else {
                            CommonUtils.startPlayback(activity, userAction.roomId,
                                    userAction.videoToken, userAction.courseId,
                                    userAction.scheduleId, userAction.videoId,
                                    userAction.scheduleName, userAction.courseName
                            );
                        }
                        break;
                    case 10:
                        // Type 10 checks only the video model in the BJ case before choosing
                        // offline playback.
                        boolean isDownloaded2 = false;
                        if (userAction.isBJDownload) {
                            isDownloaded2 = CommonUtils.isDownloadComplete(userAction.videoModel);
                        } else {
                            isDownloaded2 = CommonUtils.isVideoDownloaded(userAction.videoId);
                        }
                        if (!isDownloaded2) {
                            CourseVideoLauncher.getInstance().playCourse(activity,
                                    userAction.scheduleId, userAction.courseId);
                            break;
                        }
                        if (userAction.isBJDownload) {
                            CommonUtils.playOfflineBjVideo(activity, userAction.roomId,
                                    userAction.courseId, userAction.scheduleId, userAction.videoId,
                                    userAction.videoToken, userAction.scheduleName,
                                    userAction.courseName, userAction.videoModel);
                        } else {
                            CommonUtils.playOfflineVideo(activity, userAction.roomId,
                                    userAction.courseId, userAction.scheduleId, userAction.videoId,
                                    userAction.videoToken, userAction.scheduleName,
                                    userAction.courseName
                            );
                        }
                        break;
                }
            } else {
                // No usable record: the "courseTag" Command is posted for another subscriber to
                // handle.
                EventBus.getDefault().post(new Command("courseTag"));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice. Unregistering happens only in
        // onDestroy, so a recreated view would otherwise register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutChangeDispatcher layoutChangeListener = this.layoutChangeListener;
        // Removing before adding keeps one copy of the listener on a view that gets this call
        // again.
        view.removeOnLayoutChangeListener(layoutChangeListener);
        view.addOnLayoutChangeListener(layoutChangeListener);
        // Posted, so it runs after the view is attached and has its first layout.
        view.post(new UiActionRunnable(this, 17));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);// 布局管理器。
        mRvShortcutButtons.setLayoutManager(linearLayoutManager);
        PagingScrollHelper helper = new PagingScrollHelper();
        pagingHelper = helper;
        RecyclerView shortcutRecyclerView = mRvShortcutButtons;
        if (shortcutRecyclerView == null) {
            throw new IllegalArgumentException("recycleView must be not null");
        }
        // The paging helper is wired by hand: it gets the RecyclerView and its scroll listener,
        // starts from a reset state, uses a threshold divisor of 10, and reports page changes to
        // ListenerRouter.
        helper.recyclerView = shortcutRecyclerView;
        shortcutRecyclerView.addOnScrollListener(helper.scrollListener);
        helper.reset();
        pagingHelper.thresholdDivisor = 10;
        pagingHelper.pageListener = new ListenerRouter(this, 25);
        // 列表数据集合
        shortcutAdapter = new ShortcutAdapter(shortcutButtons);
        // The adapter starts on the current shortcutButtons list. The slot 4 result later swaps in
        // a new list through setNewData.
        shortcutAdapter.setOnItemClickListener(new ActionListenerAdapter(this, 14));
        mRvShortcutButtons.setAdapter(shortcutAdapter);

        //推荐直播
        mRvFeatureLiving.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false));

        // Item spacing is supplied by a decoration that holds the fragment.
        featureLivingAdapter = new FeatureLivingAdapter(featureLivings, getActivity());
        mRvFeatureLiving.addItemDecoration(new CourseSpacingDecoration(this));
        mRvFeatureLiving.setAdapter(featureLivingAdapter);
        featureLivingAdapter.setOnItemClickListener(new HomeItemClickListener(this,0));

        tv_morefeature.setOnClickListener(new SwitchClickListener(this,1));

        mRvShortVideo.setLayoutManager(new GridLayoutManager(activity, CommonUtils.getTabletColumns(getContext())));// 布局管理器。
        // 列表数据集合
        shortVideoAdapter = new HomeShortVideoAdapter(shortVideos);
        // The grid span and the adapter's column count come from the same call, so they match.
        // refreshLayoutSizes updates both together.
        shortVideoAdapter.setColumnCount(CommonUtils.getTabletColumns(getContext()));
        shortVideoAdapter.setEnableLoadMore(false);
        shortVideoAdapter.setOnItemClickListener(new HomeFragmentListener(this));
        mRvShortVideo.setAdapter(shortVideoAdapter);

        mSmartRefreshLayout.L = false;

        //热门课程
        mRvHotCourse.setLayoutManager(new LinearLayoutManager(getContext()));// 布局管理器。
        // A one-column spacing decoration with 0dp spacing.
        mRvHotCourse.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(0.0F), 0));
        courseAdapter = new Course2Adapter(hotCourses);
        courseAdapter.setOnItemClickListener(new HomeItemClickListener(this, 1));
        mRvHotCourse.setAdapter(courseAdapter);

        // The same listener class used for short-video item clicks is assigned to the refresh
        // layout.
        mSmartRefreshLayout.b0 = new HomeFragmentListener(this);

        refreshUserAction();

        refreshLayoutSizes();

        // The notification prompt runs on each view creation until the "NOTIFICATION" preference
        // is true.
        if (!PrefsStore.getInstance().getBoolean("NOTIFICATION", false)) {
            NotificationPrompt.showNotificationPrompt(getActivity());
        }
    }

    /**
     * Views are resized first, then the measured root width is pushed into the adapters, the grid
     * span is recomputed, and the lists are rebound and laid out again. The shortcut runnable is
     * posted so it runs after the layout pass requested here.
     */
    public final void refreshLayoutSizes() {
        adjustBannerHeight();
        requestLayoutIfPresent(feature_living_layout);
        requestLayoutIfPresent(mRlHomeHotCourse);
        requestLayoutIfPresent(mRlShortVideo);
        requestLayoutIfPresent(ivActivityEntrance);
        adjustCapsuleSize();

        int contentWidth = getRootWidth();
        if (featureLivingAdapter != null) {
            featureLivingAdapter.availableWidth = contentWidth;
            featureLivingAdapter.notifyDataSetChanged();
        }
        if (mRvShortVideo != null) {
            RecyclerView.LayoutManager layoutManager = mRvShortVideo.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanCount(CommonUtils.getTabletColumns(getContext()));
            }
        }
        if (shortVideoAdapter != null) {
            shortVideoAdapter.containerWidth = contentWidth;
            shortVideoAdapter.setColumnCount(CommonUtils.getTabletColumns(getContext()));
            shortVideoAdapter.notifyDataSetChanged();
        }
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }

        requestLayoutIfPresent(mRvFeatureLiving);
        requestLayoutIfPresent(mRvHotCourse);
        requestLayoutIfPresent(mRvShortVideo);

        if (mRvShortcutButtons != null) {
            mRvShortcutButtons.post(new SwitchRunnable(this, 20));
        }
    }

    /**
     * A null-safe wrapper, since many bound views may already be gone when sizes refresh.
     */
    public static void requestLayoutIfPresent(View view) {
        if (view != null) {
            view.requestLayout();
        }
    }

    /**
     * The root view's measured width is 0 before the first layout. In that case it falls back to
     * the activity width, then to the screen width from the context.
     */
    public final int getRootWidth() {
        if (rootView != null && rootView.getWidth() > 0) {
            return rootView.getWidth();
        }
        if (activity == null) {
            return DensityUtils.getScreenWidthFromContext(getContext());
        }
        int activityWidth = DensityUtils.getActivityWidth(activity);
        return activityWidth > 0 ? activityWidth : DensityUtils.getScreenWidthFromContext(getContext());
    }

    /**
     * Subtracts 30dp of side margin from the root width. For example, 1080 px at density 3 gives
     * 1080 - 90 = 990. Returns 0 while detached, and callers clamp negative results.
     */
    public final int getContentWidth() {
        if (activity == null) {
            return 0;
        }
        return getRootWidth() - DensityUtils.dpToPxContext(activity, 30.0F);
    }

    /**
     * Used only on large screens. Stretches each banner image to the view and clips it to rounded
     * corners.
     */
    public static class HomeBannerImageLoader extends ImageLoader {
        /**
         * The outer fragment can still create it, because a nested class's private constructor is
         * reachable from its enclosing class.
         */
        private HomeBannerImageLoader() {}

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The corner radius is 8dp. The outline reads the view's current size each time it is
            // queried, so the corners follow any resize.
            float radius = DensityUtils.dpToPxContext(context, 8.0F);
            imageView.setClipToOutline(true);
            imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            // Loads through the application context instead of the context passed in.
            EventTracker.glideForContext(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    /**
     * 近期直播接口
     */
    public final void requestFeatureLiving(){
        // This endpoint takes the period and type ids under the keys "examPeriod" and "examType".
        HashMap<String, Object> param = new HashMap<>();
        String hot_examPeriod = PrefsStore.getInstance().getString("examPeriodId", "");
        param.put("examPeriod", hot_examPeriod);

        String hot_examType = PrefsStore.getInstance().getString("examTypeId", "");
        param.put("examType", hot_examType);

        int hot_paperType = PrefsStore.getInstance().getInt("paperType", 0);
        param.put("paperType", hot_paperType);

        String paramJson = new Gson().toJson(param);
        ((PostRequest) new LoggedPostRequest("https://api.exam-app.example/api/chili/recentLives/list", paramJson).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (feature_living_layout == null) {
                            return;
                        }
                        FeatureLivingBean response = null;
                        Gson gson = new Gson();
                        try {
                            response = gson.fromJson(result.data, FeatureLivingBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Only code 200 with a non-empty list shows the section. A parse failure,
                        // any other code or a network error hides it.
                        if (response != null && response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                feature_living_layout.setVisibility(View.VISIBLE);
                                featureLivings =  response.getData();
                                // The adapter gets fullWidth true only when there is more than one
                                // live item.
                                featureLivingAdapter.fullWidth = featureLivings.size() > 1;
                                featureLivingAdapter.setNewData(featureLivings);
                            }else{
                                feature_living_layout.setVisibility(View.GONE);
                            }
                        }else{
                            feature_living_layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(HttpResult<String> result) {
                        LogUtil2.logError(result.error);
                        if (feature_living_layout != null) {
                            feature_living_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Reads the cached record, filters it, then fills the four card views. Returns at once while
     * the icon view is unbound.
     */
    public final void refreshUserAction() {
        if (mIvUserActionIcon == null) {
            return;
        }
        UserActionCache.getInstance();
        // 按用户读取缓存的上次学习记录
        String cacheKey = StringUtils2.concat("userAction", PrefsStore.getInstance().getString("userId", ""));
        String actionJson;
        // The cache key combines "userAction" with the stored userId, so each user keeps a
        // separate record in the "userAction" preferences file.
        try {
            SharedPreferences sharedPreferences = AppContext.getInstance().getSharedPreferences("userAction", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                actionJson = sharedPreferences.getString(cacheKey, "");
            } else {
                actionJson = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            actionJson = "";
        }
        PracticeParams cachedAction;
        if (!TextUtils.isEmpty(actionJson)) {
            try {
                cachedAction = new Gson().fromJson(actionJson, PracticeParams.class);
                // Records rejected by UserActionCache.shouldDiscard are treated like a missing
                // record.
                if (UserActionCache.shouldDiscard(cachedAction)) {
                    cachedAction = null;
                }
            } catch (RuntimeException e) {
                // 缓存无法解析时删除
                try {
                    // JSON that cannot be parsed is removed with a synchronous commit, so later
                    // refreshes stop hitting the same failure.
                    SharedPreferences sharedPreferences = AppContext.getInstance().getSharedPreferences("userAction", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.remove(cacheKey);
                        editor.commit();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                cachedAction = null;
            }
        } else {
            cachedAction = null;
        }
        userAction = cachedAction;
        // Types 1, 2, 3, 5, 6 and 7 are dropped, so the card shows its empty state for them.
        if (userAction != null && (userAction.type == 1 ||
                userAction.type == 2 ||
                userAction.type == 3 ||
                userAction.type == 5 ||
                userAction.type == 6 ||
                userAction.type == 7)) {
            userAction = null;
        }
        if (userAction != null) {
            // Types 8 to 10 use the course labels. Any other remaining type uses the question-bank
            // labels.
            if (userAction.type == 8 || userAction.type == 9 || userAction.type == 10) {
                mIvUserActionIcon.setImageResource(R.drawable.ic_user_action_exercise);
                mTvUserActionTitle.setText("上次学到｜课程");
                mTvUserActionContinue.setText("继续学习");
                // An empty course name leaves whatever main title the view already showed.
                if (!TextUtils.isEmpty(userAction.courseName)) {
                    mTvUserActionMainTitle.setText(userAction.courseName);
                }
                if (TextUtils.isEmpty(userAction.scheduleName)) {
                    mTvUserActionSubheading.setVisibility(View.GONE);
                } else {
                    mTvUserActionSubheading.setVisibility(View.VISIBLE);
                    mTvUserActionSubheading.setText(userAction.scheduleName);
                }
            } else {
                mIvUserActionIcon.setImageResource(R.drawable.ic_user_action_exercise);
                mTvUserActionTitle.setText("上次学到｜题库");
                mTvUserActionContinue.setText("继续练习");
                // Only types 4, 11, 12 and 13 set a main title. Any other type keeps the previous
                // text.
                switch (userAction.type) {
                    case 11:
                        mTvUserActionMainTitle.setText("我的收藏");
                        break;
                    case 12:
                        mTvUserActionMainTitle.setText("我的错题");
                        break;
                    case 13:
                        mTvUserActionMainTitle.setText("练习记录");
                        break;
                    case 4:
                        mTvUserActionMainTitle.setText("章节练习");
                        break;
                }
                if (TextUtils.isEmpty(userAction.name)) {
                    mTvUserActionSubheading.setVisibility(View.GONE);
                } else {
                    mTvUserActionSubheading.setVisibility(View.VISIBLE);
                    mTvUserActionSubheading.setText(userAction.name);
                }
            }
            return;
        }
        // Empty state: the subheading stays visible but holds an empty string.
        mTvUserActionContinue.setText("去学习");
        mIvUserActionIcon.setImageResource(R.drawable.ic_user_action_exercise);
        mTvUserActionTitle.setText("上次学到 | 暂无");
        mTvUserActionMainTitle.setText("您还没有学习呢");
        mTvUserActionSubheading.setVisibility(View.VISIBLE);
        mTvUserActionSubheading.setText("");
    }

    /**
     * Asks whether the tips shortcut should show its dot. Only the latest call's response is
     * applied, and only a changed value rebinds the button.
     */
    public final void requestShoreTipsDot() {
        requestSeq++;
        long requestId = requestSeq;
        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.exam-app.example/api/beet/shore/tips/dot",
                params).tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // 只处理最近一次请求的结果
                        if (requestId != requestSeq) {
                            // For example, if call 1 and then call 2 are sent and call 1's
                            // response arrives last, its id 1 does not equal requestSeq 2 and it
                            // is ignored.
                            return;
                        }
                        try {
                            // A body that does not parse, a null response or a non-200 code leaves
                            // the dot unchanged.
                            SuccessFlagResponse response = new Gson().fromJson(result.data,
                                    SuccessFlagResponse.class);
                            if (response == null || response.getCode() != 200) {
                                return;
                            }
                            boolean shouldShow = response.getData();
                            if (shortcutDotVisible != shouldShow) {
                                shortcutDotVisible = shouldShow;
                                // Position 1 is the fixed tips button, the only one whose binding
                                // reads shortcutDotVisible.
                                if (shortcutAdapter != null && shortcutAdapter.getItemCount() > 0) {
                                    shortcutAdapter.notifyItemChanged(1);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.getMessage();
                        }
                    }
                });
    }

    /**
     * Sets the banner height at a 345:140 ratio to a chosen width. A root wider than half the
     * longer screen side counts as a tablet.
     */
    public final void adjustBannerHeight() {
        if (banner == null || activity == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();

        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();
        int largerScreenSide = Math.max(screenWidth, screenHeight);
        boolean isTablet = largerScreenSide > 0
                && getRootWidth() > largerScreenSide * 50 / 100;

        // Tablets base the width on the shorter screen side minus 30dp, so landscape does not
        // produce a very tall banner. For example, 2560x1600 at density 2 gives 1600 - 60 = 1540
        // and a height of 140 * 1540 / 345 = 624.
        int bWidth = isTablet
                ? (activity == null ? getContentWidth() : Math.min(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight()) - DensityUtils.dpToPxContext(activity, 30.0F))
                : getContentWidth();
        // Phones use the content width. For example, 990 gives 140 * 990 / 345 = 401. Heights are
        // clamped at 0.
        layoutParams.height = Math.max(0, 140 * bWidth / 345);
        banner.setLayoutParams(layoutParams);
    }

    /**
     * Binds shortcutButtons into the paged horizontal row. Layout positions 0 to 4 always show
     * fixed labels and icons whatever bean they hold, and later positions show the server bean's
     * title and image.
     */
    public final class ShortcutAdapter extends BaseQuickAdapter {
        public ShortcutAdapter(List data) {
            super(R.layout.item_home_shortcut_buttons, data);
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            SplashBean.DataBean dataBean = (SplashBean.DataBean) item;
            LinearLayout layout = helper.getView(R.id.ll_shortcut_button);
            ImageView ivDot = helper.getView(R.id.iv_shortcut_button_dot);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            // Each button gets content width divided by min(count, 5), with at least 1, so a page
            // shows five buttons. For example, 990 px with 8 buttons gives 198 px each.
            int size = Math.min(shortcutButtons.size(), 5);
            size = Math.max(1, size);
            int contentWidth = getContentWidth();
            layoutParams.width = Math.max(0, contentWidth) / size;
            layout.setLayoutParams(layoutParams);

            if (helper.getLayoutPosition() == 0) {
                ivDot.setVisibility(View.GONE);
                helper.setText(R.id.tv_shortcut_button_name, "资料站");
                helper.setImageResource(R.id.iv_shortcut_button, R.drawable.ic_home_shortcut_button_knowledge);
            } else if(helper.getLayoutPosition() == 1){
                helper.setText(R.id.tv_shortcut_button_name, "上岸锦囊");
                helper.setImageResource(R.id.iv_shortcut_button, R.drawable.ic_home_shortcut_button_hacks);
                // Only this tips button reads the dot flag. All other positions hide their dot.
                ivDot.setVisibility(shortcutDotVisible ? View.VISIBLE : View.GONE);
            } else if(helper.getLayoutPosition() == 2){
                ivDot.setVisibility(View.GONE);
                helper.setText(R.id.tv_shortcut_button_name, "接好运");
                helper.setImageResource(R.id.iv_shortcut_button, R.drawable.ic_home_shortcut_button_luck);
            } else if(helper.getLayoutPosition() == 3){
                ivDot.setVisibility(View.GONE);
                helper.setText(R.id.tv_shortcut_button_name, "时政题库");
                helper.setImageResource(R.id.iv_shortcut_button, R.drawable.ic_home_shortcut_button_article);
            } else if(helper.getLayoutPosition() == 4){
                ivDot.setVisibility(View.GONE);
                helper.setText(R.id.tv_shortcut_button_name, "关于我们");
                helper.setImageResource(R.id.iv_shortcut_button, R.drawable.ic_home_shortcut_button_about);
            }else {
                // Server items are loaded without a placeholder, and a null title or image URL
                // leaves that field as it was.
                ivDot.setVisibility(View.GONE);
                if (dataBean.getTitle() != null) {
                    helper.setText(R.id.tv_shortcut_button_name, dataBean.getTitle());
                }
                if(dataBean.getImageUrl() != null){
                    CommonUtils.loadImageNoPlaceholder(activity, dataBean.getImageUrl(), (ImageView) helper.getView(R.id.iv_shortcut_button));
                }
            }
        }
    }


    /**
     * 弹窗回调
     */

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void ClosebtnMessage(CloseButtonEvent event) {

        // Closing the version dialog reports the offered version as ignored when versionInfo is
        // set. The popup check then runs either way.
        if (versionInfo != null) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("versionCode", versionInfo.getVersionCode());
            param.put("versionName", versionInfo.getVersionName());
            param.put("ignore", true);

            String paramJson = new Gson().toJson(param);
            ((PostRequest) new LoggedPostRequest("https://api.exam-app.example/api/beet/app/userVersion", paramJson).tag(this))
                    .execute(new EmptyActivityCallback(activity));
        }

        showPopupIfAttached();

    }

    /**
     * Shows the popup only while attached, with the force flag off, so the new-user rule in
     * showPopupIfNeeded still applies.
     */
    public final void showPopupIfAttached() {
        if (isAdded() && getActivity() != null) {
            showPopupIfNeeded(false);
        }
    }
}
