/*
 * Fills the guide activity's view fields from its inflated layout and clears them again when
 * unbound. The constructor looks up each view by id under the given root and casts it to the
 * field's type, passing a field description for any error message. unbind nulls every field and
 * the target, so a second call throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class NoviceGuideActivity_ViewBinding implements Unbinder {
    public NoviceGuideActivity target;

    public NoviceGuideActivity_ViewBinding(NoviceGuideActivity noviceGuideActivity, View view) {
        this.target = noviceGuideActivity;
        noviceGuideActivity.ivBack = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        noviceGuideActivity.tvTitile = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        noviceGuideActivity.mIvClose = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_close_right, view, "field 'mIvClose'"), R.id.iv_close_right, "field 'mIvClose'", ImageView.class);
        noviceGuideActivity.line = ViewFinder.findRequiredView(R.id.line, view, "field 'line'");
        // The grid field is bound to the normal_view id rather than to an id named after the
        // field.
        noviceGuideActivity.rvList = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.normal_view, view, "field 'rvList'"), R.id.normal_view, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NoviceGuideActivity noviceGuideActivity = this.target;
        if (noviceGuideActivity != null) {
            this.target = null;
            noviceGuideActivity.ivBack = null;
            noviceGuideActivity.tvTitile = null;
            noviceGuideActivity.mIvClose = null;
            noviceGuideActivity.line = null;
            noviceGuideActivity.rvList = null;
            return;
        }
        // Reached only when target is already null, which happens after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
