/*
 * Renders an option-based question into one vertical LinearLayout. createView makes the container.
 * bind, through onBind, fills it with an optional material block, the subject and one
 * QuestionOptionView per option sorted by key. onAnswerChanged then restyles those rows from the
 * saved answer and the display mode. optionViews and optionEntries are parallel lists that are
 * filled and cleared together, so row i shows entry i. createView must run before bind, because
 * onBind does nothing without a container; release empties the lists and drops every reference.
 */
package practise.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.question.AnswerAnalysis;
import app.ui.click.ClickDispatcher;

import com.ralnotro.student.Myview.question.QuestionOptionView;
import com.ralnotro.student.Myview.question.QuestionRichTextView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.question.QuestionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renderer for single/multiple/true-false questions backed by option maps.
 */
public class ChoiceQuestionView extends AbstractQuestionView {
    /**
     * Root layout, null before createView and after release; toPx and createRichText dereference
     * it, so they are only usable in between.
     */
    public LinearLayout container;
    /**
     * Holds one row per entry in optionEntries at the same index, cleared and refilled on every
     * bind.
     */
    public final ArrayList<QuestionOptionView> optionViews = new ArrayList<>();
    public final ArrayList<Map.Entry<String, String>> optionEntries = new ArrayList<>();

    /**
     * Kept so text size changes and image clearing can reach it; null when the question has no
     * material or after clearing.
     */
    public QuestionRichTextView materialView;
    public QuestionRichTextView subjectView;

    /**
     * Creates the container that owns all rich-text widgets for this question type.
     */
    @Override
    public final View createView(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /**
     * Adds a clearer correct/wrong narrative for single, multiple, and true-false answers.
     */
    @Override
    public final AnswerAnalysis buildReport() {
        AnswerAnalysis.AnswerAnalysisBuilder builder = buildBaseReport();
        // A missing answer counts as an empty selection, which leads to the not-answered summary
        // below.
        List<String> selected = userAnswer == null ? Collections.emptyList() : userAnswer.getValues();
        List<String> correct = question == null || question.getResult() == null ? Collections.emptyList() : question.getResult();

        // The summary is HTML so the answers can be colored.
        String prefix = "正确答案： <font color='#00BE9C'>" + TextUtils.htmlEncode(TextUtils.join(",", correct)) + "</font>，";
        // With nothing selected, the summary is the prefix plus a not-answered sentence, and
        // correctness is never judged.
        if (selected.isEmpty()) {
            builder.setAnswerSummary(prefix + "您未作答。");
            return new AnswerAnalysis(builder);
        }

        // Sorting prevents declaring a wrong answer when multiple-choice values were selected in another order.
        List<String> selectedValues = new ArrayList<>(selected);
        // This second copy of the correct list has its nulls removed, so the sort and comparison
        // see answer keys only; the prefix above still uses the unfiltered list.
        List<String> correctValues = new ArrayList<>(question == null || question.getResult() == null ? Collections.emptyList() : question.getResult());
        correctValues.removeAll(Collections.singleton(null));
        Collections.sort(selectedValues);
        Collections.sort(correctValues);

        // Uses exact list equality after sorting. Selected [C, A] against correct [A, C] becomes
        // [A, C] on both sides and counts as right, while [A] against [A, C] differs in length and
        // counts as wrong.
        if (selectedValues.equals(correctValues)) {
            builder.setAnswerSummary(prefix + "您答对了。");
            return new AnswerAnalysis(builder);
        }
        // A wrong answer appends the selection in its original order, HTML-escaped and shown in
        // red.
        builder.setAnswerSummary(prefix + "您的答案：<font color='#FF0000'>" + TextUtils.htmlEncode(TextUtils.join(",", selected)) + "</font>，答错了。");
        return new AnswerAnalysis(builder);
    }

    /**
     * Applies the text size; the material text stays one step smaller than the subject.
     */
    @Override
    public final void onTextSizeChanged() {
        if (materialView != null) {
            // Material is clamped at 12 sp: textSize 16 gives material 15 and subject 16, and
            // textSize 12 gives 12 for both.
            materialView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, textSize - 1));
        }
        if (subjectView != null) {
            subjectView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        // Each option row receives the unclamped size, as the subject does here.
        for (QuestionOptionView optionView : optionViews) {
            optionView.setContentTextSize(textSize);
        }
    }

