package com.ralnotro.student.Activity.questionbank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.SacPaperListBean;

import app.listeners.BaseActivity2;

/**
 * Report of a mock paper the user sat: score, average and how many they beat; the rank list of a
 * ranked paper opens from here. Extra: "p", the paper.
 */
public class SvipPaperReportActivity extends BaseActivity2 {

    public SacPaperListBean.Paper paper;
    public TextView tvPaperName;
    public TextView tvMyScore;
    public TextView tvAvgScore;
    public TextView tvBeatRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_paper_report);
        paper = (SacPaperListBean.Paper) getIntent().getSerializableExtra("p");
        tvPaperName = findViewById(R.id.tv_paper_name);
        tvMyScore = findViewById(R.id.tv_my_score);
        tvAvgScore = findViewById(R.id.tv_avg_score);
        tvBeatRate = findViewById(R.id.tv_beat_rate);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (paper == null) {
            showToast("试卷信息缺失，请返回后重试");
            finish();
            return;
        }
        tvPaperName.setText(paper.getPaperName());
        tvMyScore.setText(paper.getMyScore() == null ? "--" : paper.getMyScore().stripTrailingZeros().toPlainString());
        tvAvgScore.setText(paper.getAvgScore() == null ? "--" : paper.getAvgScore().stripTrailingZeros().toPlainString());
        tvBeatRate.setText(paper.getBeatRate() == null ? "--" : paper.getBeatRate());
        View rank = findViewById(R.id.tv_view_rank);
        if (rank != null) {
            // As on the paper's detail page: the rank entry shows only for a rank 1 paper handed in.
            rank.setVisibility(paper.getRank() == 1 && paper.isSubmitted() ? View.VISIBLE : View.GONE);
            rank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tracker.isFastClick(null)) {
                        return;
                    }
                    // An exam (examMode 1) ranks only once it has ended.
                    if (paper.getExamMode() == 1 && paper.getExamEnd() == 0) {
                        showToast("考试结束5~10分钟后可查看排名");
                        return;
                    }
                    Intent intent = new Intent(SvipPaperReportActivity.this, SvipPaperRankActivity.class);
                    intent.putExtra("paperId", paper.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
