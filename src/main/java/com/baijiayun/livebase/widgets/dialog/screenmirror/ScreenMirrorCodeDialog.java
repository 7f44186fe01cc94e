/*
 * Asks the user for a mirroring code in a centred, dimmed dialog 340 dp wide that cannot be closed
 * by tapping outside it. Confirm passes the text field's contents to the listener registered
 * through setListener and then dismisses the dialog; cancel only dismisses it. The listener must
 * be set before confirm is tapped, or the code is lost.
 */
package com.baijiayun.livebase.widgets.dialog.screenmirror;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment2;
import com.baijiayun.livebase.databinding.BjyBaseDialogScreenMirrorCodeBinding;
import com.baijiayun.livebase.utils.ThemeDataUtil;

public class ScreenMirrorCodeDialog extends BaseDialogFragment2<BjyBaseDialogScreenMirrorCodeBinding> {

    private OnMirrorCodeClickListener listener;

    @Override
    public WindowManager.LayoutParams generateWindowParams() {
        // Edits the window's current attributes in place and returns that same object. A dimAmount
        // of 0.5 darkens the content behind the dialog by half.
        getDialog().getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        getDialog().getWindow().getAttributes().dimAmount = 0.5f;
        getDialog().getWindow().getAttributes().width = UtilsKt.getDp(340);
        getDialog().getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER;
        return getDialog().getWindow().getAttributes();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCanceledOnTouchOutside(false);
        binding.container.setBackground(new DrawableBuilder().solidColor(Color.WHITE)
                .cornerRadius(UtilsKt.getDp(12)).build());
        // The leading 47 in the colour string is the alpha byte, which makes the cancel button's
        // fill translucent.
        binding.cancelBtn.setBackground(new DrawableBuilder().solidColor(Color.parseColor("#47B0BEC5"))
                .cornerRadius(UtilsKt.getDp(8)).build());
        // The confirm button's fill comes from the theme config attribute, so it follows the
        // configured product colour.
        binding.confirmBtn.setBackground(new DrawableBuilder().solidColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_live_product_color))
                .cornerRadius(UtilsKt.getDp(8)).build());
        binding.cancelBtn.setOnClickListener(v -> closeDialog(v));
        binding.confirmBtn.setOnClickListener(v -> submitCode(v));
    }

    @Override
    public BjyBaseDialogScreenMirrorCodeBinding initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return BjyBaseDialogScreenMirrorCodeBinding.inflate(inflater, container, false);
    }

    /**
     * The text is passed as entered, without trimming or checks. With no listener the code is
     * discarded, but the dialog still closes.
     */
    public void submitCode(View v) {
        if (listener != null) {
            listener.onMirrorCodeClick(binding.codeEt.getText().toString());
        }
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved, when a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    private void closeDialog(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras to default-factory view models of this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    public interface OnMirrorCodeClickListener {
        void onMirrorCodeClick(String code);
    }

    public void setListener(OnMirrorCodeClickListener listener) {
        this.listener = listener;
    }
}
