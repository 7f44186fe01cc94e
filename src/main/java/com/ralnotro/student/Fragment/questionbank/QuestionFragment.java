/*
 * Displays one question with its explanation, and can switch the page into a review state showing
 * the user's answer and a built report. onCreate reads the question id, position and total from
 * the arguments and registers the fragment with the default EventBus until onDestroy. Because of
 * that, event handlers may run while no view exists, so they check for null views. onViewCreated
 * binds the views and gets a QuestionTimeTracker from the activity's ViewModelProvider, so every
 * fragment in the same activity shares one instance holding answers, ids and modes. onDestroyView
 * releases the presenter, empties the explanation view and nulls the view-bound fields before
 * calling super.
 */
package com.ralnotro.student.Fragment.questionbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotro.student.Fragment.BaseAnswerQuestionsFragment;
import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.Myview.question.explanation.QuestionExplanationView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.MistakeCorrectBean;
import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.QuestionType;
import com.ralnotro.student.modle.question.UserAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model2.Limit;
import app.model2.Command;

import app.callback2.SwitchClickListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.DensityUtils;

import timing.QuestionTimeTracker;

import practise.question.QuestionView;

import app.adapter2.MistakeCorrectionAdapter;

import ui.listeners.QuestionLoadObserver;

public class QuestionFragment extends BaseAnswerQuestionsFragment {