    /**
     * Rebuilds the visible option rows after a new question item is supplied.
     */
    @Override
    public final void onBind() {
        // Without a container there is nowhere to add rows, and without a question there is
        // nothing to show, so the previous content is left untouched.
        if (container == null || question == null) {
            return;
        }
        // Removes old rows, entries and rich-text images before anything is added; without it a
        // rebind would append a second set of widgets below the first.
        clearImages();

        if (!TextUtils.isEmpty(question.getMaterial())) {
            // Created at the current textSize, clamped to 12 sp; the one-step reduction is applied
            // only when onTextSizeChanged runs.
            materialView = createRichText(textSize, question.getMaterial());
            materialView.setBackgroundResource(R.drawable.bg_question_material);
            container.addView(materialView, matchWrapParams(12));
        }
        subjectView = createRichText(textSize, question.getSubject());
        container.addView(subjectView, matchWrapParams(8));

        Map<String, String> option = question.getOption();
        // A judge question with no options gets a new two-entry map with fixed true and false
        // labels under keys A and B, so it still shows selectable rows; other types with no
        // options show only the subject.
        if ((option == null || option.isEmpty()) && QuestionType.fromServerValue(question.getQuestionType()) == QuestionType.JUDGE) {
            option = new LinkedHashMap<>();
            option.put("A", "正确");
            option.put("B", "错误");
        }

        if (option != null) {
            for (Map.Entry<String, String> entry : option.entrySet()) {
                // Null keys are skipped because the key comparator below would fail on them, and
                // the key is what gets matched against answers.
                if (entry.getKey() != null) {
                    optionEntries.add(entry);
                }
            }
            // Sorting by key string orders rows A, B, C whatever order the map iterates in; the
            // comparison is lexicographic.
            Collections.sort(optionEntries, Comparator.comparing(new MapEntryKeyFunction(0)));
        }

        for (Map.Entry<String, String> entry : optionEntries) {
            QuestionOptionView optionView = new QuestionOptionView(container.getContext());
            optionView.setContentTextSize(textSize);
            optionView.setOnClickListener(new ClickDispatcher(17, this, entry));
            optionViews.add(optionView);
            container.addView(optionView);
        }
        // The new rows start unstyled, so the current answer and reveal state are applied to them
        // at once.
        onAnswerChanged();
    }

    /**
     * Applies both the selected-answer state and the correct/wrong semantic state.
     */
    @Override
    public final void onAnswerChanged() {
        // Rows and entries are filled together in onBind, so index i pairs them only when the
        // sizes match; before any bind both lists are empty and the loop does nothing.
        if (question == null || optionViews.size() != optionEntries.size()) {
            return;
        }
        List<String> selected = userAnswer == null ? Collections.emptyList() : userAnswer.getValues();
        List<String> correct = question.getResult() == null ? Collections.emptyList() : question.getResult();
        // In modes that hide the answer, isCorrect and isWrong stay false, so only the selection
        // is drawn.
        boolean revealAnswer = displayMode.shouldShowCorrectAnswer();
        boolean multiple = QuestionType.fromServerValue(question.getQuestionType()) == QuestionType.MULTIPLE;

        for (int i = 0; i < optionViews.size(); i++) {
            Map.Entry<String, String> entry = optionEntries.get(i);
            // Trace with selected [B], correct [A] and the answer revealed: row A is correct but
            // unselected, and row B is selected and wrong. With the answer hidden, row B is only
            // selected.
            boolean isSelected = selected.contains(entry.getKey());
            boolean isCorrect = revealAnswer && correct.contains(entry.getKey());
            boolean isWrong = revealAnswer && isSelected && !isCorrect;
            // Rows accept input unless the mode is read-only; the multiple flag is true only for
            // the MULTIPLE type.
            optionViews.get(i).bind(entry.getKey(), entry.getValue(), isSelected, isCorrect, isWrong, !displayMode.isReadOnly(), multiple, revealAnswer);
        }
    }

    /**
     * Takes its context from container, so it is only called after onBind has checked it; sizes
     * below 12 sp are raised to 12.
     */
    public final QuestionRichTextView createRichText(int size, String content) {
        QuestionRichTextView view = new QuestionRichTextView(container.getContext());
        view.setTextColor(0xFF525252);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, size));
        view.setRichText(content);
        return view;
    }

    /**
     * Builds full-width params with 20 dp side margins and the given bottom margin, all converted
     * through toPx.
     */
    private LinearLayout.LayoutParams matchWrapParams(int bottomDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(toPx(20));
        params.setMarginEnd(toPx(20));
        params.bottomMargin = toPx(bottomDp);
        return params;
    }

    /**
     * Option images are cleared while the old rows are still listed; after that the lists and
     * layout are emptied and the rich-text references dropped.
     */
    private void clearImages() {
        for (QuestionOptionView optionView : optionViews) {
            optionView.richTextView.clearImages();
        }
        optionViews.clear();
        optionEntries.clear();
        if (container != null) {
            container.removeAllViews();
        }
        if (subjectView != null) {
            subjectView.clearImages();
        }
        if (materialView != null) {
            materialView.clearImages();
        }
        materialView = null;
        subjectView = null;
    }

    /**
     * Releases the views and clears all references.
     */
    @Override
    public final void release() {
        // Runs while container is still set, so its child views are removed before the reference
        // is dropped.
        clearImages();
        container = null;
        listener = null;
        question = null;
        userAnswer = null;
    }

    public final int toPx(int dp) {
        // Multiplies by screen density and rounds, so 20 dp at density 2.75 gives 55 px and 12 dp
        // gives 33 px.
        return Math.round(dp * container.getResources().getDisplayMetrics().density);
    }
}
