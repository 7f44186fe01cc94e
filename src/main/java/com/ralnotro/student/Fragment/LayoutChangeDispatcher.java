/*
 * Routes View layout-change events to one of several screens, picked by the kind given at
 * construction, and lets that screen react to a new width. Kinds 0 to 3 cast target to a specific
 * fragment type, and any other kind hands every argument to GroupMemberLayout.c. Kind and target
 * must match, or the cast throws ClassCastException on the first layout change.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import app.callbacks2.SwitchRunnable;
import com.ralnotro.student.Fragment.questionbank.QuestionBankContentFragment;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.GroupMemberLayout;

/* Forwards layout changes to the owner selected by kind; widths are recomputed only when they actually changed. */
public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    /**
     * Selects the branch in onLayoutChange: 0 CourseFragment2, 1 FamousTeacherVideoListFragment, 2
     * HomeFragment, 3 QuestionBankContentFragment, and anything else GroupMemberLayout.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CourseFragment2 courseFragment2 = (CourseFragment2) target;
                int initialIndex = CourseFragment2.INITIAL_INDEX;
                // This case compares the new width with the previous bounds the framework passes
                // in. It keeps no cached width and also reacts when the width drops to zero.
                if (right - left != oldRight - oldLeft) {
                    courseFragment2.updatePopupWidth(true);
                }
                return;
            case 1:
                FamousTeacherVideoListFragment famousTeacherVideoListFragment = (FamousTeacherVideoListFragment) target;
                int videoWidth = right - left;
                // Cases 1 to 3 instead compare against a width cached on the fragment and skip
                // widths of zero or less. For example, layouts at 720, 720, 0 and 720 refresh
                // once: the repeats match the cache, and the zero pass never overwrites it.
                if (videoWidth > 0) {
                    if (videoWidth != famousTeacherVideoListFragment.columnCount) {
                        famousTeacherVideoListFragment.columnCount = videoWidth;
                        // The refresh is posted to mRvShortVideo's queue rather than run inside
                        // this layout callback, while cases 2 and 3 call their refresh methods
                        // directly.
                        famousTeacherVideoListFragment.mRvShortVideo.post(new SwitchRunnable(famousTeacherVideoListFragment, 19));
                        return;
                    }
                    return;
                }
                int videoDefault = FamousTeacherVideoListFragment.DEFAULT_VALUE;
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                int homeWidth = right - left;
                if (homeWidth > 0) {
                    if (homeWidth != homeFragment.stickIndex) {
                        homeFragment.stickIndex = homeWidth;
                        homeFragment.refreshLayoutSizes();
                        return;
                    }
                    return;
                }
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                return;
            case 3:
                QuestionBankContentFragment questionBankContentFragment = (QuestionBankContentFragment) target;
                int contentWidth = right - left;
                if (contentWidth > 0) {
                    if (contentWidth != questionBankContentFragment.contentWidth) {
                        questionBankContentFragment.contentWidth = contentWidth;
                        questionBankContentFragment.refreshContent();
                        return;
                    }
                    return;
                }
                int contentDefault = QuestionBankContentFragment.DEFAULT_VALUE;
                return;
            default:
                GroupMemberLayout.c((GroupMemberLayout) target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }

    public LayoutChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
