/*
 * Connects MidFestivalActivity's list, button and background fields to views in a source view.
 * Each id is looked up with ViewFinder.findRequiredView and cast to the field's type before
 * assignment. unbind forgets the activity and nulls the three fields; calling it a second time
 * throws IllegalStateException because the target is already gone.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.ralnotro.student.R;

public class MidFestivalActivity_ViewBinding implements Unbinder {
    public MidFestivalActivity target;

    public MidFestivalActivity_ViewBinding(MidFestivalActivity target, View source) {
        this.target = target;

        target.lvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lv_list, source, "field 'lvList'"),
                R.id.lv_list, "field 'lvList'", ListView.class);
        target.tvBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_btn, source, "field 'tvBtn'"),
                R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.rlBg = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_bg, source, "field 'rlBg'"),
                R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        MidFestivalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later unbind takes the
        // exception path above.
        this.target = null;

        target.lvList = null;
        target.tvBtn = null;
        target.rlBg = null;
    }
}
