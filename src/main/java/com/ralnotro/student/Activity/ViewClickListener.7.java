package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Passes every click on the bound view to the activity's onViewClicked, which dispatches by view
 * id.
 */
public final class ViewClickListener extends a3.b_2 {
    public final WrongQuestionBookActivity target;

    public ViewClickListener(WrongQuestionBookActivity target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        target.onViewClicked(view);
    }
}
