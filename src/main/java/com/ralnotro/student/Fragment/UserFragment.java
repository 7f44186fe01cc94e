/*
 * Builds the user profile page. onCreateView finds the views, onViewCreated registers with
 * EventBus and wires the header clicks, and onResume fires a batch of GET and POST requests, each
 * tagged with this fragment. Avatar and nickname are first shown from PrefsStore, then replaced
 * when the response to fetchProfile arrives, which also writes them back to PrefsStore for the
 * next visit. The menu list is rebuilt on every resume from the isQualified and isTeacher flags.
 * Because hide and show do not call onResume, onHiddenChanged repeats the profile and count
 * requests. The nested adapters render today's course rows and time tabs.
 */
package com.ralnotro.student.Fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.Myview.CustomLinearLayoutManager;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.UserFragmentItemAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.UserInfoBean2;
import com.ralnotro.student.modle.UserOtherBean;
import com.ralnotro.student.netUrl.ImageRequests;

import de.hdodenhof.circleimageview.CircleImageView;

import apimodel.CourseScheduleListResponse2;
import apimodel.MultiItemTitle;

import app.callback2.CouponCountCallback;
import app.callback2.CourseFlowerCallback;
import app.callback2.CourseListCallback;
import app.callback2.GroupAliasCallback;
import app.callback2.SwitchClickListener;
import app.callback2.UserEntryClickListener;
import app.callback2.UserFlagCallback;
import app.callback2.UserMenuListener;
import app.callback2.UserMessageClickListener;

import app.dialog.ModifyExamTypeDialog;
import app.dialog.ProductResearchDialog;

import app.dispatch2.MultiViewClickListener;

import app.ui2.CommonUtils;
import app.ui2.DateFormatter;
import app.ui2.DensityUtils;
import app.ui2.PrefsStore;

import app.logging.LogHelper;
import util.LogUtil2;
import text.StringUtils2;

