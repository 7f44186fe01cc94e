// Stand-in for AutofitTextView: a single-line TextView that shrinks its text size to fit its width.
package me.grantland.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutofitTextView extends TextView {
    private float maxTextSize;
    private float minTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
        minTextSize = 8 * getResources().getDisplayMetrics().scaledDensity;
        // Forces a single line, whereas the library's view fits the text within whatever maximum
        // number of lines is set on it.
        setSingleLine(true);
    }

    public void setMinTextSize(float px) {
        minTextSize = px;
        refit(getWidth());
    }

    public void setMaxTextSize(float px) {
        maxTextSize = px;
        refit(getWidth());
    }

    private void refit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || getText() == null) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Shrinks one pixel per step from the maximum, whereas the library's helper finds the size
        // by binary search.
        while (size > minTextSize && paint.measureText(getText().toString()) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            super.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }
}
