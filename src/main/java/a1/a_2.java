package a1;

/** Colour helpers (as androidx ColorUtils). */
public final class a_2 {

    private a_2() {
    }

    /** color with its alpha replaced by alpha (0..255). */
    public static int c(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
