package com.ralnotro.student.Activity;

import android.view.View;

/**
 * Forwards back-button clicks to the activity's onViewClicked, which finishes the screen for
 * iv_back.
 */
public final class SelectionProvincesActivity2_ViewBinding$BackClickListener extends a3.b_2 {
        public final SelectionProvincesActivity2 activity;

        public SelectionProvincesActivity2_ViewBinding$BackClickListener(SelectionProvincesActivity2 activity) {
        this.activity = activity;
        }

        @Override
        public final void a(View view) {
        this.activity.onViewClicked(view);
        }
    }
