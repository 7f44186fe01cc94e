/*
 * Takes a loaded image for an inline picture in QuestionRichTextView, scales it to fit, and swaps
 * it into the LevelListDrawable placeholder that RichTextImageGetter gave the text layout.
 */
package app.ui.menu;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;

import com.ralnotro.student.Myview.question.QuestionRichTextView;

import target.DrawableTarget;

public final class ImageTarget extends DrawableTarget<Drawable> {

    public final QuestionRichTextView textView;

    public final LevelListDrawable levelDrawable;

    public ImageTarget(QuestionRichTextView textView, LevelListDrawable levelDrawable) {
        this.textView = textView;
        this.levelDrawable = levelDrawable;
    }

    @Override
    public void onResourceReady(Object resource) {
        Drawable drawable = (Drawable) resource;

        // Intrinsic sizes can be -1 or 0 for a drawable without a fixed size; clamping to 1 keeps
        // the divisions below finite.
        int rawWidth = Math.max(1, drawable.getIntrinsicWidth());
        int rawHeight = Math.max(1, drawable.getIntrinsicHeight());

        QuestionRichTextView textView = this.textView;
        int availableWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Before layout the view width is 0, so 86% of the screen width is used instead.
        if (availableWidth <= 0) {
            availableWidth =
                    Math.round(
                            textView.getResources().getDisplayMetrics().widthPixels * 0.86f);
        }
        int maxHeight = Math.round(textView.getResources().getDisplayMetrics().heightPixels * 0.5f);

        // The image is never scaled up, and a height over half the screen overrides the width fit.
        // For example, 500x3000 with 900 available and a 1000 cap gives scale 1, then 1000/3000,
        // so the image becomes 167x1000.
        float scale = Math.min(1.0f, availableWidth / (float) rawWidth);
        if (rawHeight * scale > maxHeight) {
            scale = maxHeight / (float) rawHeight;
        }

        int finalWidth = Math.max(1, Math.round(rawWidth * scale));
        int finalHeight = Math.max(1, Math.round(rawHeight * scale));

        drawable.setBounds(0, 0, finalWidth, finalHeight);
        LevelListDrawable levelDrawable = this.levelDrawable;
        levelDrawable.addLevel(1, 1, drawable);
        levelDrawable.setBounds(0, 0, finalWidth, finalHeight);
        levelDrawable.setLevel(1);

        // Setting the same text again makes the spans re-measure against the new bounds; without
        // it the 1x1 placeholder size stays.
        textView.setText(textView.getText());
        textView.requestLayout();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
