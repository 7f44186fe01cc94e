/*
 * A vertical panel that shows the explanation for one question: answer state, correct answer,
 * analysis, statistics, a highlighted distractor line, source, knowledge-point tags and the user's
 * note, plus a list of corrections. The constructor inflates the layout, caches its child views,
 * attaches the corrections RecyclerView to its adapter and wires the buttons. bind(AnswerAnalysis)
 * fills each section and hides the ones with no data; it rebuilds the tags every time, so it can
 * be called again for another item. setContentTextSize resizes the text views together, keeping
 * the label and the source relative to the main size.
 */
package com.ralnotro.student.Myview.question.explanation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DispatchClickListener;

import app.adapter2.MistakeCorrectionAdapter;

import app.callback2.SwitchClickListener;

import app.question.AnswerAnalysis;

import com.ralnotro.student.Myview.question.QuestionRichTextView;
import com.ralnotro.student.R;

import ui.listeners.ActionClickListener;
import ui.listeners.TaggedClickListener;

public class QuestionExplanationView extends LinearLayout {

    public interface ExplanationCallbacks {
        void onRedoWrongQuestions();
    }

    public final MistakeCorrectionAdapter correctionAdapter = new MistakeCorrectionAdapter();
    public final TextView answerStateView;
    public final QuestionRichTextView correctAnswerView;
    public final QuestionRichTextView analysisView;
    public final TextView statisticsView;
    public final TextView distractorView;
    public final TextView analysisLabelView;
    public final TextView editNoteView;
    public final TextView noteContentView;
    public final TextView correctionEmptyView;
    public final LinearLayout sourceContainer;
    public final QuestionRichTextView sourceView;
    public final LinearLayout knowledgeContainer;
    public final LinearLayout knowledgeTags;
    public ExplanationCallbacks callbacks;

    public QuestionExplanationView(Context context) {
        this(context, null);
    }

    public QuestionExplanationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionExplanationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // attachToRoot is true, so the inflated children become children of this layout; this must
        // run before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_question_explanation, this, true);

        answerStateView = findViewById(R.id.question_answer_state);
        correctAnswerView = findViewById(R.id.question_correct_answer);
        analysisView = findViewById(R.id.question_analysis);
        analysisLabelView = findViewById(R.id.question_analysis_label);
        statisticsView = findViewById(R.id.question_answer_statistics);
        distractorView = findViewById(R.id.question_distractor);
        editNoteView = findViewById(R.id.question_edit_note);
        noteContentView = findViewById(R.id.question_note_content);
        correctionEmptyView = findViewById(R.id.question_correction_empty);
        sourceContainer = findViewById(R.id.question_source_container);
        sourceView = findViewById(R.id.question_source);
        knowledgeContainer = findViewById(R.id.question_knowledge_container);
        knowledgeTags = findViewById(R.id.question_knowledge_tags);

        RecyclerView correctionRecyclerView = findViewById(R.id.question_corrections);
        // Turns off nested scrolling so the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        correctionRecyclerView.setNestedScrollingEnabled(false);
        correctionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        correctionRecyclerView.setAdapter(correctionAdapter);

        findViewById(R.id.question_open_wrong_bank).setOnClickListener(new DispatchClickListener(this, 28));
        editNoteView.setOnClickListener(new TaggedClickListener(this, 11));
        findViewById(R.id.question_submit_correction).setOnClickListener(new SwitchClickListener(this, 16));
        findViewById(R.id.question_load_corrections).setOnClickListener(new ActionClickListener(this, 12));
    }

    public void setCallbacks(ExplanationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void bind(AnswerAnalysis item) {
        answerStateView.setVisibility(item.isAnswerStateVisible() ? VISIBLE : GONE);
        answerStateView.setText(item.getAnswerState());

        // An empty summary falls back to the label "正确答案：" (correct answer) plus the correct
        // answer, so an answer of "B" shows "正确答案：B".
        String correctAnswer = android.text.TextUtils.isEmpty(item.getAnswerSummary())
                ? "正确答案：" + item.getCorrectAnswer()
                : item.getAnswerSummary();
        correctAnswerView.setRichText(correctAnswer);
        analysisView.setRichText(item.getAnalysis());
        statisticsView.setText(item.getStatistics());
        statisticsView.setVisibility(android.text.TextUtils.isEmpty(item.getStatistics()) ? GONE : VISIBLE);

        // The prefix "易错项为 " is five characters including the space, so the red span covers index
        // 5 to the end, which is just the distractor text.
        SpannableStringBuilder distractorText = new SpannableStringBuilder("易错项为 ");
        int start = distractorText.length();
        distractorText.append(item.getDistractor());
        distractorText.setSpan(
                new ForegroundColorSpan(0xffff0000),
                start,
                distractorText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        distractorView.setText(distractorText);
        distractorView.setVisibility(android.text.TextUtils.isEmpty(item.getDistractor()) ? GONE : VISIBLE);

        // sourceView is re-parsed only when there is a source; otherwise the container is hidden
        // and the view's earlier content is left in place.
        sourceContainer.setVisibility(android.text.TextUtils.isEmpty(item.getSource()) ? GONE : VISIBLE);
        if (!android.text.TextUtils.isEmpty(item.getSource())) {
            sourceView.setRichText(item.getSource());
        }

        // Old tags are removed first so that rebinding does not stack them. Visibility depends on
        // whether the list is empty, so a list holding only blank strings shows the container with
        // no tags.
        knowledgeTags.removeAllViews();
        knowledgeContainer.setVisibility(item.getKnowledgePoints().isEmpty() ? GONE : VISIBLE);
        for (String point : item.getKnowledgePoints()) {
            if (android.text.TextUtils.isEmpty(point)) {
                continue;
            }
            TextView tag = new TextView(getContext());
            tag.setText(point);
            tag.setTextColor(0xff4b7bec);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setPadding(dp(10), dp(5), dp(10), dp(5));

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0xfff2f6ff);
            drawable.setCornerRadius(dp(14));
            tag.setBackground(drawable);

            // LayoutParams here is the inherited LinearLayout.LayoutParams, which fits
            // knowledgeTags because it is a LinearLayout.
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(dp(8));
            knowledgeTags.addView(tag, params);
        }

        boolean hasNote = !android.text.TextUtils.isEmpty(item.getNote());
        noteContentView.setVisibility(hasNote ? VISIBLE : GONE);
        noteContentView.setText(item.getNote());
        // The button text switches between "添加笔记" (add note) and "编辑笔记" (edit note) depending on
        // whether a note exists.
        editNoteView.setText(android.text.TextUtils.isEmpty(item.getNote()) ? "添加笔记" : "编辑笔记");
    }

    public void setContentTextSize(int textSizeSp) {
        correctAnswerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        analysisView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        answerStateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        statisticsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        distractorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        // The label is 4sp smaller, and the source is 1sp smaller but at least 12sp. A size of 16
        // gives 12 and 15; a size of 12 gives 8 and 12.
        analysisLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp - 4);
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, textSizeSp - 1));
    }

    /**
     * Same rounding dp-to-pixel conversion as in the option row.
     */
    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
