/*
 * Image span that centres its drawable vertically in the line. getSize reports the drawable's
 * right bound as the width and, when it is given metrics, stretches them around the drawable. draw
 * translates the canvas so that the drawable sits midway between the line's top and bottom.
 */
package text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.Log;

public final class CenteredImageSpan extends ImageSpan
{
	public final @Override void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint)
	{
		Log.v("文字", "----");
		Drawable drawable = getDrawable();
		canvas.save();
		// For example, with line top 10, bottom 50 and a drawable bottom of 20, transY =
		// (50-10-20)/2+10 = 20.
		int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
		canvas.translate(x, transY);
		drawable.draw(canvas);
		canvas.restore();
	}

	public final @Override int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
	{
		Drawable drawable = getDrawable();
		Rect rect = drawable.getBounds();
		if (fm != null)
		{
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.bottom - fmPaint.top;
			int drHeight = rect.bottom - rect.top;
			int halfDrHeight = drHeight / 2;
			int quarterFontHeight = fontHeight / 4;
			// For example, a drawable 40 tall with a font 20 tall gives ascent -25 and descent 15.
			// This keeps the full drawable height and shifts it up by a quarter of the font height
			// from the baseline.
			fm.ascent = -(halfDrHeight + quarterFontHeight);
			fm.descent = halfDrHeight - quarterFontHeight;
			fm.top = fm.ascent;
			fm.bottom = fm.descent;
		}
		// This equals the drawable's width only when its left bound is 0.
		return rect.right;
	}

	public CenteredImageSpan(Drawable b) { super(b); }
}
