/*
 * Opens a bottom sheet dialog on the resubmit homework screen with a take-photo option and a
 * pick-picture option. Each option gets its own click dispatcher, and each dispatcher receives the
 * activity and the dialog so both are at hand for that choice.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralnotro.student.R;

import app.ui.click.ClickDispatcher;
import app.dispatch2.MultiViewClickListener;

public final class PictureChooseClickListener implements View.OnClickListener {
    public final ResubmitHomeworkActivity.ImageAdapter adapter;

    public PictureChooseClickListener(ResubmitHomeworkActivity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override

    public void onClick(View v) {

        // The activity comes from the adapter's action listener, which must be an
        // ActivityCallbackRouter whose target is a ResubmitHomeworkActivity.
        ResubmitHomeworkActivity activity = (ResubmitHomeworkActivity) ((ActivityCallbackRouter) adapter.actionListener).target;

        Dialog dialog = new Dialog(activity, R.style.myBottomDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_sub_picture_choose, null);
        TextView tvTakingPic = (TextView) view1.findViewById(R.id.tv_taking_pic);
        TextView tvPic = (TextView) view1.findViewById(R.id.tv_pic);
        tvTakingPic.setOnClickListener(new ClickDispatcher(9, activity, dialog));
        tvPic.setOnClickListener(new MultiViewClickListener(10, activity, dialog));
        dialog.setContentView(view1);
        // The view was inflated without a parent, so its layout params exist only after
        // setContentView has added it; reading them earlier gives null.
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        // Stretches the sheet to the full display width in pixels, for example 1080 on a display
        // 1080 pixels wide.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view1.setLayoutParams(layoutParams);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // This later call overrides the false set right after creation, so tapping outside does
        // dismiss the dialog.
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭
        window.setWindowAnimations(R.style.myBottomDialog_Animation);//添加动画
        dialog.show();
    }
}
