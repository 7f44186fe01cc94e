/*
 * Rebuilds one question page of a QuestionFragment each time the observed data changes, reading
 * everything from the fragment's QuestionTimeTracker. Every change refreshes the tracker's
 * durations and the "n / total" counter. Only while no question is bound does it resolve one, by
 * id or by position. It then creates a QuestionView through QuestionViewFactory, adds it to the
 * renderer container, binds the question, stored answer and display mode, and decides which answer
 * or analysis controls show. The font size setting is applied last, and a DispatchRunnable2 task
 * is posted on the scroll view.
 */
package ui.listeners;

import android.view.View;

import com.ralnotro.student.Fragment.questionbank.QuestionFragment;
import com.ralnotro.student.Myview.question.explanation.QuestionExplanationView;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.QuestionType;

import app.callbacks.CallbackHub;
import app.callbacks2.DispatchRunnable2;

import java.util.ArrayList;
import java.util.Collections;

import practise.question.QuestionView;
import practise.question.QuestionViewFactory;

import timing.QuestionTimeTracker;

import text.StringUtils2;

import androidx.lifecycle.Observer;

public final class QuestionLoadObserver implements Observer {

    public final QuestionFragment fragment;

    public QuestionLoadObserver(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override // Observer
    public final void onChanged(Object value) {
        QuestionFragment questionFragment = this.fragment;
        QuestionTimeTracker questionTimeTracker = questionFragment.viewModel;
        questionTimeTracker.refreshDurations();
        questionFragment.total = Collections.unmodifiableList(questionTimeTracker.items).size();
        // Example: if indexOfQuestion finds the question at index 4 of 20 items, the counter reads
        // "5 / 20". A negative index keeps the previous position.
        int index = questionTimeTracker.indexOfQuestion(questionFragment.questionId);
        if (index >= 0) {
            questionFragment.position = index;
            questionFragment.numberView.setText((questionFragment.position + 1) + " / " + questionFragment.total);
        }
        // Once a question is bound, later changes stop here after the counter update, which keeps
        // a second question view from being added to the container.
        if (questionFragment.question != null) {
            return;
        }
        int fallbackIndex = -1;
        if (questionTimeTracker == null || questionFragment.typeView == null) {
            return;
        }
        // With id 0 the current position becomes the fallback: id 0, position 3 and 10 items take
        // items.get(3). A nonzero id that questionsById lacks leaves bean null.
        int id = questionFragment.questionId;
        if (id == 0) {
            fallbackIndex = questionFragment.position;
        }
        PractiseItemBean$DataBean$ListBean bean = questionTimeTracker.questionsById.get(id);
        ArrayList<PractiseItemBean$DataBean$ListBean> items = questionTimeTracker.items;
        if (bean == null && fallbackIndex >= 0 && fallbackIndex < items.size()) {
            bean = items.get(fallbackIndex);
        }
        questionFragment.question = bean;
        // question stays null here, so the next change tries the lookup again.
        if (bean == null) {
            questionFragment.typeView.setText("\u52a0\u8f7d\u4e2d");
            questionFragment.numberView.setText((questionFragment.position + 1) + " / " + questionFragment.total);
            return;
        }
        QuestionType type = QuestionType.fromServerValue(bean.getQuestionType());
        questionFragment.typeView.setText(QuestionType.displayName(questionFragment.question.getQuestionType(), questionFragment.question.getPaperQuestionType()));
        questionFragment.numberView.setText((questionFragment.position + 1) + " / " + questionFragment.total);
        // 0 is VISIBLE and 8 is GONE, so the badge shows only for wrong questions.
        questionFragment.wrongBadgeView.setVisibility(questionFragment.question.isWrongQuestion() ? 0 : 8);
        QuestionDisplayMode questionDisplayMode = questionTimeTracker.displayMode;
        // The factory picks the view by question type. The view is then created, added to
        // rendererContainer, given a CallbackHub listener and bound, in that order.
        questionFragment.presenter = new QuestionViewFactory().createView(questionFragment.question.getQuestionType(), false);
        View questionContentView = questionFragment.presenter.createView(questionFragment.requireContext());
        questionFragment.rendererContainer.addView(questionContentView);
        questionFragment.presenter.setListener(new CallbackHub(12, questionFragment, type));
        questionFragment.presenter.bind(questionFragment.question, questionDisplayMode);
        QuestionView questionView = questionFragment.presenter;
        int questionId = questionFragment.question.getQuestionId();
        questionView.setUserAnswer(questionTimeTracker.answersById.get(questionId));
        // Review state takes priority when the display mode shows analysis. It also applies when
        // analysis is revealed after each question and allIds already holds this question's id.
        if (questionTimeTracker.displayMode.shouldShowAnalysis() || (questionTimeTracker.analysisMode.revealsAfterEachQuestion() && questionTimeTracker.allIds.contains(Integer.valueOf(questionId)))) {
            questionFragment.showReviewState();
        } else if (type == QuestionType.SINGLE || type == QuestionType.JUDGE || (type == QuestionType.MULTIPLE && !questionFragment.isAnswerable())) {
            questionFragment.primaryActionContainer.setVisibility(View.GONE);
        } else {
            questionFragment.primaryActionContainer.setVisibility(View.VISIBLE);
            questionFragment.revealAnalysisView.setVisibility(View.VISIBLE);
            // Multiple choice gets its own label. Other types get one of two labels, depending on
            // whether analysis is revealed after each question.
            if (type == QuestionType.MULTIPLE) {
                questionFragment.revealAnalysisView.setText("\u67e5\u770b\u7b54\u6848");
            } else {
                questionFragment.revealAnalysisView.setText(questionTimeTracker.analysisMode.revealsAfterEachQuestion() ? "\u67e5\u770b\u89e3\u6790" : "\u5b8c\u6210\u672c\u9898");
            }
        }
        // The value stored under fontSize, with 16 passed as the default, is applied to both the
        // question view and the explanation view.
        int fontSize = StringUtils2.getInt("fontSize", 16);
        QuestionView questionView2 = questionFragment.presenter;
        if (questionView2 != null) {
            questionView2.setTextSize(fontSize);
        }
        QuestionExplanationView questionExplanationView = questionFragment.explanationView;
        if (questionExplanationView != null) {
            questionExplanationView.setContentTextSize(fontSize);
        }
        View scrollView = questionFragment.scrollView;
        // Posting defers the task until after this method returns, when the newly added view is
        // already in the hierarchy.
        scrollView.post(new DispatchRunnable2(13, questionFragment, scrollView));
    }
}
