/*
 * Renders a question made of shared material plus a list of child questions. The material and
 * subject go at the top, then each non-null child gets a rounded box with a numbered type title
 * and its own QuestionView from the shared factory. Child views are kept in childViews by question
 * id, so entries from the saved answer's child map reach the matching renderer. Every rebind first
 * releases the children and clears the tracked rich-text images, and a text size change rebuilds
 * everything. buildReport replaces the base correct answer with a numbered list of each child's
 * answers.
 */
package practise.question;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.CallbackHub;
import app.question.AnswerAnalysis;

import com.ralnotro.student.Myview.question.QuestionRichTextView;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.QuestionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite renderer for questions backed by a shared material and child items.
 */
public final class GroupQuestionView extends AbstractQuestionView {
    /**
     * This is the factory that created this view, so children come from the same provider map, and
     * it returns a placeholder for a nested material child.
     */
    public final QuestionViewFactory factory;
    /**
     * Insertion-ordered map from child question id to its renderer, read by onAnswerChanged and
     * released by clearViews; a repeated id replaces the earlier entry.
     */
    public final LinkedHashMap<Integer, QuestionView> childViews = new LinkedHashMap<>();
    /**
     * Holds the material and subject views, tracked so their images can be cleared.
     */
    public final ArrayList<QuestionRichTextView> materialViews = new ArrayList<>();
    /**
     * Holds the answer and analysis text rows added for each child, tracked for image clearing.
     */
    public final ArrayList<QuestionRichTextView> analysisViews = new ArrayList<>();
    public LinearLayout container;

    /**
     * Uses the shared factory so child question types stay consistent with top-level rendering.
     */
    public GroupQuestionView(QuestionViewFactory factory) {
        this.factory = factory;
    }

    /**
     * Creates the root container that will host material sections and child question blocks.
     */
    @Override
    public final View createView(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        return container;
    }

    /**
     * Lists the correct answers of all child questions, numbered.
     */
    @Override
    public final AnswerAnalysis buildReport() {
        AnswerAnalysis.AnswerAnalysisBuilder builder = buildBaseReport();
        // With no question or no children, the base report is returned unchanged.
        if (question == null || question.getChildren() == null) {
            return new AnswerAnalysis(builder);
        }

        StringBuilder summary = new StringBuilder();
        int index = 0;
        // Null children are skipped without taking a number: children [c1, null, c2] with results
        // [A] and [B, C] give "1. A<br>2. B、C".
        for (PractiseItemBean$DataBean$ListBean child : question.getChildren()) {
            if (child == null) {
                continue;
            }
            index++;
            if (summary.length() > 0) {
                summary.append("<br>");
            }
            summary.append(index).append(". ");
            List<String> result = child.getResult();
            if (result == null) {
                result = Collections.emptyList();
            }
            summary.append(TextUtils.join("、", result));
        }
        builder.setCorrectAnswer(summary.toString());
        return new AnswerAnalysis(builder);
    }

    /**
     * Rebinds when the shared text scale changes because child views need the same size.
     */
    @Override
    public final void onTextSizeChanged() {
        // Nothing is resized in place: the whole material and child tree is rebuilt with the new
        // size and answers are reapplied. This only happens when both a question and a container
        // exist.
        if (question != null && container != null) {
            onBind();
            onAnswerChanged();
        }
    }

    /**
     * Renders the shared material text and creates a nested renderer for every sub-question.
     */
    @Override
    public final void onBind() {
        // Clearing comes before the null check, so a bind with no question still releases old
        // children and empties the layout.
        clearViews();
        if (container == null || question == null) {
            return;
        }
        if (!TextUtils.isEmpty(question.getMaterial())) {
            // Material is drawn two steps below textSize, clamped to 12 sp, so 16 gives 14 and 13
            // gives 12.
            createRichText(textSize - 2, question.getMaterial()).setBackgroundResource(R.drawable.bg_question_material);
        }
        if (!TextUtils.isEmpty(question.getSubject())) {
            createRichText(textSize, question.getSubject());
        }
        // Without children only the header texts remain; if there is neither material nor subject,
        // a gray message fills the otherwise empty area.
        if (question.getChildren() == null || question.getChildren().isEmpty()) {
            if (TextUtils.isEmpty(question.getMaterial()) && TextUtils.isEmpty(question.getSubject())) {
                TextView empty = new TextView(container.getContext());
                empty.setText("该材料题暂未返回内容");
                empty.setTextColor(0xFF8A919E);
                empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                empty.setPadding(toPx(20), toPx(12), toPx(20), toPx(12));
                container.addView(empty);
            }
            return;
        }

        // Counts only non-null children, matching the numbering in buildReport.
        int index = 0;
        for (PractiseItemBean$DataBean$ListBean child : question.getChildren()) {
            if (child == null) {
                continue;
            }
            index++;
            LinearLayout box = new LinearLayout(container.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(toPx(14), toPx(14), toPx(14), toPx(14));
            // Gives each box a light gray fill with 10 dp rounded corners, inset 20 dp at the
            // sides and 14 dp above and below.
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFF8F9FB);
            background.setCornerRadius(toPx(10));
            box.setBackground(background);
            LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            boxParams.setMarginStart(toPx(20));
            boxParams.setMarginEnd(toPx(20));
            boxParams.topMargin = toPx(14);
            boxParams.bottomMargin = toPx(14);
            container.addView(box, boxParams);

            TextView title = new TextView(container.getContext());
            title.setText(index + ". " + QuestionType.fromServerValue(child.getQuestionType()).getDisplayName());
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(0xFF303642);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, textSize - 2));
            box.addView(title);

