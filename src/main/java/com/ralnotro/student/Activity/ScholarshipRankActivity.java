/*
 * Shows the scholarship ranking for one course. onCreate binds the views, reads courseId from the
 * Intent (0 when absent), styles the title bar and gives the back arrow a ClickActionRouter. It
 * then sends one GET for the course's ranking and hands the response to ScholarshipRankCallback,
 * and onDestroy releases the view bindings.
 */
package com.ralnotro.student.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apimodel.RankResponse;

import app.listeners.BaseActivity2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import java.util.ArrayList;

public class ScholarshipRankActivity extends BaseActivity2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.topLinearLayout)
    RelativeLayout topLinearLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    public Unbinder unbinder;
    public long courseId;
    /**
     * Public, and none of the code in this class assigns these lists, rankInfo or the two title
     * strings.
     */
    public ArrayList<RankResponse.RankDetail.RankEntry> rankList, otherRankList;
    public RankResponse.RankDetail.MyRankEntry rankInfo;
    public String rankTitle, rankSubtitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scholarship_rank);
        // Must run right after setContentView, before the bound views are styled below.
        unbinder=ButterKnife.bind(this);
        courseId=getIntent().getLongExtra("courseId",0L);
        topLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        line.setBackgroundColor(Color.parseColor("#e4e4e4"));
        ivBack.setVisibility(View.VISIBLE);
        // The back arrow's handler is attached here in code rather than by the view binder.
        ivBack.setOnClickListener(new ClickActionRouter(this, 16));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("排行榜");

        HttpParams params = new HttpParams();
        params.put("courseId", courseId);
        String url="https://api.campus-app.example/api/celery/scholarship/getUserRank";
        GetRequest<String> request = ImageRequests.get(url, params);
        // Tags the request with this activity so OkGo can identify it by tag.
        request.tag(this);
        // The activity is passed as both constructor arguments.
        request.execute(new ScholarshipRankCallback(ScholarshipRankActivity.this,ScholarshipRankActivity.this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This screen registers nothing with EventBus, so releasing the bindings is the only
        // cleanup; unbinder stays null if onCreate never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
