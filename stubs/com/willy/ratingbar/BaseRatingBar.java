// Stand-in for willy's BaseRatingBar: draws a row of stars, shows and records a rating (touch sets it).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    /** Rating change listener (onRatingChanged with the new rating). */
    public interface a_2 {
        /**
         * Gets only the new rating, unlike the library's rating listener, which is also handed the
         * rating bar itself.
         */
        void onRatingChanged(float rating);
    }

    protected int numStars = 5;
    protected float rating;
    protected float stepSize = 1f;
    protected float minimumStars;
    protected boolean isIndicator;
    protected boolean clearRatingEnabled = true;
    protected int starPadding;
    protected int filledColor = Color.parseColor("#FFB400");
    protected int emptyColor = Color.parseColor("#DDDDDD");
    private a_2 listener;
    /** The rating held before the current press: a tap on that star clears it. */
    private float ratingBeforePress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starPadding = (int) (2 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                try {
                    if (name.endsWith("numStars") || name.equals("srb_numberOfStars")) {
                        numStars = Integer.parseInt(value);
                    } else if (name.endsWith("rating") || name.equals("srb_rating")) {
                        rating = Float.parseFloat(value);
                    } else if (name.endsWith("stepSize")) {
                        stepSize = Float.parseFloat(value);
                    } else if (name.endsWith("isIndicator")) {
                        isIndicator = Boolean.parseBoolean(value);
                    }
                } catch (NumberFormatException ignored) {
                    // keep the default
                }
            }
        }
    }

    public void setOnRatingChangeListener(a_2 listener) {
        this.listener = listener;
    }

    public void setNumStars(int numStars) {
        if (numStars > 0) {
            this.numStars = numStars;
            requestLayout();
            invalidate();
        }
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        float value = Math.max(minimumStars, Math.min(numStars, rating));
        if (this.rating == value) {
            return;
        }
        this.rating = value;
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(value);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = minimumStars;
    }

    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    public void setClearRatingEnabled(boolean enabled) {
        this.clearRatingEnabled = enabled;
    }

    public void setStarPadding(int starPadding) {
        this.starPadding = starPadding;
        requestLayout();
    }

    public void setFilledColor(int color) {
        this.filledColor = color;
        invalidate();
    }

    public void setEmptyColor(int color) {
        this.emptyColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = (int) (20 * getResources().getDisplayMetrics().density);
        int width = numStars * (starSize + 2 * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = starSize + 2 * starPadding + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
    }

    /**
     * The stub draws path stars in two plain colors, filling each star left to right by its share
     * of the rating. The library paints filled and empty star drawables, which this stub does not
     * take.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(cell, height) - 2 * starPadding;
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < numStars; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            float cy = getPaddingTop() + height / 2;
            buildStar(cx, cy, size / 2);
            paint.setColor(emptyColor);
            canvas.drawPath(star, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(cx - size / 2, cy - size / 2, cx - size / 2 + size * fill, cy + size / 2);
                paint.setColor(filledColor);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        float inner = radius * 0.45f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? radius : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ratingBeforePress = rating;
                // fall through: the press sets the touched star
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                float raw = x / cellWidth();
                float step = stepSize > 0 ? stepSize : 1f;
                float value = (float) Math.ceil(raw / step) * step;
                if (event.getAction() == MotionEvent.ACTION_UP && clearRatingEnabled && value == ratingBeforePress
                        && event.getEventTime() - event.getDownTime() < 200) {
                    value = minimumStars;
                }
                setRating(value);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
