/*
 * Binds teacher evaluation rows as a name plus a progress bar scaled from a five-point score.
 */
package com.ralnotro.student.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MajorInfo;

import java.util.List;

public class TeacherEvaluateScoreAdapter extends BaseQuickAdapter<MajorInfo, BaseViewHolder> {
    public TeacherEvaluateScoreAdapter(List<MajorInfo> mData) {
        super(R.layout.item_teacher_evaluate, mData);
    }

    @Override
    public final void convert(BaseViewHolder helper, MajorInfo item) {
        helper.setText(R.id.tv_teacher_evaluate_name, item.getName());
        ProgressBar progressBar = helper.getView(R.id.progress_teacher_evaluate);
        // The score is mapped to a percent of 5 and truncated, so 4.5 gives 450.0 / 5.0 = 90.
        // Anything above 5 is capped at 100 on the next line.
        int percent = (int) ((item.getScore()*100.0) / 5.0);
        percent = percent>100?100:percent;
        progressBar.setProgress(percent);
    }
}
