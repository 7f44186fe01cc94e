package practise.question;

import com.ralnotro.student.modle.PractiseItemBean$DataBean$ListBean;

import android.content.Context;
import android.view.View;

import app.callbacks.CallbackHub;
import app.question.AnswerAnalysis;

import com.ralnotro.student.modle.PractiseItemBean;
import com.ralnotro.student.modle.question.QuestionDisplayMode;
import com.ralnotro.student.modle.question.UserAnswer;

/**
 * Strategy object that owns one question-type-specific rendering surface.
 */
public interface QuestionView {

    /**
     * Marker type for the callbacks handed to a question view.
     */
    interface Callback {
    }

    /**
     * Creates the root view once for the holder that owns this strategy.
     */
    View createView(Context context);

    /**
     * Applies a new text size to the question content.
     */
    void setTextSize(int textSize);

    /**
     * Builds the analysis card from the current question and selected answer.
     */
    AnswerAnalysis buildReport();

    /**
     * Restores a previously saved answer without rebuilding the question definition.
     */
    void setUserAnswer(UserAnswer answer);

    /**
     * Binds a question definition and display mode onto the renderer created by this strategy.
     */
    void bind(PractiseItemBean$DataBean$ListBean question, QuestionDisplayMode mode);

    /**
     * Connects the callback object used for host-specific behavior.
     */
    void setListener(CallbackHub callback);

    /**
     * Releases the views and references owned by this question renderer.
     */
    void release();

}
