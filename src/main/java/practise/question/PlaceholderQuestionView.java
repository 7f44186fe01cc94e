package practise.question;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Empty renderer for a material question nested in a group and for types without a provider, so
 * the factory never returns null; it shows nothing and ignores every update.
 */
public final class PlaceholderQuestionView extends AbstractQuestionView {
    public LinearLayout container;

    @Override
    public View createView(Context context) {
        container = new LinearLayout(context);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    @Override
    public void onTextSizeChanged() {
    }

    @Override
    public void onBind() {
    }

    @Override
    public void onAnswerChanged() {
    }

    @Override
    public void release() {
        container = null;
        listener = null;
        question = null;
        userAnswer = null;
    }
}
