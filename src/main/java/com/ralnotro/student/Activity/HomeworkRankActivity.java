/*
 * Shows a score ranking for one homework exercise. onCreate binds the views, reads exerciseId and
 * courseId from the launching Intent with 0 as the default, sets the title and sends both ids as
 * request parameters. The response is handled by HomeworkRankCallback, which is given this
 * activity. RankAdapter turns ClassRankItem entries into ranking rows, and onDestroy releases the
 * ButterKnife bindings.
 */
package com.ralnotro.student.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.HomeworkRankBean;
import com.ralnotro.student.netUrl.ImageRequests;

import app.listeners.BaseActivity2;
import app.ui.holder.RankItemViewHolder;
import app.ui2.EventTracker;

import java.util.List;

public class HomeworkRankActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_titile)
    TextView tvTitle;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_score1)
    TextView tvScore1;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.tv_score3)
    TextView tvScore3;

    @BindView(R.id.iv_gold)
    ImageView ivGold;
    @BindView(R.id.linear_layout12)
    LinearLayout linearLayout12;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.ry_list)
    RecyclerView ryList;


    public Unbinder binder;
    public long exerciseId;
    public long courseId;
    public List<HomeworkRankBean.HomeworkRank.ClassRankItem> scoreUsers;
    public List<HomeworkRankBean.HomeworkRank.ClassRankItem> extraUsers;
    public HomeworkRankBean.HomeworkRank.MyRankItem myRank;
    public List<HomeworkRankBean.HomeworkRank.ClassRankItem> rankUsers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_rank);
        binder = ButterKnife.bind(this);
        // Both ids stay longs and are sent unchanged, so a launch without them queries ids of 0.
        exerciseId = getIntent().getLongExtra("exerciseId", 0);
        courseId = getIntent().getLongExtra("courseId", 0);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("成绩排行榜");

        HttpParams params = new HttpParams();

        params.put("exerciseId", exerciseId);
        params.put("courseId", courseId);
        // The request is tagged with this activity; the callback receives the activity in both of
        // its arguments.
        ImageRequests.get("https://api.courses.example/api/celery/usercourseexercisequestion/exerciseStoreTops", params)
                .tag(this)
                .execute(new HomeworkRankCallback(this, this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The bindings are released only if ButterKnife.bind has set binder.
        if (binder != null) {
            binder.unbind();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Inner and non-static so rows can use the adapter's mContext; convert expects each entry to
     * be a ClassRankItem and casts it.
     */
    public final class RankAdapter extends BaseQuickAdapter<Object, RankItemViewHolder>
    {

        public RankAdapter(List data) {
            super(R.layout.item_homework_rank, data);
        }


        @Override
        public final void convert(RankItemViewHolder helper, Object entry) {
            HomeworkRankBean.HomeworkRank.ClassRankItem item = (HomeworkRankBean.HomeworkRank.ClassRankItem) entry;
            helper.rankView.setText(item.getRank());
            helper.nicknameView.setText(item.getNick());
            // The avatar is loaded through EventTracker.glideForContext with a center crop and no
            // animation, and the default avatar drawable is shown until the image loads.
            EventTracker.glideForContext(mContext).load(item.getAvatar()).centerCrop().dontAnimate().placeholder(R.drawable.touxiang).into(helper.iconView);
            helper.scoreView.setText(item.getScore());
        }
    }
}
