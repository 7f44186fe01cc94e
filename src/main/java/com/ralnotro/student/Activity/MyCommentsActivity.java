/*
 * Shows the detail of one course-schedule comment. onCreate inflates the layout and binds the
 * views, then reads the comment id from the launching intent and shows the back icon and a fixed
 * title. It then sends a GET request with that id, whose result is handled by MyCommentsCallback.
 * The back icon's click reaches onViewClicked, which closes the screen.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity2;

import apimodel.ScheduleCommentResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

public class MyCommentsActivity extends BaseActivity2 {

    /**
     * Comment id from the intent extra courseScheduleCommentId. It is 0 when the extra is absent,
     * and that 0 is still sent as the request parameter.
     */
    public long courseScheduleCommentId;

    @BindView
    ImageView ivBack;

    @BindView
    TextView tvTitile;

    @BindView
    View line;

    @BindView
    RelativeLayout topLinearLayout;

    @BindView
    ImageView ivPic;

    @BindView
    TextView tvTitle;

    @BindView
    TextView tvCoursetime;

    @BindView
    TextView tvMycomment;

    @BindView
    TextView tvNickname;

    @BindView
    SimpleRatingBar ratingbar;

    @BindView
    TextView tvMytime;

    @BindView
    RecyclerView ryList;
    public ScheduleCommentResponse.ScheduleDetail pendingRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        // bind must run after setContentView so the annotated views exist before ivBack and
        // tvTitile are used below.
        ButterKnife.bind(this);
        courseScheduleCommentId = getIntent().getLongExtra("courseScheduleCommentId", 0);
        ivBack.setVisibility(View.VISIBLE);
        tvTitile.setVisibility(View.VISIBLE);
        tvTitile.setText("我的评论");
        HttpParams httpParams = new HttpParams();
        // The request is tagged with this activity so it can be cancelled by that tag. Its
        // response goes to MyCommentsCallback, which is given this activity twice.
        httpParams.put("courseScheduleCommentId", courseScheduleCommentId, new boolean[0]);
        ((GetRequest) ImageRequests.get("https://api.course-service.example/api/celery/sheduleComment/detail", httpParams).tag(this)).execute(new MyCommentsCallback(this, this));
    }

    /**
     * Reached from the back icon through MyCommentsBackClickListener. It finishes the activity and
     * does nothing else.
     */
    @OnClick
    public void onViewClicked() {
        finish();
    }
}
