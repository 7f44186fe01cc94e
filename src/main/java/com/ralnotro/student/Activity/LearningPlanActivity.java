/*
 * Learning-centre screen that shows registration days and listening, question and mock-test totals
 * for a chosen period. onCreate binds the views and attaches click listeners. Each onResume
 * reloads the totals through initData and requests the popularity list, which LearningPlanCallback
 * handles. initData sends the current period to the learning-centre endpoint and writes the
 * Gson-parsed counts into the text views. togglePeriod flips weekMode, changes period and the
 * button image, and calls initData again, while postClock posts an operation, hour and minute as
 * JSON, with LearningClockCallback handling the reply.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DispatchClickListener;
import app.dispatch3.ClickDispatcher;
import app.listeners.BaseActivity2;
import app.listeners.LearningClockCallback;
import app.listeners.LearningPlanClickListener;
import app.net.DialogCallback;
import app.net.response.HttpResult;
import app.support.StringHelper;
import app.ui2.CommonUtils;
import app.ui2.EventTracker;

import apimodel.CourseReportResponse;
import apimodel.PopularityResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.logging.network.LoggedPostRequest;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.HashMap;

/**
 * 学习中心
 */
public class LearningPlanActivity extends BaseActivity2 {
	public static final int DEFAULT_PLAN_TYPE = 0;

