/*
 * Forwards clicks on SelectionCityActivity3's back arrow to its onViewClicked. The ButterKnife
 * base class filters rapid repeated clicks before doClick runs, and the activity branches on the
 * view id.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class SelectionCityActivity3_ViewBinding$BackClickListener extends DebouncingOnClickListener {
        public final SelectionCityActivity3 activity;

        public SelectionCityActivity3_ViewBinding$BackClickListener(SelectionCityActivity3 activity) {
        this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
        this.activity.onViewClicked(view);
        }
    }
