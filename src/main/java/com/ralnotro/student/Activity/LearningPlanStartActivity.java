/*
 * Shows the start page of one challenge. onCreate inflates the layout, binds the views, reads the
 * challenge id from the launching intent and sends a GET for that challenge's detail. The response
 * goes to a LearningPlanStartResponseHandler built with this activity. onPause assembles
 * page-tracking data from the same id, and from challengeDetail once that field is set.
 * ButterKnife.bind must run after setContentView, so the bound fields are only usable after that
 * point in onCreate.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import org.json.JSONObject;

import app.listeners.BaseActivity2;
import app.ui2.EventTracker;
import apimodel.ChallengeMatchResponse;

public class LearningPlanStartActivity extends BaseActivity2 {
    public static final int NO_VALUE = 0;

    @BindView(R.id.tv_titile1)
    TextView tvTitile1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_enrolmentnum)
    TextView tvEnrolmentnum;
    @BindView(R.id.tv_daynum)
    TextView tvDaynum;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.userScroreRe)
    LinearLayout userScroreRe;
    @BindView(R.id.collapsing_tool_bar_test_ctl)
    MyScrollView collapsingToolBarTestCtl;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.rl_btn)
    LinearLayout rlBtn;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_daynumrole)
    TextView tvDaynumrole;
    @BindView(R.id.tv_tasknum)
    TextView tvTasknum;
    @BindView(R.id.tv_limitday)
    TextView tvLimitday;
    /**
     * Nothing in this class assigns this field, so it is null until set from outside. onPause
     * checks for null so that it can run before the detail has loaded.
     */
    public ChallengeMatchResponse.ChallengeMatch challengeDetail;
    /**
     * Read once in onCreate and reused by onPause, so both the request and the tracking data refer
     * to the same challenge.
     */
    public long challengeId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_plan_start);
        ButterKnife.bind(this);

        // A missing "id" extra yields 0, and the request is still sent, with 0 as the last path
        // segment (".../detail/0").
        challengeId = getIntent().getLongExtra("id", 0);

        HttpParams params = new HttpParams();
        ((GetRequest) ImageRequests.get("https://api.studyapp.example/api/sesame/challengeMatch/detail/" + challengeId,
                params).tag(this)).execute(new LearningPlanStartResponseHandler(this, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The page info is built from the page label, this class's name and currentCode from
            // the base class. Any exception from building it or from a put is caught and printed,
            // so pausing never fails here.
            org.json.JSONObject parms = EventTracker.buildPageInfo("挑战赛", getClass().getName(), currentCode);
            parms.put("challenge_id", String.valueOf(challengeId));
            // Name and day count are added only after a detail object exists. Before that, the
            // data carries only challenge_id.
            if (challengeDetail != null) {
                parms.put("challenge_name", challengeDetail.getTitle());
                parms.put("challenge_days_count", challengeDetail.getChallengeMatchDay());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

}
