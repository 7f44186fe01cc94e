/*
 * Displays a review screen for one course and reloads its data from the server each time the
 * screen returns to the foreground. onCreate reads the course id, title and time from the
 * launching intent, shows the back arrow and header, and registers with EventBus. onResume sends a
 * GET request carrying courseId and passes the result to AgreementCheckCallback together with this
 * activity. While registered, the screen closes itself when a Command with either of two close
 * actions is posted. onDestroy ends that registration.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.clicks.ClickDispatcher;
import app.model2.Command;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.AgreementCheckBean;
import com.ralnotro.student.netUrl.ImageRequests;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AgreementCheckActivity extends BaseActivity2 {

    /**
     * Fallback for getLongExtra when the extra is absent, so a missing courseId becomes 0L and is
     * still sent in every request.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;

    @BindView(R.id.id_report_not_start)
    LinearLayout layout_report_not_start;//课程，报名未考试情况
    @BindView(R.id.id_report_time)
    TextView tv_report_time;
    @BindView(R.id.id_report_start)
    LinearLayout layout_report_start;//考试情况
    @BindView(R.id.id_student_name)
    TextView tv_student_name;
    @BindView(R.id.id_student_id)
    TextView tv_student_id;
    @BindView(R.id.id_list_report)
    RecyclerView subject_list;
    @BindView(R.id.id_report_status_img)
    ImageView iv_report_status;
    @BindView(R.id.id_report_status)
    TextView tv_report_status;
    @BindView(R.id.id_report_perfect)
    LinearLayout layout_report_perfect;
    @BindView(R.id.id_course_id)
    TextView tv_course;
    @BindView(R.id.id_report_not_pass)
    LinearLayout layout_report_not_pass;
    @BindView(R.id.id_your_red_flow_num)
    TextView tv_your_red_num;
    @BindView(R.id.id_report_red_flow_num)
    TextView tv_report_red_num;
    @BindView(R.id.id_report_request_red_flow_img)
    ImageView iv_red_flow_img;
    @BindView(R.id.id_report_request_red_flow)
    TextView tv_red_flow;
    @BindView(R.id.id_report_result)
    TextView tv_report_result;
    @BindView(R.id.id_next)
    TextView tv_next;
    @BindView(R.id.sv_scrollview)
    NestedScrollView scrollView;

    /**
     * Set once in onCreate and reused unchanged by every onResume request.
     */
    public long courseId; //课程信息传递过来
    /**
     * These empty-string defaults do not survive onCreate: getStringExtra returns null when the
     * extra is missing, so title and time can end up null.
     */
    public String title = "";
    public String time = "";
    /**
     * Public, so code outside this class, such as the callback that is handed this activity, can
     * read or assign it; nothing in this class assigns it.
     */
    public AgreementCheckBean.DataBean reviewData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_report);
        // Must come after setContentView, because binding looks up every @BindView id in the
        // layout that was just inflated; an earlier call would find none of the required views.
        ButterKnife.bind(this);
        courseId =  getIntent().getLongExtra("courseId",DEFAULT_INT);
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");

        // Pairs with the unregister in onDestroy; EventBus holds a reference to each registered
        // subscriber until it is unregistered.
        EventBus.getDefault().register(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("协议审核");

        // The back arrow's behaviour lives in ClickDispatcher, selected by the code 13 passed with
        // this activity.
        ivBack.setOnClickListener(new ClickDispatcher(this, 13));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering Commands to a destroyed activity and keep
        // it reachable.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, so finish() is safe to call directly, and
     * priority 100 puts this subscriber ahead of lower-priority MAIN subscribers for the same
     * Command.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onMainEventBus(Command cmd) {
        // The two checks are independent, so either action string closes the screen and any other
        // action leaves it open; a Command whose action is null throws a NullPointerException
        // here.
        if (cmd.action.equals("退款重修关闭")) {
            finish();
        }
        if (cmd.action.equals("重修关闭")) {
            finish();
        }
    }

    @Override
    public final void onResume() {
        // Loading in onResume rather than onCreate refreshes the review data whenever the user
        // comes back to this screen, for example after a later screen closes.
        super.onResume();
        HttpParams params = new HttpParams();
        // The request is tagged with this activity so OkGo can cancel it by tag; the response is
        // handled by AgreementCheckCallback, which is given the activity twice, once as a context
        // and once as the target.
        params.put("courseId", courseId);
        ((GetRequest) ImageRequests
                .get("https://api.learning.example/api/celery/courseAgreement/reviewContent", params)
                .tag(this))
                .execute(new AgreementCheckCallback(AgreementCheckActivity.this, this));
    }

}
