/*
 * Base for answer-question screens that can open a scratch-paper popup over a question's scroll
 * view. The popup is created lazily and only while the field is null, sized from the scroll view's
 * content height and its current scroll offsets. A dismiss listener clears the field, so the next
 * call builds a fresh popup.
 */
package com.ralnotro.student.Fragment;

import android.content.Context;

import com.ralnotro.student.Myview.MyTestScrollView;
import com.ralnotro.student.Myview.ScratchPaper.ScratchPaperControlPop;

import razerdp.basepopup.BasePopupHelper;
import razerdp.basepopup.BasePopupWindow;

public class BaseAnswerQuestionsFragment extends BaseFragment {
    public ScratchPaperControlPop scratchPaperPop;

    /**
     * scrollView must have a child at index 0, because that child's content height is passed to
     * the popup rather than the viewport height.
     */
    public final void showScratchPaper(Context context, String subjectHtml, int baseWidth, int baseHeight, MyTestScrollView scrollView) {
        if (this.scratchPaperPop == null) {
            this.scratchPaperPop = new ScratchPaperControlPop(context, subjectHtml, baseWidth, scrollView.getChildAt(0).getHeight(), baseHeight, scrollView.getMyScrollX(), scrollView.getMyScrollY(), scrollView, new ScrollPositionListener(scrollView));
        }
        BasePopupWindow popupWindow = this.scratchPaperPop;
        BasePopupHelper popupHelper = popupWindow.c;
        popupHelper.l(512, false);
        popupWindow.k(null, false);
        ((BasePopupWindow) this.scratchPaperPop).c.q = new BasePopupWindow.c_2() {
            @Override
            public final void onDismiss() {
                BaseAnswerQuestionsFragment.this.scratchPaperPop = null;
            }
        };
    }
}
