package com.ralnotro.student.Activity.questionbank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.SacPaperListBean;

import app.listeners.BaseActivity2;

/**
 * Report of a mock paper the user sat: score, average, rank and how many they beat; the rank
 * list opens from here. Extra: "p", the paper.
 */
public class SvipPaperReportActivity extends BaseActivity2 {

    public SacPaperListBean.Paper paper;
    public TextView tvPaperName;
    public TextView tvMyScore;
    public TextView tvAvgScore;
    public TextView tvRank;
    public TextView tvBeatRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svip_paper_report);
        paper = (SacPaperListBean.Paper) getIntent().getSerializableExtra("p");
        tvPaperName = findViewById(R.id.tv_paper_name);
        tvMyScore = findViewById(R.id.tv_my_score);
        tvAvgScore = findViewById(R.id.tv_avg_score);
        tvRank = findViewById(R.id.tv_rank);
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
        tvRank.setText(paper.getRank() > 0 ? String.valueOf(paper.getRank()) : "--");
        tvBeatRate.setText(paper.getBeatRate() == null ? "--" : paper.getBeatRate());
        View rank = findViewById(R.id.tv_view_rank);
        if (rank != null) {
            rank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SvipPaperReportActivity.this, SvipPaperRankActivity.class);
                    intent.putExtra("paperId", paper.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