	/**
	 * Sent as the period query parameter; it starts at 1 with weekMode false, and togglePeriod
	 * sets it to 0 while weekMode is on.
	 */
	public int period = 1;
	public boolean weekMode;
	/**
	 * Latest report from a successful initData response; it stays unchanged when the code isn't
	 * 200 or the data is null.
	 */
	public CourseReportResponse.CourseReport learningInfo;
	public PopularityResponse.PopularityData rankInfo;

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_titile)
	TextView tvTitile;
	@BindView(R.id.iv_notice)
	ImageView ivNotice;
	@BindView(R.id.tv_day)
	TextView tvDay;
	@BindView(R.id.iv_btn)
	ImageView ivBtn;
	@BindView(R.id.tv_listening)
	TextView tvListening;
	@BindView(R.id.tv_question)
	TextView tvQuestion;
	@BindView(R.id.tv_mock)
	TextView tvMock;
	@BindView(R.id.top)
	LinearLayout top;
	@BindView(R.id.iv_icon)
	ImageView ivIcon;
	@BindView(R.id.mid)
	RelativeLayout mid;
	@BindView(R.id.rl_challenge)
	RelativeLayout rlChallenge;
	@BindView(R.id.rl_list)
	RecyclerView rlList;
	@BindView(R.id.tv_challenge)
	TextView tvChallenge;
	@BindView(R.id.tv_tip)
	TextView tvTip;
	@BindView(R.id.tv_all)
	TextView tvAll;
	@BindView(R.id.tv_company)
	TextView tvCompany;

	public LearningPlanActivity() {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_learning_plan);
		ButterKnife.bind(this);
		this.ivBack.setOnClickListener(new LearningPlanClickListener(this, 0));
		this.ivBtn.setOnClickListener(new DispatchClickListener(this, 23));
		this.tvAll.setOnClickListener(new ClickDispatcher(this, 21));
		this.tvChallenge.setOnClickListener(new ActionClickListener(this, 3));
		this.ivNotice.setOnClickListener(new ClickActionRouter(this, 3));
		this.mid.setOnClickListener(new LearningPlanClickListener(this, 1));
	}

	/**
	 * Runs on every return to the foreground, so the totals and the popularity list are fetched
	 * again each time.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		initData();

		// The popularity request sends no parameters; like the other requests it is tagged with
		// the activity, which OkGo uses as the key for cancelling requests by tag.
		HttpParams params = new HttpParams();

		((GetRequest) ImageRequests.get("https://api.campus.example/api/sesame/challengeMatch/popularityList", params)
				.tag(this))
				.execute(new LearningPlanCallback(this, this));
	}

	public final void initData() {
		HttpParams params = new HttpParams();
		params.put("period", this.period);
		((GetRequest) ImageRequests.get("https://api.campus.example/api/graft/learningCenter/info", params)
				.tag(this))
				.execute(new DialogCallback(this) {
					@Override
					public void onSuccess(HttpResult<String> response) {
						String body = response.data;
						CourseReportResponse courseReportResponse = new Gson().fromJson(response.data,
								CourseReportResponse.class);
						// A non-200 code shows the server message as a toast; a 200 with null data
						// leaves every view as it was.
						if (courseReportResponse.getCode() == 200) {
							if (courseReportResponse.getData() != null) {
								learningInfo = courseReportResponse.getData();
								tvDay.setText(learningInfo.getRegistrationDays() + "");

								// Listening time under 10000 is shown as is with 分钟, e.g. 9500.
								// Below 600000 it is divided by 60 and labelled 小时, e.g. 12000
								// gives 200. From 600000 up it goes through divideToOneDecimal
								// with 600000.0 and gets a w suffix.
								if (LearningPlanActivity.this.learningInfo.getCourseCount() < 10000) {
									LearningPlanActivity.this.tvListening.setText(LearningPlanActivity.this.learningInfo.getCourseCount() + "");
									LearningPlanActivity.this.tvCompany.setText("分钟");
								} else if (LearningPlanActivity.this.learningInfo.getCourseCount() < 10000 * 60) {
									String format = StringHelper.concat(LearningPlanActivity.this.learningInfo.getCourseCount() / 60, "");
									LearningPlanActivity.this.tvListening.setText(format);
									LearningPlanActivity.this.tvCompany.setText("小时");
								} else {
									String format = CommonUtils.divideToOneDecimal(LearningPlanActivity.this.learningInfo.getCourseCount(), 10000 * 60.0) + "w";
									LearningPlanActivity.this.tvListening.setText(format);
									LearningPlanActivity.this.tvCompany.setText("小时");
								}

								// Question and mock counts below 10000 are shown as is; larger
								// ones go through divideToOneDecimal with 10000.0 and get a w
								// suffix.
								if (LearningPlanActivity.this.learningInfo.getQuestionCount() < 10000) {
									LearningPlanActivity.this.tvQuestion.setText(LearningPlanActivity.this.learningInfo.getQuestionCount() + "");
								} else {
									String format = CommonUtils.divideToOneDecimal(LearningPlanActivity.this.learningInfo.getQuestionCount(), 10000.0) + "w";
									LearningPlanActivity.this.tvQuestion.setText(format);
								}

								if (LearningPlanActivity.this.learningInfo.getMockCount() < 10000) {
									LearningPlanActivity.this.tvMock.setText(LearningPlanActivity.this.learningInfo.getMockCount() + "");
								} else {
									String format = CommonUtils.divideToOneDecimal(LearningPlanActivity.this.learningInfo.getMockCount(), 10000.0) + "w";
									LearningPlanActivity.this.tvMock.setText(format);
								}
							}
						} else {
							LearningPlanActivity.this.showToast(courseReportResponse.getMsg());
						}
					}
				});
	}

	@Override
	public final void onPause() {
		super.onPause();

		// Page tracking runs inside a catch-all so that a failure while reporting cannot break
		// onPause; currentCode comes from BaseActivity2.
		try {
			EventTracker.buildPageInfo("学习中心", this.getClass()
					.getName(), this.currentCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ignores the click when tracker.isFastClick returns true. Otherwise XOR flips weekMode: on
	 * gives period 0 and the all_btn image, off gives period 1 and the week_btn image, and the
	 * data is reloaded for the new period.
	 */
	public static void togglePeriod(LearningPlanActivity activity) {
		if (activity.tracker.isFastClick(null)) {
			return;
		}
		activity.weekMode ^= true;
		if (activity.weekMode) {
			activity.period = 0;
			activity.ivBtn.setBackgroundResource(R.drawable.all_btn);
		} else {
			activity.period = 1;
			activity.ivBtn.setBackgroundResource(R.drawable.week_btn);
		}
		activity.initData();
	}

	/**
	 * i, i2 and i3 become the operation, hour and minute fields; for example 1, 7 and 30 are
	 * serialized by Gson into a JSON object with those three keys and values, which is then
	 * posted.
	 */
	public static void postClock(LearningPlanActivity activity, int i, int i2, int i3) {
		HashMap hashMap = new HashMap();
		hashMap.put("operation", Integer.valueOf(i));
		hashMap.put("hour", Integer.valueOf(i2));
		hashMap.put("minute", Integer.valueOf(i3));
		String json = new Gson().toJson(hashMap);
		((PostRequest) new LoggedPostRequest("https://api.campus.example/api/sesame/learningClock/myInfo", json)
				.tag(activity))
				.execute(new LearningClockCallback(activity, activity));
	}
}
