package ab;

import com.google.zxing.common.BitMatrix;

/**
 * A two-dimensional matrix of bits (the modules of an encoded barcode); b(x, y) tells whether the
 * module at column x, row y is set.
 */
public final class b_2 {

    public final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }
}
