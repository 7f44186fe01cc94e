/*
 * A path stroke of caller-given width whose CLEAR transfer mode wipes pixels to transparent
 * instead of painting red.
 */
package app.scratch;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

//实际就是PathShape
public final class EraserShape extends PathShape {
    // 清除模式画笔
    public EraserShape(float strokeWidth) {
        paint.isEraser = true;
        paint.setStrokeWidth(strokeWidth);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }
}
