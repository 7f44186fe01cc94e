/*
 * Plain mutable holder of a label, numeric value and description; description starts empty.
 */
package app.ui2;

public final class ItemInfo {

    public String label;
    /** Numeric code. */
    public int value;
    public String description = "";
}
