// Stand-in for the tab layout library's tab-select listener, under the short name the callers use.
package d9;

/** Told when a tab is selected (m, with its position) and when the selected tab is tapped again (onEmptyClick). */
public interface b_2 {
    void onEmptyClick();

    void m(int position);
}
