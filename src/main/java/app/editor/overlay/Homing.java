/*
 * Mutable value holding a translation, a scale factor and a rotation, used as the start, end and
 * in-between values of the homing animation.
 */
package app.editor.overlay;

public final class Homing {
    public float x;         // 水平位移
    public float y;         // 垂直位移
    public float scale;     // 缩放比例
    public float rotate;    // 旋转角度

    public Homing(float x, float y, float scale, float rotate) {
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotate = rotate;
    }

    @Override
    public String toString() {
        return "IMGHoming{" +
                "x=" + x +
                ", y=" + y +
                ", scale=" + scale +
                ", rotate=" + rotate +
                '}';
    }
}
