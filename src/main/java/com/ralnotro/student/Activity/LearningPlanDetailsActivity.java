/*
 * Shows one learning challenge for the user and refreshes it every time the screen comes back to
 * the front. onCreate reads the challenge id from the launching intent and binds the views.
 * onResume then calls loadChallengeDetail, which fetches the detail and, on success, fills the day
 * strip, the status panels and the member avatars. After that it starts two more requests, one for
 * the course list and one for past live lessons, whose callbacks receive this activity. The stored
 * challengeDetail and courseType are read later by the day click handler and by onPause for event
 * reporting.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.Myview.CustomLinearLayoutManager;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.adapter.ChallengeMemberAdapter;
import com.ralnotro.student.adapter.CompletedAdapter;
import com.ralnotro.student.adapter.LearningDaysAdapter;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.modle.CourseListBean;
import com.ralnotro.student.modle.FeatureLivingBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.listeners.LearningPlanClickListener2;
import app.listeners.LearningPlanClickListener3;
import app.listeners.LearningPlanItemDecoration;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.logging.LogHelper;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;
import app.ui2.PrefsStore;
import apimodel.ChallengeResponse;
import text.StringUtils2;
import util.LogUtil2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Most fields below are assigned only after a successful response, so code that reads them outside
 * the response callback must handle their initial values.
 */
public class LearningPlanDetailsActivity extends BaseActivity2 {


