package tabs;

/**
 * Told when a tab is selected, or selected again. The tab layout calls onTabSelect and
 * onTabReselect; listeners that implement the -ed forms get the calls through them.
 */
public interface TabSelectListener {

    default void onTabSelect(int position) {
        onTabSelected(position);
    }

    default void onTabReselect() {
        onTabReselected();
    }

    default void onTabSelected(int position) {
    }

    default void onTabReselected() {
    }
}
