/*
 * Connects MedalDialogActivity's bound fields to views looked up by id in a source view, and
 * routes clicks on the close view and the action button to its onViewClicked. The constructor
 * fills every field and installs two click listeners; unbind reverses both steps and may run only
 * once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.R;

public class MedalDialogActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public MedalDialogActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the activity fields are nulled.
     */
    public View rlCloseView;
    public View tvIKnowView;

    /**
     * source is the view tree searched for every id; the activity's bound fields can be used only
     * after this returns.
     */
    public MedalDialogActivity_ViewBinding(final MedalDialogActivity target, View source) {
        this.target = target;

        View view;
        // The found view stays in view, so the same object receives the listener and is stored for
        // unbind.
        view = ViewFinder.findRequiredView(R.id.rl_close, source, "field 'rlClose' and method 'onViewClicked'");
        target.rlClose = ViewFinder.castView(view, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        rlCloseView = view;
        view.setOnClickListener(new RlCloseClickListener(target));
        target.ivIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_icon, source, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_name, source, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlMedalIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_medal_icon, source, "field 'rlMedalIcon'"), R.id.rl_medal_icon, "field 'rlMedalIcon'", ImageView.class);
        target.ivMedalIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_medal_icon, source, "field 'ivMedalIcon'"), R.id.iv_medal_icon, "field 'ivMedalIcon'", ImageView.class);
        target.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, source, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvMedalTaskTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_medal_task_title, source, "field 'tvMedalTaskTitle'"), R.id.tv_medal_task_title, "field 'tvMedalTaskTitle'", TextView.class);
        target.tvMedalTaskDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_medal_task_des, source, "field 'tvMedalTaskDes'"), R.id.tv_medal_task_des, "field 'tvMedalTaskDes'", TextView.class);
        target.tvMyHoneyNum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_honey_num, source, "field 'tvMyHoneyNum'"), R.id.tv_my_honey_num, "field 'tvMyHoneyNum'", TextView.class);
        target.tvMyHoney = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_honey, source, "field 'tvMyHoney'"), R.id.tv_my_honey, "field 'tvMyHoney'", TextView.class);
        target.tvMyHoneyNumSuccess = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_my_honey_success, source, "field 'tvMyHoneyNumSuccess'"), R.id.tv_my_honey_success, "field 'tvMyHoneyNumSuccess'", TextView.class);
        view = ViewFinder.findRequiredView(R.id.tv_i_know, source, "field 'tvIKnow' and method 'onViewClicked'");
        target.tvIKnow = ViewFinder.castView(view, R.id.tv_i_know, "field 'tvIKnow'", TextView.class);
        tvIKnowView = view;
        view.setOnClickListener(new TvIKnowClickListener(target));
    }

    @Override
    public void unbind() {
        MedalDialogActivity target = this.target;
        // A second call throws IllegalStateException rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlClose = null;
        target.ivIcon = null;
        target.tvName = null;
        target.rlMedalIcon = null;
        target.ivMedalIcon = null;
        target.tvDes = null;
        target.tvMedalTaskTitle = null;
        target.tvMedalTaskDes = null;
        target.tvMyHoneyNum = null;
        target.tvMyHoney = null;
        target.tvMyHoneyNumSuccess = null;
        target.tvIKnow = null;

        // Detaching the listeners stops these views from calling into the released activity.
        rlCloseView.setOnClickListener(null);
        rlCloseView = null;
        tvIKnowView.setOnClickListener(null);
        tvIKnowView = null;
    }
}
