/*
 * Binds the views of CreatePermitActivity from a layout root and clears them again. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * target. The back icon's view is also kept here, so its click listener can be removed later.
 * unbind is meant to run once after construction: it nulls the target and every bound field and
 * detaches the back listener. A second call throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class CreatePermitActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public CreatePermitActivity target;
    /**
     * Back icon view, kept only so that unbind can remove the click listener set on it.
     */
    public View viewIvBack;

    public CreatePermitActivity_ViewBinding(final CreatePermitActivity target, View source) {
        this.target = target;
        // The back icon is looked up once, and the same view serves as the cast field and as the
        // holder of the listener that is given the target.
        View view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        this.viewIvBack.setOnClickListener(new ViewClickListener(target));
        target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.tvPhoto = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_photo, source, "field 'tvPhoto'"), R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.ivTouxiang = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_touxiang, source, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
        target.tvTouxiang = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_touxiang, source, "field 'tvTouxiang'"), R.id.tv_touxiang, "field 'tvTouxiang'", TextView.class);
        target.etName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_name, source, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        target.btConfirm = ViewFinder.castView(ViewFinder.findRequiredView(R.id.bt_confirm, source, "field 'btConfirm'"), R.id.bt_confirm, "field 'btConfirm'", TextView.class);
        target.rlPhoto = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_photo, source, "field 'rlPhoto'"), R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        target.tvSid = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_sid, source, "field 'tvSid'"), R.id.tv_sid, "field 'tvSid'", TextView.class);
        target.tvSeatid = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_seatid, source, "field 'tvSeatid'"), R.id.tv_seatid, "field 'tvSeatid'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy, so the field can be nulled first and the target's views can still be cleared
        // through it.
        CreatePermitActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvTitile = null;
        target.tvPhoto = null;
        target.ivTouxiang = null;
        target.tvTouxiang = null;
        target.etName = null;
        target.etPhone = null;
        target.btConfirm = null;
        target.rlPhoto = null;
        target.tvSid = null;
        target.tvSeatid = null;

        // Removes the listener set in the constructor, which holds the target, and then drops the
        // view reference.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
    }
}
