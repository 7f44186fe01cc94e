package v1;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager adapter whose pages are fragments kept in the fragment manager (androidx
 * FragmentPagerAdapter); behavior 1 keeps only the current page resumed.
 */
public abstract class g_2 extends FragmentPagerAdapter {

    public g_2(FragmentManager fm) {
        super(fm);
    }

    public g_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
