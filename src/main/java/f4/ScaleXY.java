package f4;

/**
 * A scale on the x and y axes (1 is the original size).
 */
public class ScaleXY {

    public final float scaleX;
    public final float scaleY;

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
