/*
 * Ellipse inscribed in the normalized rectangle that RectShape's drag produces.
 */
package app.scratch;

import android.graphics.Canvas;

public final class OvalShape extends RectShape {

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawOval(startX, startY, endX, endY, paint);
    }

}
