/*
 * Supplies tab titles for the province pager. The tab count goes to TabPagerAdapter, and each
 * title is read from the activity's provinceList at that position.
 */
package app.listeners;

import com.ralnotro.student.Activity.SelectionProvincesActivity2;

import app.widget.TabPagerAdapter;

/** Title provider for the province tabs. */
public final class ProvinceTitleProvider extends TabPagerAdapter {

    public final SelectionProvincesActivity2 activity;

    @Override
    public final String getPageTitle(int position) {
        // The position must be below the size of provinceList, or get throws.
        return activity.provinceList.get(position).getTitle();
    }

    public ProvinceTitleProvider(SelectionProvincesActivity2 activity, int totalCount) {
        super(totalCount);
        this.activity = activity;
    }
}