    @BindView(R.id.tv_enrolmentnum)
    TextView tvEnrolmentnum;
    @BindView(R.id.day_list)
    RecyclerView dayList;
    @BindView(R.id.tv_daynum)
    TextView tvDaynum;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.people_list)
    RecyclerView peopleList;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_people_list)
    RelativeLayout rlPeopleList;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_chanllengenum)
    TextView tvChanllengenum;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.v_popularity)
    View vPopularity;
    @BindView(R.id.v_famous)
    View vFamous;
    @BindView(R.id.tv_famous)
    TextView tvFamous;
    @BindView(R.id.course_list)
    RecyclerView courseList;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.userScroreRe)
    LinearLayout userScroreRe;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    MyScrollView collapsingToolBarTestCtl;
    @BindView(R.id.rl_btn)
    LinearLayout rlBtn;
    @BindView(R.id.ll_popularity)
    LinearLayout llPopularity;
    @BindView(R.id.ll_famous)
    LinearLayout llFamous;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.tv_mynum)
    TextView tvMynum;
    @BindView(R.id.tv_allnum)
    TextView tvAllnum;
    @BindView(R.id.tv_todaycompany)
    TextView tvTodaycompany;
    @BindView(R.id.tv_todaynum)
    TextView tvTodaynum;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_completed)
    TextView tvCompleted;
    @BindView(R.id.completed_list)
    RecyclerView completedList;
    @BindView(R.id.tv_titile1)
    TextView tvTitile1;
    @BindView(R.id.tv_restart_tip)
    TextView tvRestartTip;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.course_list1)
    RecyclerView courseList1;
    @BindView(R.id.iv_famous_teachers)
    ImageView ivFamousTeachers;
    @BindView(R.id.ll_check1)
    LinearLayout llCheck1;

    /**
     * Never assigned in this class, so it stays at INITIAL_VALUE unless set from outside; while it
     * equals INITIAL_VALUE the detail request omits the dayNum parameter.
     */
    public int dayNum;
    /**
     * Null until the first successful type-1 response; onPause relies on this null to skip
     * reporting when nothing was loaded.
     */
    public ChallengeResponse.Challenge challengeDetail;
    public List<CourseListBean.DataBean> courses;
    public List<FeatureLivingBean.DataBean> famousLives;
    /**
     * Taken from the "id" intent extra, defaulting to 0 when the extra is absent, and appended to
     * the detail and course-list URLs.
     */
    public long challengeId;
    /**
     * Marker value for dayNum meaning no specific day was requested.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * 0 shows the llCheck panel and reports "人气课程" on pause; any other value shows llCheck1 and
     * reports "名师直播课". This class never assigns it, so it stays 0 unless changed from outside.
     */
    public int courseType;
    /**
     * Guards work that must happen only once per activity instance even though onResume reloads
     * the whole screen each time.
     */
    public boolean firstLoad;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that the bound views exist; ivBack is
        // used right after binding.
        setContentView(R.layout.activity_learning_plan_details);
        ButterKnife.bind(this);
        challengeId = getIntent().getLongExtra("id", 0);
        ivBack.setOnClickListener(v -> finish());
        firstLoad = true;
    }

    @Override
    public final void onResume() {
        // Reloading on every resume means the status, progress and day strip reflect anything done
        // in a screen opened from here, such as MssionActivity, once the user returns.
        super.onResume();
        loadChallengeDetail();
    }


    /**
     * Requests today's detail for challengeId and rebuilds the whole screen from the response;
     * every view state is set explicitly in each branch because the same views are reused across
     * reloads.
     */
    public final void loadChallengeDetail() {
        HttpParams params = new HttpParams();
        if (dayNum != INITIAL_VALUE) {
            params.put("dayNum", dayNum);
        }
        ImageRequests.get("https://api.study-app.example/api/sesame/challengeMatch/myTodayDetail/" + challengeId, params)
                .tag(this)
                .execute(new DialogCallback(this) {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        String content = result.data;
                        // The payload in result.data is parsed as a ChallengeResponse; a 200 code
                        // with null data falls through and changes nothing on screen.
                        ChallengeResponse response = new Gson().fromJson(result.data, ChallengeResponse.class);
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                challengeDetail = response.getData();
                                // Only type 1 is rendered; any other type is treated as an offline
                                // challenge and closes the screen.
                                if (challengeDetail.getType() == 1) {
                                    CommonUtils.loadImageNoPlaceholder(LearningPlanDetailsActivity.this, challengeDetail.getImg(), ivPhoto);
                                    // Concatenating with "" turns the number into text, so setText
                                    // does not treat it as a string resource id.
                                    tvEnrolmentnum.setText(challengeDetail.getSuccessDay() + "");
                                    tvDaynum.setText(challengeDetail.getSuccessPercentage() + "%");
                                    List<ChallengeResponse.Challenge.ChallengeDay> days = challengeDetail.getDays();
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LearningPlanDetailsActivity.this);
                                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    dayList.setLayoutManager(linearLayoutManager);
                                    LearningDaysAdapter learningDaysAdapter = new LearningDaysAdapter(days);
                                    dayList.setAdapter(learningDaysAdapter);
                                    // A future day shows a toast. Today opens MssionActivity at
                                    // the 1-based index of the day whose readDayId equals the
                                    // challenge's dayId. Any other day opens it at position + 1,
                                    // so tapping position 2 passes daysIdx 3.
                                    learningDaysAdapter.setOnItemClickListener((adapter, view, position) -> {
                                        ChallengeResponse.Challenge.ChallengeDay challengeDay = days.get(position);
                                        if( challengeDay.getFuture() ) {
                                            Toast.makeText(LearningPlanDetailsActivity.this, "还没到学习的时间哦", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if( challengeDay.getToday() ) {
                                                Intent intent = new Intent(LearningPlanDetailsActivity.this, MssionActivity.class);
                                                intent.putExtra("challengeId", challengeDetail.getId());
                                                intent.putExtra("title", challengeDetail.getTitle());
                                                // Stays 0 when no day's readDayId matches the
                                                // challenge's dayId, so MssionActivity then receives
                                                // 0 rather than a 1-based index.
                                                int dayIdx = 0;
                                                for( int i=0; i<days.size(); i++ ) {
                                                    if( days.get(i).getReadDayId() == challengeDetail.getDayId() ) {
                                                        dayIdx = i + 1;
                                                        break;
                                                    }
                                                }
                                                intent.putExtra("daysIdx", dayIdx);
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(LearningPlanDetailsActivity.this, MssionActivity.class);
                                                intent.putExtra("challengeId", challengeDetail.getId());
                                                intent.putExtra("title", challengeDetail.getTitle());
                                                intent.putExtra("daysIdx", position + 1);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                    // Scroll the day list to the first day that is already past
                                    for (int i = 0; i < days.size(); i++) {
                                        ChallengeResponse.Challenge.ChallengeDay challengeDay = days.get(i);
                                        if (challengeDay.isBefore()) {
                                            // Picks the scroll target so the matched day is not
                                            // pinned to the edge. With 10 days, a match at i=2
                                            // scrolls to 2; i=6 gives 6+3=9 ≤ 10, so it scrolls to
                                            // 3; i=8 gives 11 > 10, so it scrolls to 8.
                                            if (i < 4) {
                                                dayList.scrollToPosition(i);
                                            } else {
                                                if (i + 3 > days.size()) {
                                                    dayList.scrollToPosition(i);
                                                } else
                                                    dayList.scrollToPosition(i - 3);
                                            }
                                            // Only the first matching day decides the scroll
                                            // position.
                                            break;
                                        }
                                    }
                                    // userTodayStatus selects one of four panel layouts: 2 is an
                                    // interrupted challenge, 0 means not started today, 1 shows
                                    // the completed list only, and any other value shows the
                                    // success counters as well.
                                    if (challengeDetail.getUserTodayStatus() == 2) {
                                        llFail.setVisibility(View.VISIBLE);
                                        llSuccess.setVisibility(View.GONE);
                                        tvCompleted.setVisibility(View.GONE);
                                        completedList.setVisibility(View.GONE);
                                        tvStatus.setText("很遗憾，挑战中断！");
                                        tvRestartTip.setText("再接再厉，开启新的挑战吧！");
                                    } else if (challengeDetail.getUserTodayStatus() == 0) {
                                        llFail.setVisibility(View.VISIBLE);
                                        llSuccess.setVisibility(View.GONE);
                                        tvCompleted.setVisibility(View.GONE);
                                        completedList.setVisibility(View.GONE);
                                        tvStatus.setText("今日未开始学习");
                                        // Clears the tip explicitly, because an earlier reload
                                        // with status 2 may have filled it and the views persist
                                        // between reloads.
                                        tvRestartTip.setText("");
                                    } else if (challengeDetail.getUserTodayStatus() == 1) {
                                        llFail.setVisibility(View.GONE);
                                        llSuccess.setVisibility(View.GONE);
                                        tvCompleted.setVisibility(View.VISIBLE);
                                        tvCompleted.setText("今日已完成" + challengeDetail.getTodaySuccessPercentage() + "%");
                                        completedList.setVisibility(View.VISIBLE);
                                        // refreshCompletedList builds the list from
                                        // challengeDetail, which was assigned just above, so this
                                        // call must stay after that assignment.
                                        refreshCompletedList();
                                    } else {
                                        llFail.setVisibility(View.GONE);
                                        llSuccess.setVisibility(View.VISIBLE);
                                        tvCompleted.setVisibility(View.VISIBLE);
                                        completedList.setVisibility(View.VISIBLE);
                                        tvMynum.setText("" + challengeDetail.getSuccessDay());
                                        tvAllnum.setText("/" + challengeDetail.getChallengeMatchDay());
                                        tvTodaynum.setText("" + challengeDetail.getDaySuccessCount());
                                        tvTodaycompany.setText("分钟");
                                        tvPercentage.setText("" + challengeDetail.getSurpassPercentage());
                                        tvCompleted.setText("今日已完成" + challengeDetail.getTodaySuccessPercentage() + "%");
                                        refreshCompletedList();
                                    }
                                    tvChanllengenum.setText(challengeDetail.getUserSuccessCount() + "人");
                                    List<String> userAvatars = challengeDetail.getUserAvatars();
                                    // The reversed horizontal layout places avatar 0 at the end
                                    // edge, and later avatars extend toward the start.
                                    LinearLayoutManager reverseLayoutManager = new LinearLayoutManager(LearningPlanDetailsActivity.this);
                                    reverseLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    reverseLayoutManager.setStackFromEnd(true);
                                    reverseLayoutManager.setReverseLayout(true);
                                    peopleList.setLayoutManager(reverseLayoutManager);
                                    ChallengeMemberAdapter challengeMemberAdapter = new ChallengeMemberAdapter(userAvatars);
                                    peopleList.setAdapter(challengeMemberAdapter);
                                    // The adapter is replaced on every reload, but an item
                                    // decoration stays attached to the RecyclerView; adding one
                                    // per reload would stack their effects, so it is added only on
                                    // the first successful load.
                                    if (firstLoad) {
                                        firstLoad = false;
                                        LearningPlanItemDecoration itemDecoration = new LearningPlanItemDecoration(LearningPlanDetailsActivity.this, userAvatars);
                                        peopleList.addItemDecoration(itemDecoration);
                                        peopleList.scrollToPosition(0);
                                    }
                                    llCourse.setVisibility(View.VISIBLE);
                                    // These click listeners get the activity plus an int that the
                                    // listener class interprets; they are reattached on every
                                    // reload.
                                    llPopularity.setOnClickListener(new ActionClickListener(LearningPlanDetailsActivity.this, 4));
                                    llFamous.setOnClickListener(new ClickActionRouter(LearningPlanDetailsActivity.this, 4));
                                    rlCourse.setOnClickListener(new LearningPlanClickListener3(LearningPlanDetailsActivity.this, 1));
                                    HttpParams httpParams = new HttpParams();
                                    // The course list is fetched separately with an empty
                                    // parameter set, and CourseListCallback handles the result.
                                    ImageRequests.get("https://api.study-app.example/api/chili/challengeCourse/list/" + challengeId, httpParams)
                                            .tag(LearningPlanDetailsActivity.this)
                                            .execute(new CourseListCallback(LearningPlanDetailsActivity.this, LearningPlanDetailsActivity.this));

                                    ivFamousTeachers.setOnClickListener(new LearningPlanClickListener2(LearningPlanDetailsActivity.this, 1));
                                    // Builds the past-lives request body from stored exam
                                    // settings; province and city ids are added only when
                                    // non-empty and not "0", so an unset value never filters the
                                    // results.
                                    HashMap<String, Object> params2 = new HashMap<>();
                                    params2.put("examPeriodId", PrefsStore.getInstance().getString("examPeriodId", ""));
                                    params2.put("examTypeId", PrefsStore.getInstance().getString("examTypeId", ""));
                                    params2.put("paperType", PrefsStore.getInstance().getInt("paperType", 0));
                                    String provinceId = PrefsStore.getInstance().getString("examProvinceId", "");
                                    // The city id comes from LogHelper.resolveString, not from
                                    // PrefsStore like the other keys.
                                    String cityId = LogHelper.resolveString("examCityId", "");
                                    if (!TextUtils.isEmpty(provinceId) && !provinceId.equals("0")) {
                                        params2.put("provinceId", provinceId);
                                    }
                                    if (!TextUtils.isEmpty(cityId) && !cityId.equals("0")) {
                                        params2.put("cityId", cityId);
                                    }
                                    // The map is serialized to a JSON string and sent as the POST
                                    // body, and LearningPlanCallback3 receives the result.
                                    String body = StringUtils2.toJson(params2);
                                    LoggedPostRequest request = new LoggedPostRequest("https://api.study-app.example/api/chili/recentLives/challengePastLives", body);

                                    request.tag(LearningPlanDetailsActivity.this)
                                            .execute(new LearningPlanCallback3(LearningPlanDetailsActivity.this, LearningPlanDetailsActivity.this));
                                    if (courseType == 0) {
                                        llCheck.setVisibility(View.VISIBLE);
                                        llCheck1.setVisibility(View.GONE);
                                    } else {
                                        llCheck.setVisibility(View.GONE);
                                        llCheck1.setVisibility(View.VISIBLE);
                                    }
                                    // The bottom button row appears only for an interrupted
                                    // challenge (status 2) and is hidden for every other status.
                                    if (challengeDetail.getUserTodayStatus() == 2) {
                                        rlBtn.setVisibility(View.VISIBLE);
                                        // When a retry is possible, the whole row takes the click.
                                        // Otherwise only tvStart does, and each branch clears the
                                        // other listener because a later reload can switch
                                        // branches.
                                        if (challengeDetail.isRetry()) {
                                            tvStart.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
                                            tvStart.setTextColor(Color.parseColor("#745E00"));
                                            rlBtn.setOnClickListener(new LearningPlanClickListener2(LearningPlanDetailsActivity.this, 0));
                                            tvStart.setOnClickListener(null);
                                            // Clearing the listener does not reset clickability,
                                            // and a clickable child would swallow taps, so tvStart
                                            // is made non-clickable to let taps reach rlBtn.
                                            tvStart.setClickable(false);
                                        } else {
                                            tvStart.setTextColor(Color.parseColor("#ffffff"));
                                            tvStart.setBackgroundResource(R.drawable.item_home_exercise_bg_shap2);
                                            tvStart.setOnClickListener(new LearningPlanClickListener3(LearningPlanDetailsActivity.this, 0));
                                            rlBtn.setOnClickListener(null);
                                        }
                                    } else {
                                        rlBtn.setVisibility(View.GONE);
                                    }
                                    // Reports the challenge type, user status and id once the
                                    // screen has been rendered for a type-1 challenge.
                                    LogUtil2.reportChallenge(challengeDetail.getType(), challengeDetail.getUserStatus(), challengeId);
                                } else {
                                    showToast("该挑战已下线");
                                    finish();
                                }
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a fresh adapter from challengeDetail's study details on every call, so
     * challengeDetail must be non-null when this runs.
     */
    public final void refreshCompletedList() {
        completedList.setVisibility(View.VISIBLE);
        List<String> completedSubject = challengeDetail.getStudyDetails();
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        completedList.setLayoutManager(customLinearLayoutManager);
        CompletedAdapter completedAdapter = new CompletedAdapter(completedSubject);
        completedList.setAdapter(completedAdapter);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Nothing is reported if no challenge has loaded yet, for example when the first request
        // failed.
        if (challengeDetail == null)
            return;
        if (courseType == 0) {
            reportStudyEvent("人气课程");
        } else {
            reportStudyEvent("名师直播课");
        }
    }

    /**
     * Builds the event properties from the page info plus the challenge id and study type. The
     * name and day count are added only when a detail has loaded, and any exception while building
     * is caught and printed.
     */
    public final void reportStudyEvent(String typeName) {
        try {
            JSONObject properties = EventTracker.buildPageInfo("挑战赛详情", getClass().getName(), currentCode);
            properties.put("challenge_id", String.valueOf(challengeId));
            properties.put("recommend_study_type", typeName);
            if (challengeDetail != null) {
                properties.put("challenge_name", challengeDetail.getTitle());
                properties.put("challenge_days_count", challengeDetail.getChallengeMatchDay());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
