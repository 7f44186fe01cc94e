package storehouse;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * One line segment of a store-house refresh header. Its alpha fades between two values while it
 * animates; reset moves it sideways by a random offset within the given randomness.
 */
public class StoreHouseBar extends Animation {

    private static final Random RANDOM = new Random();

    public final PointF midPoint;
    public final PointF start;
    public final PointF end;
    public final int index;
    public final Paint paint = new Paint();
    public float translationX;
    private float fromAlpha = 1.0f;
    private float toAlpha = 0.4f;

    public StoreHouseBar(int index, PointF start, PointF end, int color, int lineWidth) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.midPoint = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setLineWidth(int width) {
        paint.setStrokeWidth(width);
    }

    /** Moves the bar by a random offset in [-horizontalRandomness, horizontalRandomness]. */
    public void reset(float horizontalRandomness) {
        translationX = -horizontalRandomness + RANDOM.nextFloat() * horizontalRandomness * 2;
    }

    public void start(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        super.start();
    }

    public void setAlpha(float alpha) {
        paint.setAlpha((int) (alpha * 255));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        setAlpha(fromAlpha + (toAlpha - fromAlpha) * interpolatedTime);
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
    }
}
