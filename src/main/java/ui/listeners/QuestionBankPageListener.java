/*
 * Keeps a question bank fragment's tab index in step with its pager: each page selection stores
 * the new position, then refreshes the fragment's content fragments.
 */
package ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ralnotro.student.Fragment.questionbank.QuestionBankFragment;

public final class QuestionBankPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final QuestionBankFragment fragment;

    public QuestionBankPageListener(QuestionBankFragment questionBankFragment) {
        this.fragment = questionBankFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        // Stored first so the refresh reads the selected page.
        this.fragment.currentTabIndex = position;
        this.fragment.refreshContentFragments();
    }
}
