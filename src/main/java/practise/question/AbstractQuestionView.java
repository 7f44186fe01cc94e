package practise.question;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.text.TextUtils;

import app.callbacks.CallbackHub;
import app.question.AnswerAnalysis;

import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.UserAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setters and bind store the new value before calling the subclass hook, so hooks always read
 * current state.
 */
public abstract class AbstractQuestionView implements QuestionView {

    public PractiseItemBean$DataBean$ListBean question;
    public UserAnswer userAnswer;
    public QuestionDisplayMode displayMode = QuestionDisplayMode.DOING;
    public Callback listener;
    /**
     * Subclasses use this as an sp size; it stays 16 until setTextSize is called.
     */
    public int textSize = 16;

    /**
     * Updates the text scale used by subclass views.
     */
    @Override
    public final void setTextSize(int textSize) {
        this.textSize = textSize;
        onTextSizeChanged();
    }

    /**
     * Stores the latest answer and asks the subclass to refresh visible widgets.
     */
    @Override
    public final void setUserAnswer(UserAnswer userAnswer) {
        this.userAnswer = userAnswer;
        onAnswerChanged();
    }

    /**
     * Binds a question and display mode, then rebuilds the question content.
     */
    @Override
    public final void bind(PractiseItemBean$DataBean$ListBean question, QuestionDisplayMode displayMode) {
        this.question = question;
        this.displayMode = displayMode;
        onBind();
    }

    /**
     * Builds the shared part of every analysis card from the raw question model.
     */
    public final AnswerAnalysis.AnswerAnalysisBuilder buildBaseReport() {
        AnswerAnalysis.AnswerAnalysisBuilder builder = new AnswerAnalysis.AnswerAnalysisBuilder();
        // Without a question the builder is returned with nothing set.
        if (question == null) {
            return builder;
        }

        List<String> correctAnswer = question.getResult();
        // A null result list becomes an empty string instead of failing the join.
        builder.setCorrectAnswer(TextUtils.join("、", correctAnswer == null ? Collections.emptyList() : correctAnswer));
        // A null or empty analysis is replaced with a fixed placeholder text.
        builder.setAnalysis(TextUtils.isEmpty(question.getAnalyse()) ? "暂无解析" : question.getAnalyse());
        builder.setSource(question.getOrigin());
        builder.setNote(question.getNote());

        List<String> points;
        String tag = question.getTag();
        if (TextUtils.isEmpty(tag)) {
            points = Collections.emptyList();
        } else {
            points = new ArrayList<>();
            // Splits on ASCII or full-width commas and drops blank pieces: "a，b,, c" gives [a, b,
            // c].
            for (String point : tag.split("[,，]")) {
                if (!TextUtils.isEmpty(point.trim())) {
                    points.add(point.trim());
                }
            }
        }
        builder.setKnowledgePoints(points);

        // Only non-empty parts are joined; with neither count nor rate the statistics text is
        // empty.
        List<String> stats = new ArrayList<>();
        if (!TextUtils.isEmpty(question.getAnswerCount())) {
            stats.add("本题共被答 " + question.getAnswerCount() + " 次");
        }
        if (!TextUtils.isEmpty(question.getRightRate())) {
            stats.add("正确率 " + question.getRightRate());
        }
        builder.setStatistics(TextUtils.join("，", stats));

        List<String> distractor = question.getDistracter();
        builder.setDistractor(TextUtils.join("、", distractor == null ? Collections.emptyList() : distractor));
        return builder;
    }

    /**
     * Default report is the shared card data; choice views add answer-quality wording.
     */
    @Override
    public AnswerAnalysis buildReport() {
        return buildBaseReport().build();
    }

    /**
     * Stores the callback used for host events.
     */
    @Override
    public final void setListener(CallbackHub listener) {
        this.listener = listener;
    }

    /**
     * Applies a font-size change to existing widgets.
     */
    public abstract void onTextSizeChanged();

    /**
     * Rebinds all visible question content whenever the host supplies a new item.
     */
    public abstract void onBind();

    /**
     * Refreshes lightweight answer state without recreating the question view.
     */
    public abstract void onAnswerChanged();
}
