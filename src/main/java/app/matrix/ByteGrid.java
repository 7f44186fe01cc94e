/*
 * A fixed-size grid of byte cells, read and written by (x, y) and printed as rows of 0, 1 or blank
 * cells.
 */
package app.matrix;

public final class ByteGrid {

    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int w, int h) {
        // Rows come first, so a cell at (x, y) lives in cells[y][x]; negative sizes throw
        // NegativeArraySizeException.
        this.cells = new byte[h][w];
        width = w;
        height = h;
    }

    @Override
    public final String toString() {
        // The initial capacity counts two characters per cell; the newline per row can push the
        // builder past it, and then it simply grows.
        StringBuilder builder = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] row = cells[y];
            for (int x = 0; x < width; ++x) {
                // Values 0 and 1 print as " 0" and " 1"; any other value, such as -1, prints as
                // two spaces so columns stay aligned.
                switch (row[x]) {
                    case 0:  builder.append(" 0"); break;
                    case 1:  builder.append(" 1"); break;
                    default: builder.append("  "); break;
                }
            }
            builder.append('\n');
        }
        return builder.toString();
    }

    public final byte get(int x, int y) {
        return cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // The int is cut to its low byte, so 300 is stored as 44 and 255 is read back as -1.
        cells[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean value) {
        cells[y][x] = (byte) (value ? 1 : 0);
    }
}
