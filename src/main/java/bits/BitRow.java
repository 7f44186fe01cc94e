package bits;

/** One row of an image as bits: set = black module, read by the barcode readers. */
public final class BitRow {
    public final int size;
    public final int[] bits;

    public BitRow(int size) {
        this.size = size;
        this.bits = new int[(size + 31) / 32];
    }

    public boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public void set(int i) {
        bits[i / 32] |= 1 << (i & 0x1F);
    }

    /** Index of the first set bit at or after from, or size when there is none. */
    public int getNextSet(int from) {
        int i = from;
        while (i < size && !get(i)) {
            i++;
        }
        return Math.min(i, size);
    }

    /** Index of the first unset bit at or after from, or size when there is none. */
    public int getNextUnset(int from) {
        int i = from;
        while (i < size && get(i)) {
            i++;
        }
        return Math.min(i, size);
    }
}
