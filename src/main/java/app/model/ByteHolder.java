/*
 * Mutable holder for a byte array, null until a caller assigns data.
 */
package app.model;

public final class ByteHolder {
    public byte[] data;

    public ByteHolder() {
        this.data = null;
    }
}
