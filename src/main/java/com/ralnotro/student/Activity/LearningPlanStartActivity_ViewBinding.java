/*
 * Copies each view from an inflated layout into the matching package-visible field of a
 * LearningPlanStartActivity, and clears them again on unbind. Each lookup pairs a layout id with
 * the field name, and that name is passed along as a text description for ViewFinder to use. The
 * constructor fills every field. unbind nulls the same fields and can run only once per binding
 * object.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

import binding.ViewFinder;

public class LearningPlanStartActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity between construction and unbind. Setting it to null is what marks the
     * binding as cleared.
     */
    public LearningPlanStartActivity target;

    /**
     * The lookups search `source`, not the activity. `source` must therefore be the root that
     * contains all sixteen ids, or findRequiredView is handed a view tree without them.
     */
    public LearningPlanStartActivity_ViewBinding(LearningPlanStartActivity target, View source) {
        this.target = target;

        // Each line finds the view by id under `source` and casts it to the field's declared type
        // through ViewFinder. The id and the description string are passed twice, once per step,
        // so any message can name both the id and the field.
        target.tvTitile1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile1, source, "field 'tvTitile1'"), R.id.tv_titile1, "field 'tvTitile1'", TextView.class);
        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlTop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_top, source, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvEnrolmentnum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_enrolmentnum, source, "field 'tvEnrolmentnum'"), R.id.tv_enrolmentnum, "field 'tvEnrolmentnum'", TextView.class);
        target.tvDaynum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_daynum, source, "field 'tvDaynum'"), R.id.tv_daynum, "field 'tvDaynum'", TextView.class);
        target.tvDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_des, source, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvRole = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_role, source, "field 'tvRole'"), R.id.tv_role, "field 'tvRole'", TextView.class);
        target.tvTime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.userScroreRe = ViewFinder.castView(ViewFinder.findRequiredView(R.id.userScroreRe, source, "field 'userScroreRe'"), R.id.userScroreRe, "field 'userScroreRe'", LinearLayout.class);
        // This field is typed as the app's own MyScrollView, so the view with this id in the
        // layout must be that class for the cast to fit.
        target.collapsingToolBarTestCtl = ViewFinder.castView(ViewFinder.findRequiredView(R.id.collapsing_tool_bar_test_ctl, source, "field 'collapsingToolBarTestCtl'"), R.id.collapsing_tool_bar_test_ctl, "field 'collapsingToolBarTestCtl'", MyScrollView.class);
        target.tvStart = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_start, source, "field 'tvStart'"), R.id.tv_start, "field 'tvStart'", TextView.class);
        target.rlBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_btn, source, "field 'rlBtn'"), R.id.rl_btn, "field 'rlBtn'", LinearLayout.class);
        // ivPhoto and the three views after it are bound last. Their order has no effect on the
        // result, because each lookup is independent.
        target.ivPhoto = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_photo, source, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvDaynumrole = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_daynumrole, source, "field 'tvDaynumrole'"), R.id.tv_daynumrole, "field 'tvDaynumrole'", TextView.class);
        target.tvTasknum = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_tasknum, source, "field 'tvTasknum'"), R.id.tv_tasknum, "field 'tvTasknum'", TextView.class);
        target.tvLimitday = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_limitday, source, "field 'tvLimitday'"), R.id.tv_limitday, "field 'tvLimitday'", TextView.class);
    }

    /**
     * Releases the view references so the activity no longer holds views after it is done with
     * them.
     */
    @Override
    public final void unbind() {
        LearningPlanStartActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing the fields. After this line, only
        // the local copy reaches the activity.
        this.target = null;

        // Every field set in the constructor is nulled here. A field added to one list must be
        // added to the other, or it keeps its view after unbind.
        target.tvTitile1 = null;
        target.ivBack = null;
        target.rlTop = null;
        target.tvEnrolmentnum = null;
        target.tvDaynum = null;
        target.tvDes = null;
        target.tvRole = null;
        target.tvTime = null;
        target.userScroreRe = null;
        target.collapsingToolBarTestCtl = null;
        target.tvStart = null;
        target.rlBtn = null;
        target.ivPhoto = null;
        target.tvDaynumrole = null;
        target.tvTasknum = null;
        target.tvLimitday = null;
    }
}
