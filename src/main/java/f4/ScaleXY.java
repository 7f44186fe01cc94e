package f4;

/**
 * A scale on the x and y axes (1 is the original size).
 */
public class ScaleXY {

    public final float a;
    public final float b;

    public ScaleXY(float scaleX, float scaleY) {
        this.a = scaleX;
        this.b = scaleY;
    }

    public float getScaleX() {
        return a;
    }

    public float getScaleY() {
        return b;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
