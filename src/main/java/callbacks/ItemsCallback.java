package callbacks;

/**
 * Marks a shared callback that serves item lists (clicks on a list's items); declares no method
 * of its own, the list callbacks it stands with carry them.
 */
public interface ItemsCallback {
}