    private static final String ARG_QUESTION_ID = "arg_question_id";
    private static final String ARG_POSITION = "arg_position";
    private static final String ARG_TOTAL = "arg_total";

    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled from arguments in onCreate. Each stays 0 when the arguments bundle is null or lacks
     * the key.
     */
    public int questionId;
    public int position;
    public int total;
    public FrameLayout rendererContainer;
    public QuestionExplanationView explanationView;
    public View primaryActionContainer;
    public TextView revealAnalysisView;
    public TextView typeView;
    public TextView numberView;
    public TextView wrongBadgeView;
    public MyTestScrollView scrollView;
    public QuestionView presenter;
    /**
     * Activity-scoped and shared with the activity's other fragments; null after onDestroyView.
     */
    public QuestionTimeTracker viewModel;
    public PractiseItemBean$DataBean$ListBean question;
    /**
     * Set by showReviewState and reset in onDestroyView, so a rebuilt view starts unrevealed.
     */
    public boolean answerRevealed;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_question, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            questionId = args.getInt(ARG_QUESTION_ID);
            position = args.getInt(ARG_POSITION);
            total = args.getInt(ARG_TOTAL);
        }

        // The isRegistered check avoids EventBus throwing when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollView = view.findViewById(R.id.question_scroll_view);
        typeView = view.findViewById(R.id.question_type);
        numberView = view.findViewById(R.id.question_number);
        wrongBadgeView = view.findViewById(R.id.question_wrong_badge);
        revealAnalysisView = view.findViewById(R.id.question_reveal_analysis);
        primaryActionContainer = view.findViewById(R.id.question_primary_action_container);
        rendererContainer = view.findViewById(R.id.question_renderer_container);
        explanationView = view.findViewById(R.id.question_explanation);

        revealAnalysisView.setOnClickListener(new SwitchClickListener(this, 5));
        explanationView.setCallbacks(new ExplanationHandler(this));

        // Using requireActivity as the owner means the instance outlives this fragment's view and
        // is the same one other fragments in the activity receive.
        viewModel = new ViewModelProvider(requireActivity())
                .get(QuestionTimeTracker.class);

        viewModel.version.observe(getViewLifecycleOwner(), new QuestionLoadObserver(this));
    }

    @Override
    public void onDestroyView() {
        com.ralnotro.student.netUrl.ImageRequests.cancel(this);

        if (presenter != null) {
            presenter.release();
        }

        // Dropping callbacks detaches the ExplanationHandler, which references this fragment.
        // Images in the three text views are then cleared, and the correction adapter is emptied
        // with the same steps showExplanations uses.
        if (explanationView != null) {
            explanationView.callbacks = null;
            explanationView.correctAnswerView.clearImages();
            explanationView.analysisView.clearImages();
            explanationView.sourceView.clearImages();
            List<MistakeCorrectBean> noCorrections = Collections.emptyList();
            MistakeCorrectionAdapter adapter = explanationView.correctionAdapter;
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(noCorrections);
            adapter.notifyDataSetChanged();
        }

        presenter = null;
        scrollView = null;
        explanationView = null;
        typeView = null;
        numberView = null;
        revealAnalysisView = null;
        wrongBadgeView = null;
        answerRevealed = false;
        rendererContainer = null;
        primaryActionContainer = null;
        // viewModel is nulled as well, so addToMistakes and isAnswerable must not be called
        // between onDestroyView and the next onViewCreated.
        viewModel = null;
        question = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView pairs with the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Sticky, so EventBus also delivers the most recent Limit at registration in onCreate, when no
     * views exist yet and the null checks skip them. Later events resize both the question text
     * and the explanation text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFontSizeChanged(Limit event) {
        if (event == null) {
            return;
        }

        if (presenter != null) {
            presenter.setTextSize(event.limit);
        }
        if (explanationView != null) {
            explanationView.setContentTextSize(event.limit);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScratchPaperEvent(Command event) {
        // Only the resumed fragment whose position equals event.scratchPaperId reacts; other
        // fragments receiving the same event ignore it.
        if (!isResumed() || event == null || position != event.scratchPaperId) {
            return;
        }
        if (!"showScratchPaper".equals(event.action) || question == null || scrollView == null) {
            return;
        }
        // 50 dp is converted to pixels for the current screen density before being passed along
        // with the scroll view.
        showScratchPaper(requireContext(), "questionTypeChapterExercises", question.getQuestionId(), DensityUtils.dp2px(50.0F), scrollView);
    }

    /**
     * Records the question id in the shared tracker's allIds, then shows the review state. It
     * needs question and viewModel set, since neither is null-checked here.
     */
    public final void addToMistakes() {
        viewModel.allIds.add(question.getQuestionId());
        showReviewState();
    }

    public final void showReviewState() {
        // Does nothing until both the question and its presenter exist.
        if (question == null || presenter == null) return;
        answerRevealed = true;
        primaryActionContainer.setVisibility(View.GONE);
        explanationView.setVisibility(View.VISIBLE);
        // The answer comes from the shared tracker by question id. The presenter is rebound in
        // REVIEW mode before the answer is set, and buildReport runs last, after both calls.
        UserAnswer answer = viewModel.answersById.get(question.getQuestionId());
        presenter.bind(question, QuestionDisplayMode.REVIEW);
        presenter.setUserAnswer(answer);
        explanationView.bind(presenter.buildReport());
    }

    /**
     * True only when all three conditions hold. The host activity must not report read-only; an
     * activity that does not implement QuestionCallbacks counts as not read-only. The tracker's
     * display mode must not be read-only, and its analysis mode must reveal after each question.
     */
    public final boolean isAnswerable() {
        boolean readOnly = getActivity() instanceof QuestionCallbacks && ((QuestionCallbacks) getActivity()).isReadOnly();
        return !readOnly && !viewModel.displayMode.isReadOnly() && viewModel.analysisMode.revealsAfterEachQuestion();
    }

    /**
     * Replaces rather than appends: the adapter list is cleared and refilled. A null list is
     * treated as empty, so passing null clears the corrections.
     */
    public final void showExplanations(@Nullable List<MistakeCorrectBean> corrections) {
        if (explanationView != null) {
            if (corrections == null) {
                corrections = Collections.emptyList();
            }
            MistakeCorrectionAdapter adapter = explanationView.correctionAdapter;
            ArrayList items = adapter.items;
            items.clear();
            items.addAll(corrections);
            adapter.notifyDataSetChanged();
            // The empty-state view shows only when there are no corrections.
            explanationView.correctionEmptyView.setVisibility(corrections.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Expected of the host activity; this class only calls isReadOnly.
     */
    public interface QuestionCallbacks {
        void onAnswerSubmitted(int position, QuestionType type);
        void onQuestionCompleted();
        boolean isReadOnly();
    }

    /** The explanation view's callbacks: the fragment whose question the view explains. */
    public static final class ExplanationHandler implements QuestionExplanationView.ExplanationCallbacks {
        /**
         * Strong reference to the fragment. onDestroyView clears the explanation view's callbacks
         * so the view no longer holds it.
         */
        public final QuestionFragment fragment;

        public ExplanationHandler(QuestionFragment fragment) {
            this.fragment = fragment;
        }

        /** Opens the wrong-question book, where wrong questions are practised again. */
        @Override
        public void onRedoWrongQuestions() {
            fragment.startActivity(new android.content.Intent(fragment.requireContext(),
                    com.ralnotro.student.Activity.WrongQuestionBookActivity.class));
        }
    }
}
