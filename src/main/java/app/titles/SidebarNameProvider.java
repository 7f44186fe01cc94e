package app.titles;

/** The group title of a sidebar row; null when the index is out of range. */
public interface SidebarNameProvider {
    String getTitleAt(int index);
}
