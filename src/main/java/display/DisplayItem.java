package display;

/** An item a picker or list shows as one line of text. */
public interface DisplayItem {

    /** The text shown for this item. */
    String getDisplayText();
}
