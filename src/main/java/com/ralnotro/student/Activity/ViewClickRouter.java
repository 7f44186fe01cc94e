package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.Toast;

/**
 * Clicks of rows whose content is missing. Kind 1: the class dynamics row of MyclassActivity when
 * the class has no achievement list, which only says so.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            MyclassActivity activity = (MyclassActivity) target;
            Toast.makeText(activity, "暂无班级动态", Toast.LENGTH_SHORT).show();
        }
    }
}
