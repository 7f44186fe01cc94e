/*
 * Shows a question's material and subject as rich text in one vertical container. createView must
 * run first, because onBind and the layout helpers use the container and its context. Each onBind
 * empties the container, then adds the material view (only when the question has material) and the
 * subject view. onTextSizeChanged resizes whichever of the two views exist, using the inherited
 * textSize. release empties the views and drops the inherited question, answer and listener
 * references.
 */
package practise.question;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnotro.student.Myview.question.QuestionRichTextView;
import com.ralnotro.student.R;

/**
 * Renderer for questions without options (subjective, fill-in, fallback types): the material, when
 * present, above the subject. The answer has no widget here, so answer changes redraw nothing.
 */
public class SubjectiveQuestionView extends AbstractQuestionView {
    public LinearLayout container;
    public QuestionRichTextView materialView;
    public QuestionRichTextView subjectView;

    @Override
    public final View createView(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /**
     * The material text stays one step smaller than the subject, as in the choice renderer.
     */
    @Override
    public final void onTextSizeChanged() {
        if (materialView != null) {
            // Sizes never drop below 12sp. Example: textSize 16 gives material 15 and subject 16,
            // while textSize 12 gives 12 for both.
            materialView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, textSize - 1));
        }
        if (subjectView != null) {
            subjectView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, textSize));
        }
    }

    @Override
    public final void onBind() {
        // Binding before createView, or with no question, changes nothing.
        if (container == null || question == null) {
            return;
        }
        // Clears first, so binding again replaces the views instead of adding a second set.
        clearViews();
        if (!TextUtils.isEmpty(question.getMaterial())) {
            materialView = createRichText(Math.max(12, textSize - 1), question.getMaterial());
            materialView.setBackgroundResource(R.drawable.bg_question_material);
            // The material gets a 12dp bottom margin and the subject 8dp, each with 20dp side
            // margins.
            container.addView(materialView, matchWrapParams(12));
        }
        subjectView = createRichText(textSize, question.getSubject());
        container.addView(subjectView, matchWrapParams(8));
    }

    @Override
    public final void onAnswerChanged() {
    }

    @Override
    public final void release() {
        // Empties the views before the container reference is dropped, so their images are cleared
        // as well.
        clearViews();
        container = null;
        listener = null;
        question = null;
        userAnswer = null;
    }

    public final QuestionRichTextView createRichText(int size, String content) {
        QuestionRichTextView view = new QuestionRichTextView(container.getContext());
        view.setTextColor(0xFF525252);
        // Clamped here too, so callers that pass a size below 12 still get 12sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(12, size));
        view.setRichText(content);
        return view;
    }

    private LinearLayout.LayoutParams matchWrapParams(int bottomDp) {
        // Turns dp into pixels. Example: at density 2.0, 20dp becomes 40px and 8dp becomes 16px.
        float density = container.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(Math.round(20 * density));
        params.setMarginEnd(Math.round(20 * density));
        params.bottomMargin = Math.round(bottomDp * density);
        return params;
    }

    private void clearViews() {
        if (subjectView != null) {
            // Both rich-text views have their images cleared before they are dropped and the
            // container is emptied.
            subjectView.clearImages();
        }
        if (materialView != null) {
            materialView.clearImages();
        }
        materialView = null;
        subjectView = null;
        if (container != null) {
            container.removeAllViews();
        }
    }
}