import app.click2.ClickHandler;
import app.ui.click.ClickDispatcher;
import app.callbacks.CallbackDispatcher;
import app.model2.Command;
import callback.JsonCallback;
import app.net.response.HttpResult;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class UserFragment extends BaseFragment {
    public static int MODE = 0;
    public static final int DEFAULT_INT = 0;
    public CircleImageView avatarView;
    public ImageView hatIcon;
    public TextView nicknameView;
    public ImageView settingIcon;
    public ImageView noticeIcon;
    public LinearLayout studyCentreLayout;
    public TextView totalCountView;
    public RecyclerView topRecyclerView;
    public RecyclerView contractRecyclerView;
    public LinearLayout emptyLayout;
    public TextView emptyTipView;
    public TextView emptyButton;
    public LinearLayout todayLayout;
    public RecyclerView listRecyclerView;
    public final ArrayList<MultiItemTitle> menuItems = new ArrayList<>();
    public UserOtherBean.DataBean profileData;
    public UserFragmentItemAdapter itemAdapter;

    /**
     * Read by buildMenuItems; when true, a correction entry and a separator are appended at the
     * end of the menu.
     */
    public boolean isTeacher = false;

    /**
     * Read by buildMenuItems; when true, an extra entry is inserted third, shifting every later
     * menu position by one.
     */
    public boolean isQualified = false;

    /**
     * Guard for fetchProfile: set before its POST starts and cleared in onFinish or onDestroyView,
     * so a second profile request is not started while one is pending.
     */
    public boolean requestInFlight = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_user_pager, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView, so onMainEventBus only receives
        // events while the view exists.
        EventBus.getDefault().register(this);

        settingIcon.setOnClickListener(new SwitchClickListener(this, 2));
        studyCentreLayout.setOnClickListener(new UserEntryClickListener(this, 0));
        noticeIcon.setOnClickListener(new UserMessageClickListener(this, 0));
        totalCountView.setOnClickListener(new DispatchClickListener(this, 15));

    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Requests started with tag(this) are cancelled by that tag here.
        net.jalvovia.HttpManager.InstanceHolder.instance.cancelTag(this);
        // Reset so the guard cannot stay set and block fetchProfile when the view is created
        // again.
        requestInFlight = false;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragment hide and show do not call onResume, so the profile and count requests are
        // repeated here each time the page is shown again.
        if (!hidden) {
            fetchProfile();
            initData();
        }
    }

    private void initView(View rootView) {

        noticeIcon = rootView.findViewById(R.id.iv_notice);
        settingIcon = rootView.findViewById(R.id.iv_setting);
        avatarView = rootView.findViewById(R.id.iv_touxiang);
        hatIcon = rootView.findViewById(R.id.iv_hat);

        nicknameView = rootView.findViewById(R.id.tv_nickname);

        studyCentreLayout = rootView.findViewById(R.id.ll_user_center_study_centre);
        totalCountView = rootView.findViewById(R.id.tv_allnum);

        topRecyclerView = rootView.findViewById(R.id.rv_list_top);
        contractRecyclerView = rootView.findViewById(R.id.rv_list_contract);
        emptyTipView = rootView.findViewById(R.id.tv_empty_tip);
        emptyButton = rootView.findViewById(R.id.tv_empty_btn);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        todayLayout = rootView.findViewById(R.id.ll_today);

        listRecyclerView = rootView.findViewById(R.id.id_list_layout);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // 只在页面可见时拉取用户资料。
        if (!isHidden()) {
            // initData below runs regardless of visibility, so a hidden page still refreshes its
            // counts.
            fetchProfile();
        }
        String url54 = "https://api.campus.example/api/caraway/coupon/userCouponCount";
        HttpParams params54 = new HttpParams();
        ImageRequests.get(url54, params54)
                .tag(this)
                .execute(new CouponCountCallback(this));

        initData();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
        // 两个日期之间显示帽子，并缩小头像。
        if (DateFormatter.getInstance().isAfterNow("2023-01-16 00:00:00") || !DateFormatter.getInstance().isAfterNow("2023-02-05 23:59:59")) {

            // Reached when isAfterNow is true for the first string or false for the second; the
            // hat branch below needs both checks to go the other way.
            hatIcon.setVisibility(View.GONE);

            layoutParams.height = DensityUtils.dp2px(getContext(), 57);
            layoutParams.width = DensityUtils.dp2px(getContext(), 57);
            layoutParams.setMargins(0, DensityUtils.dp2px(getContext(), 15), 0, 0);
        } else {

            hatIcon.setVisibility(View.VISIBLE);

            layoutParams.height = DensityUtils.dp2px(getContext(), 50);
            layoutParams.width = DensityUtils.dp2px(getContext(), 50);
            layoutParams.setMargins(0, DensityUtils.dp2px(getContext(), 25), 0, 0);
        }
        // The params object was edited in place; setting it again makes the view request a new
        // layout.
        avatarView.setLayoutParams(layoutParams);

        // 先显示本地保存的头像和昵称。
        CommonUtils.loadAvatar(this, PrefsStore.getInstance().getString("avatar", ""), avatarView);
        // An empty cached nickname leaves whatever text the view already shows.
        String name = PrefsStore.getInstance().getString("nickname", "");
        if (!name.isEmpty()) {
            nicknameView.setText(name);
        }


        String url1 = "https://api.campus.example/api/celery/userCourse/todayCourse";
        HttpParams params1 = new HttpParams();

        ImageRequests.get(url1, params1).tag(this)
                .execute(new CourseListCallback(this));

        PrefsStore.getInstance();
        // Both IDs default to 0 when the preferences are missing or reading them throws, for
        // example when a value of another type is stored under the key.
        long scheduleId;
        try {
            SharedPreferences preferences = PrefsStore.getPreferences();
            if (preferences != null) {
                scheduleId = preferences.getLong("userscheduleId", 0L);
            } else {
                scheduleId = 0L;
            }
        } catch (Exception e) {
            e.printStackTrace();
            scheduleId = 0L;
        }
        PrefsStore.getInstance();
        long courseId;
        try {
            SharedPreferences preferences = PrefsStore.getPreferences();
            if (preferences != null) {
                courseId = preferences.getLong("usercourseId", 0L);
            } else {
                courseId = 0L;
            }
        } catch (Exception e) {
            e.printStackTrace();
            courseId = 0L;
        }
        // 0 means no stored ID. The request is sent when either ID is set; for example, scheduleId
        // 0 and courseId 12 still send both values.
        if (scheduleId != 0L || courseId != 0L) {
            String url2 = "https://api.campus.example/api/celery/achievement/redFlowerCheck";
            HttpParams params2 = new HttpParams();
            params2.put("courseId", courseId);
            params2.put("scheduleId", scheduleId);
            params2.put("type", 1);
            ImageRequests.get(url2, params2)
                    .tag(this)
                    .execute(new CourseFlowerCallback(this));
        }

        // Rebuilt before a new adapter is created, so the list reflects isQualified and isTeacher
        // as they stand at this moment.
        buildMenuItems();
        // With focus and nested scrolling turned off, the outer layout handles scrolling and the
        // list does not take focus.
        listRecyclerView.setFocusable(false);
        listRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        listRecyclerView.setLayoutManager(linearLayoutManager2);
        // A fresh adapter on every resume replaces the previous one along with its click listener.
        itemAdapter = new UserFragmentItemAdapter(menuItems);
        listRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new UserMenuListener(this));

        String url5 = "https://api.campus.example/api/celery/correct/teacher/role";
        HttpParams params5 = new HttpParams();
        ImageRequests.get(url5, params5)
                .tag(this)
                .execute(new GroupAliasCallback(this));

        String url7 = "https://api.campus.example/api/tea/sac/user/qualification";
        HttpParams params7 = new HttpParams();
        ImageRequests.get(url7, params7)
                .tag(this)
                .execute(new UserFlagCallback(this));

    }

    public final void fetchProfile() {
        // A second call while the first POST is pending returns at once, for example when onResume
        // and onHiddenChanged both fire.
        if (requestInFlight) return;
        requestInFlight = true;

        String urlnew = "https://api.campus.example/api/graft/user/profile/old";
        String data = "{" +
                "}";

        PostRequest<String> request = new LoggedPostRequest(urlnew, data).tag(this);

        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {

                try {
                    Gson gson = new Gson();
                    UserInfoBean2 userInfo = gson.fromJson(httpResult.data, UserInfoBean2.class);

                    // Only code 200 with non-null data updates the views and PrefsStore; any other
                    // parsed reply leaves them unchanged.
                    if (userInfo != null && userInfo.getCode() == 200 && userInfo.getData() != null) {
                        updateUserInfo(UserFragment.this, userInfo.getData());
                    } else if (userInfo != null) {
                        userInfo.getMsg();
                    }
                } catch (JsonSyntaxException e) {
                    // JSON parsing error
                    e.getMessage();
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                LogUtil2.logError(result.error);
                result.getResponseMessage();
            }

            @Override
            public void onFinish() {
                // Clears the guard once the request ends, letting the next fetchProfile start.
                requestInFlight = false;
            }
        });

    }

    /**
     * Static and driven by the fragment argument. Null fields are stored and shown as empty
     * strings, and the view null checks let it run even when the views were never found.
     */
    public static void updateUserInfo(UserFragment fragment, UserInfoBean2.UserDetail profile) {
        // 保存头像、昵称和性别。
        PrefsStore prefsStore = PrefsStore.getInstance();
        prefsStore.putString("avatar", profile.getAvatar() == null ? "" : profile.getAvatar());
        prefsStore.putString("nickname", profile.getNickname() == null ? "" : profile.getNickname());
        prefsStore.putString("gender", profile.getGender() == null ? "" : profile.getGender());

        if (fragment.avatarView != null) {
            CommonUtils.loadAvatar(fragment, profile.getAvatar() == null ? "" : profile.getAvatar(), fragment.avatarView);
        }
        if (fragment.nicknameView != null) {
            fragment.nicknameView.setText(profile.getNickname() == null ? "" : profile.getNickname());
        }
    }

    /**
     * Posts an empty map as JSON to fetch the profile counts; unlike fetchProfile it has no
     * in-flight guard, so each call starts another request.
     */
    public final void initData() {

        String url1 = "https://api.campus.example/api/beet/user/profileCount";

        Map<String, Object> map = new HashMap<>();
        String data = StringUtils2.toJson(map);

        PostRequest<String> request = new LoggedPostRequest(url1, data).tag(this);

        request.execute(new JsonCallback() {
            @Override
            public void onSuccess(HttpResult<String> httpResult) {
                UserOtherBean bean = new Gson().fromJson(httpResult.data, UserOtherBean.class);
                UserFragment fragment = UserFragment.this;
                if (bean != null && bean.getCode() == 200) {
                    // With code 200 but no data nothing changes, including the avatar click
                    // listener, which is attached only once profileData is set.
                    if (bean.getData() != null) {
                        fragment.profileData = bean.getData();
                        // The avatar comes from LogHelper.resolveString, while the nickname comes
                        // from PrefsStore.
                        CommonUtils.loadAvatar(fragment, LogHelper.resolveString("avatar", ""), fragment.avatarView);
                        String name = PrefsStore.getInstance().getString("nickname", "");
                        if (!name.isEmpty()) {
                            fragment.nicknameView.setText(name);
                        }
                        fragment.avatarView.setOnClickListener(new UserMessageClickListener(fragment, 1));
                    }
                } else if (bean != null) {
                    // Non-200 replies show their message; showToast drops an empty or null one.
                    fragment.showToast(bean.getMsg());
                }
            }
        });
    }

    public final void buildMenuItems() {
        // Cleared first so that repeated resumes do not append a second copy of every entry.
        menuItems.clear();
        // Without either flag the list has 14 entries; isQualified adds one in third place and
        // isTeacher two at the end, giving 17 when both are set. Entries with an empty title and
        // drawable 0 sit between the groups.
        menuItems.add(new MultiItemTitle("观看记录", R.drawable.my_record, 1));
        menuItems.add(new MultiItemTitle("我的下载", R.drawable.my_dowload, 2));
        if (isQualified) {
            menuItems.add(new MultiItemTitle("班会题库", R.drawable.wrong_question_book, 2));
        }
        menuItems.add(new MultiItemTitle("视频收藏", R.drawable.ic_video_collect_mine, 2));
        menuItems.add(new MultiItemTitle("考试目标", R.drawable.my_exam_type, 3));
        menuItems.add(new MultiItemTitle("", 0, 4));

        menuItems.add(new MultiItemTitle("我的订单", R.drawable.my_order, 1));
        menuItems.add(new MultiItemTitle("优惠券", R.drawable.my_conpon, 2));
        menuItems.add(new MultiItemTitle("我的补费", R.drawable.my_supplementary_fee, 2));
        menuItems.add(new MultiItemTitle("物流信息", R.drawable.my_wuliu, 2));
        menuItems.add(new MultiItemTitle("兑换中心", R.drawable.my_redeem_code, 2));
        menuItems.add(new MultiItemTitle("我的排队", R.drawable.my_job_queue, 2));
        menuItems.add(new MultiItemTitle("班级群", R.drawable.ic_class_group, 2));
        menuItems.add(new MultiItemTitle("联系客服", R.drawable.ic_customer_service, 3));
        menuItems.add(new MultiItemTitle("", 0, 4));

        if (isTeacher) {
            menuItems.add(new MultiItemTitle("作业批改", R.drawable.correction_homework, 0));
            menuItems.add(new MultiItemTitle("", 0, 4));
        }

    }

    @Override
    public final void showToast(String content) {
        // TextUtils.isEmpty treats null and empty alike, so neither shows a toast.
        if(!TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(),content,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the dialog must be created.
     * Only the showProductResearch action is handled; any other action is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command event) {
        if(event.action.equals("showProductResearch")){
            ProductResearchDialog productResearchDialog = new ProductResearchDialog(getContext());
            // The payload is handed, together with the dialog, to the listeners of all three
            // dialog buttons.
            String outsideVisibleTitle = event.payload;
            productResearchDialog.yesView.setOnClickListener(new ClickDispatcher(14, outsideVisibleTitle, productResearchDialog));
            productResearchDialog.noView.setOnClickListener(new MultiViewClickListener(13, outsideVisibleTitle, productResearchDialog));
            productResearchDialog.closeView.setOnClickListener(new ClickHandler(16, outsideVisibleTitle, productResearchDialog));
            productResearchDialog.show();

            JSONObject scProperties = new JSONObject();
            try {
                scProperties.put("$referrer_title", outsideVisibleTitle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Binds one scheduled course per row: the title, the teacher name and a status badge chosen
     * from getLiveStatus.
     */
    public static final class TodayCourseAdapter extends BaseQuickAdapter<CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot.ScheduleCourse, BaseViewHolder>{
        public TodayCourseAdapter(List<CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot.ScheduleCourse> data) {
            super(R.layout.item_today_course,data);
        }
        @Override
        public final void convert(BaseViewHolder helper, CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot.ScheduleCourse item) {
            ImageView statusView = helper.getView(R.id.iv_status);
            TextView titleView = helper.getView(R.id.tv_title);
            TextView statusTextView = helper.getView(R.id.tv_status);
            TextView nameView = helper.getView(R.id.tv_name);

            // 0 and 1 have their own styles; every other value, such as 2 or -1, falls to the
            // third style.
            if (item.getLiveStatus() == 0) {
                statusView.setBackgroundResource(R.drawable.my_status2);
                statusTextView.setText("未开始");
                statusTextView.setTextColor(Color.parseColor("#FFFFFF"));
                statusTextView.setBackgroundResource(R.drawable.bg_button_gray_gradient_corner);
            } else if (item.getLiveStatus() == 1) {
                statusView.setBackgroundResource(R.drawable.my_status1);
                statusTextView.setText("直播中");
                statusTextView.setTextColor(Color.parseColor("#FFFFFF"));
                statusTextView.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            } else {
                statusView.setBackgroundResource(R.drawable.my_status3);
                statusTextView.setText("看回放");
                statusTextView.setTextColor(Color.parseColor("#FFFFFF"));
                statusTextView.setBackgroundResource(R.drawable.bg_button_blue_gradient_corner);
            }

            titleView.setText(item.getScheduleName());
            nameView.setText(item.getTeacherName());

        }
    }
    /**
     * Binds one time slot per tab, with a line shown under the checked one.
     */
    public static final class TodayTimeAdapter extends BaseQuickAdapter<CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot, BaseViewHolder>{
        public TodayTimeAdapter(List<CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot> data) {
            super(R.layout.item_today_top,data);
        }
        @Override
        public final void convert(BaseViewHolder helper, CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot item) {
            TextView timeView = helper.getView(R.id.tv_time);
            ImageView lineView = helper.getView(R.id.iv_line);
            timeView.setText(item.getTimeSolt());
            if (item.isChecked()) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row height the same whether or not the slot
                // is checked.
                lineView.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Shows a dialog listing the stored exam settings; the three lines of the message line up with
     * the three labels in the title, and the argument becomes the middle line.
     */
    public final void showExamInfoDialog(String moduifyexamurl){
        ModifyExamTypeDialog modifyExamTypeDialog = new ModifyExamTypeDialog(getActivity());

        modifyExamTypeDialog.modifyView.setOnClickListener(new ClickHandler(17, this, modifyExamTypeDialog));

        String userExamTypeId = PrefsStore.getInstance().getString("examTypeId", "0");
        String userExamType = PrefsStore.getInstance().getString("examType", "");
        // 1 selects the first paper label; any other value, including the default 0, selects the
        // second.
        int userPaperType = StringUtils2.getInt("paperType", 0);
        String userExamProvince = LogHelper.resolveString("examProvince", "");
        String userExamCity = LogHelper.resolveString("examCity", "");

        // Example: exam type A, paperType 1, argument S, province P and city C give three lines: A
        // followed by a dash and the first paper label, then S, then P-C.
        String message = new StringBuilder().append(userExamType).append("-").append(userPaperType == 1 ? "笔试" : "面试").append("\n").append(moduifyexamurl).append("\n").append(userExamProvince).append("-").append(userExamCity).toString();

        String title = "报考类型：\n"+"报考科目：\n"+"报考城市：";
        modifyExamTypeDialog.titleView.setText(title);
        modifyExamTypeDialog.contentView.setText(message);
        Window view = modifyExamTypeDialog.getWindow();
        // The window can be null, so the animation is set only when it is present.
        if (null != view) {
            view.setWindowAnimations(R.style.dialogWindowAnim);
        }
        modifyExamTypeDialog.show();

    }

    /**
     * Each call installs a new layout manager and adapter rather than updating the old ones; the
     * click listener receives the same list the adapter shows.
     */
    public final void showTodayCourses(List<CourseScheduleListResponse2.CourseScheduleGroup.TimeSlot.ScheduleCourse> courses) {
        contractRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        TodayCourseAdapter adapter = new TodayCourseAdapter(courses);
        contractRecyclerView.setAdapter(adapter);
       adapter.setOnItemClickListener(new CallbackDispatcher(7, this, courses));
    }
}
