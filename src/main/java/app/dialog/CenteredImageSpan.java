/*
 * An ImageSpan whose draw override centres the drawable vertically on the middle of the font's
 * ascent-to-descent band instead of resting it on the baseline.
 */
package app.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre the drawable vertically on the text line
        int transY = (y + y + (fm.descent + fm.ascent)) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from affecting anything drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }
}
