package com.ralnotro.student.Activity;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.R;

/**
 * Positive button of a screen's confirm dialog. Kind 3: HomeworkCorrectionActivity's re-grade
 * confirm leaves the edit of the earlier review and starts a fresh one on the student's answer
 * images.
 */
public final class DialogActionCallback implements MaterialDialog.SingleButtonCallback {
    public final Object target;
    public final int kind;

    public DialogActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (kind == 3) {
            HomeworkCorrectionActivity activity = (HomeworkCorrectionActivity) target;
            activity.isEditMode = false;
            activity.pictures.clear();
            if (activity.correctionItem != null && activity.correctionItem.getAnswerList() != null) {
                activity.pictures.addAll(activity.correctionItem.getAnswerList());
            }
            activity.adapter.notifyDataSetChanged();
            activity.llRight.setVisibility(View.GONE);
            activity.ivRight.setVisibility(View.VISIBLE);
            activity.ivRight.setImageResource(R.mipmap.ic_add_img);
            activity.tvFinish.setText("完成批改");
        }
    }
}
