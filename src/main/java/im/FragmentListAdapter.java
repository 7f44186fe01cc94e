/*
 * Backs a ViewPager2 with a fragments list that callers assign directly. The page count is 0 while
 * the list is null. createFragment returns the list entry at the given position, or a new empty
 * Fragment when the list is null or shorter than the position.
 */
package im;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {
    /**
     * Assigning this field does not notify the pager, so a caller that replaces it must refresh
     * the adapter itself.
     */
    public List<Fragment> fragments;

    public FragmentListAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        if (this.fragments == null) {
            return 0;
        }
        return this.fragments.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        if (this.fragments != null && this.fragments.size() > position) {
            return this.fragments.get(position);
        }
        return new Fragment();
    }
}
