/*
 * FragmentPagerAdapter that serves one QuestionBankContentFragment per page from fragments and
 * titles each page with the matching subject's name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the current page is resumed, and instantiateItem tells each page whether it is the visible
 * current tab.
 */
package app.questionbank;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.listeners.ActionListenerAdapter;

import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.ralnotro.student.Fragment.questionbank.QuestionBankFragment;
import com.ralnotro.student.modle.question.SacSubjectListBean;

import java.util.ArrayList;
import java.util.List;

public final class QuestionBankPagerAdapter
        extends FragmentPagerAdapter {
    public interface PageListener {
    }

    public final List<SacSubjectListBean.Subject> subjects;
    public final PageListener listener;
    public final List<QuestionBankContentFragment> fragments;

    public QuestionBankPagerAdapter(FragmentManager fragmentManager, ArrayList subjects,
                                    ArrayList fragments, ActionListenerAdapter listener) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.subjects = subjects;
        this.fragments = fragments;
        this.listener = listener;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment the FragmentManager already holds instead of the list entry,
        // so the list slot is replaced with it, keeping later getItem calls on the live instance.
        Object ret = super.instantiateItem(container, position);
        if (ret instanceof QuestionBankContentFragment) {
            QuestionBankContentFragment fragment = (QuestionBankContentFragment) ret;
            this.fragments.set(position, fragment);
            PageListener listener = this.listener;
            if (listener != null) {
                // Requires listener to be an ActionListenerAdapter whose target is a
                // QuestionBankFragment; with the owner visible and currentTabIndex 1, page 1 gets
                // true and page 0 false, and then state and content are refreshed in that order.
                QuestionBankFragment owner = (QuestionBankFragment) ((ActionListenerAdapter) listener).target;
                fragment.isCurrentPage = owner.visibleToUser && position == owner.currentTabIndex;
                fragment.updatePageState();
                fragment.refreshContent();
            }
        }
        return ret;
    }

    /**
     * Page count follows fragments, so subjects needs an entry at every index for getPageTitle.
     */
    public final int getCount() {
        return this.fragments.size();
    }

    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public final CharSequence getPageTitle(int position) {
        return subjects.get(position).getSubjectName();
    }
}
