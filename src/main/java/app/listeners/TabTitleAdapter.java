/*
 * Pager adapter for the province selection screen, whose tab titles come from the activity's
 * provinceList by position. The page count is fixed at construction, so it must not exceed the
 * list size, or getPageTitle throws IndexOutOfBoundsException.
 */
package app.listeners;

import app.widget.TabPagerAdapter;

import com.ralnotro.student.Activity.SelectionProvincesActivity3;

public final class TabTitleAdapter extends TabPagerAdapter {
    public final SelectionProvincesActivity3 activity;

    public TabTitleAdapter(SelectionProvincesActivity3 activity, int count) {
        super(count);
        this.activity = activity;
    }

    @Override
    public final String getPageTitle(int position) {
        return activity.provinceList.get(position).getTitle();
    }
}
