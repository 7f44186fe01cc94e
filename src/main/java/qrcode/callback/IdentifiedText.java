/*
 * Holds a long key together with a text value in two final fields.
 */
package qrcode.callback;

public final class IdentifiedText {
    public final long key;
    public final String text;

    public IdentifiedText(long key, String text) {
        this.key = key;
        this.text = text;
    }
}