            // Passing true makes the factory return a placeholder for a nested material question,
            // so groups never nest.
            QuestionView childView = factory.createView(child.getQuestionType(), true);
            // The root view is created before bind because choice views skip onBind when they have
            // no container.
            box.addView(childView.createView(container.getContext()));
            childView.setListener(new CallbackHub(14, this, child));
            childView.bind(child, displayMode);
            // Called after bind so choice views resize the widgets that bind has just created.
            childView.setTextSize(textSize);
            // The child's answer is looked up by its question id in the saved answer's child map;
            // with no saved answer the child receives null.
            childView.setUserAnswer(userAnswer == null ? null : userAnswer.getChildren().get(child.getQuestionId()));
            childViews.put(child.getQuestionId(), childView);

            // The report is built once here, after the answer was set, and only its correct answer
            // and analysis are shown; later answer changes do not rebuild these rows.
            if (displayMode.shouldShowAnalysis()) {
                AnswerAnalysis report = childView.buildReport();
                addAnalysisRow(box, "答案", report.getCorrectAnswer(), 0xFF27AE60);
                addAnalysisRow(box, "解析", report.getAnalysis(), 0xFF5E6675);
            }
        }
    }

    /**
     * Propagates the saved child-answer map to currently rendered child views.
     */
    @Override
    public final void onAnswerChanged() {
        // Without a saved answer, children keep whatever answer they already hold.
        if (userAnswer == null) {
            return;
        }
        for (Map.Entry<Integer, QuestionView> entry : childViews.entrySet()) {
            entry.getValue().setUserAnswer(userAnswer.getChildren().get(entry.getKey()));
        }
    }

    /**
     * Adds a bold 13 sp label followed by a 14 sp rich-text body in the given color, and tracks
     * the body in analysisViews for image clearing.
     */
    public final void addAnalysisRow(LinearLayout parent, String title, String content, int color) {
        TextView label = new TextView(parent.getContext());
        label.setText(title);
        label.setTextColor(0xFF303642);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.topMargin = toPx(12);
        parent.addView(label, labelParams);

        QuestionRichTextView contentView = new QuestionRichTextView(parent.getContext());
        contentView.setTextColor(color);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setRichText(content);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = toPx(6);
        parent.addView(contentView, contentParams);
        analysisViews.add(contentView);
    }

    /**
     * Adds the text to the root container with 20 dp side margins and a 12 dp bottom margin, and
     * tracks it. Sizes below 12 sp become 12, and container must be set.
     */
    public final QuestionRichTextView createRichText(int size, String content) {
        QuestionRichTextView view = new QuestionRichTextView(container.getContext());
        view.setTextColor(0xFF525252);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, size));
        view.setRichText(content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(toPx(20));
        params.setMarginEnd(toPx(20));
        params.bottomMargin = toPx(12);
        container.addView(view, params);
        materialViews.add(view);
        return view;
    }

    /**
     * Children are released before the map is cleared so each one drops its own images and
     * references; then the tracked rich-text images are cleared and the layout emptied.
     */
    public final void clearViews() {
        for (QuestionView child : childViews.values()) {
            child.release();
        }
        childViews.clear();
        for (QuestionRichTextView view : materialViews) {
            view.clearImages();
        }
        materialViews.clear();
        for (QuestionRichTextView view : analysisViews) {
            view.clearImages();
        }
        analysisViews.clear();
        if (container != null) {
            container.removeAllViews();
        }
    }

    /**
     * Releases all nested children and clears all references.
     */
    @Override
    public final void release() {
        // Runs before container is nulled, so the layout is still emptied.
        clearViews();
        container = null;
        listener = null;
        question = null;
        userAnswer = null;
    }

    public final int toPx(int dp) {
        // Rounds a density conversion to whole pixels, so 14 dp at density 2 gives 28 px; it needs
        // container, so it only works between createView and release.
        return Math.round(dp * container.getResources().getDisplayMetrics().density);
    }
}
