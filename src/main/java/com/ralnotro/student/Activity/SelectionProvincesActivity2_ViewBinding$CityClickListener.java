/*
 * Forwards clicks on SelectionProvincesActivity2's located-city row to onViewClicked. The
 * ButterKnife base class filters rapid repeats first, and the activity handles R.id.ll_city by
 * saving the area.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class SelectionProvincesActivity2_ViewBinding$CityClickListener extends DebouncingOnClickListener {
        public final SelectionProvincesActivity2 activity;

        public SelectionProvincesActivity2_ViewBinding$CityClickListener(SelectionProvincesActivity2 activity) {
        this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
        this.activity.onViewClicked(view);
        }
    }
