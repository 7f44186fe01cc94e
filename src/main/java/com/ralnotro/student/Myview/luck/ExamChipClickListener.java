package com.ralnotro.student.Myview.luck;

import android.view.View;

/** A tap on one of the ritual view's exam chips makes that exam type the selected one. */
public final class ExamChipClickListener implements View.OnClickListener {
    public final LuckRitualView ritualView;
    public final String examType;

    public ExamChipClickListener(LuckRitualView ritualView, String examType) {
        this.ritualView = ritualView;
        this.examType = examType;
    }

    @Override
    public void onClick(View v) {
        ritualView.selectedExamType = examType;
        ritualView.refreshChipSelection();
    }
}
