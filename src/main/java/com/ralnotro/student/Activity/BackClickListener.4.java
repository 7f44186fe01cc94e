package com.ralnotro.student.Activity;

import android.view.View;
import binding.DebouncingClickListener;

/**
 * Forwards back clicks to the activity's onViewClicked, which dispatches on the view id.
 */
public final class BackClickListener extends DebouncingClickListener {
    public final NoviceGiftActivity activity;
    public BackClickListener(NoviceGiftActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);

    }
}
