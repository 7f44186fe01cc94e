package f4;

/**
 * A scale on the x and y axes (1 is the original size).
 */
public class d_2 {

    public final float a;
    public final float b;

    public d_2(float scaleX, float scaleY) {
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
