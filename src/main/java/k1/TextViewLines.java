package k1;

import android.text.TextUtils;
import android.widget.TextView;

/** Text view helper: fits a text view's lines into the height it was given. */
public final class TextViewLines {

    private TextViewLines() {
    }

    /** Limits the view to the whole lines its set height holds and ends the last one with an ellipsis. */
    public static void fitToHeight(TextView textView) {
        int lineHeight = textView.getLineHeight();
        if (lineHeight <= 0) {
            return;
        }
        int available = textView.getMaxHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
        textView.setMaxLines(Math.max(1, available / lineHeight));
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
