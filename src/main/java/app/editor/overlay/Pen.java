/*
 * Brush settings for one stroke: its path, mode, color, stroke width and a size fixed at 50. The
 * no-argument form gives a red doodle pen.
 */
package app.editor.overlay;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;

import com.ralnotro.student.editorImg.IMGMode;

public class Pen {
    /**
     * Two scaled pixels, read from the system display metrics once when the class loads.
     */
    public static final float defaultStrokeWidth =
            2f * Resources.getSystem().getDisplayMetrics().scaledDensity;// 默认线宽

    public final Path path;      // 画笔路径
    public IMGMode mode;         // 画笔模式
    public int color;            // 画笔颜色
    public float size;           // 画笔粗细
    public float strokeWidth;    // 画笔线宽

    public Pen() {
        this(new Path(), IMGMode.DOODLE, Color.RED, defaultStrokeWidth);
    }

    public Pen(Path path, IMGMode mode, int color, float strokeWidth) {
        this.path = path;
        this.mode = mode;
        this.color = color;
        this.size = 50f;
        this.strokeWidth = strokeWidth;

        // Mosaic paths use even-odd fill, so areas the path encloses an even number of times stay
        // unfilled.
        if (mode == IMGMode.MOSAIC) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }
}
