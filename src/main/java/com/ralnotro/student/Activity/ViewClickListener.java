/*
 * A single click listener shared by several activities. Each constructor stores exactly one target
 * activity, and doClick, which DebouncingClickListener calls, sends the click to whichever target
 * is set. The other activity fields are checked first, in a fixed order, and the
 * ChoiceOfSubjectsActivity2 field is the fallback.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ViewClickListener extends DebouncingClickListener {
    /**
     * Final, so the constructors for the other activities set it to null explicitly; it is used
     * only when every other target field is null.
     */
    public final ChoiceOfSubjectsActivity2 activity;
    private ClassTestAnswerPaperActivity classTestAnswerPaperActivity;
    private CreatePermitActivity createPermitActivity;
    private FeedbackActivity feedbackActivity;
    private PersonalNoticeActivity personalNoticeActivity;
    private SelectionProvincesActivity3 selectionProvincesActivity3;
    private WrongQuestionBookActivity wrongQuestionBookActivity;

    public ViewClickListener(ChoiceOfSubjectsActivity2 activity) {
        this.activity = activity;
    }

    public ViewClickListener(ClassTestAnswerPaperActivity activity) {
        this.activity = null;
        this.classTestAnswerPaperActivity = activity;
    }

    public ViewClickListener(CreatePermitActivity activity) {
        this.activity = null;
        this.createPermitActivity = activity;
    }

    public ViewClickListener(FeedbackActivity activity) {
        this.activity = null;
        this.feedbackActivity = activity;
    }

    public ViewClickListener(PersonalNoticeActivity activity) {
        this.activity = null;
        this.personalNoticeActivity = activity;
    }

    public ViewClickListener(SelectionProvincesActivity3 activity) {
        this.activity = null;
        this.selectionProvincesActivity3 = activity;
    }

    public ViewClickListener(WrongQuestionBookActivity activity) {
        this.activity = null;
        this.wrongQuestionBookActivity = activity;
    }

    /**
     * The first non-null target takes the click and the method returns. Some targets receive the
     * clicked view and others do not.
     */
    @Override
    public void doClick(View view) {
        if (classTestAnswerPaperActivity != null) {
            classTestAnswerPaperActivity.onViewClicked();
            return;
        }
        if (createPermitActivity != null) {
            createPermitActivity.onViewClicked();
            return;
        }
        if (feedbackActivity != null) {
            feedbackActivity.onViewClicked();
            return;
        }
        if (personalNoticeActivity != null) {
            personalNoticeActivity.onViewClicked(view);
            return;
        }
        if (selectionProvincesActivity3 != null) {
            selectionProvincesActivity3.onViewClicked(view);
            return;
        }
        if (wrongQuestionBookActivity != null) {
            wrongQuestionBookActivity.onViewClicked(view);
            return;
        }
        // Reached only from the ChoiceOfSubjectsActivity2 constructor, where all other fields stay
        // null.
        activity.onViewClicked(view);
    }
}
