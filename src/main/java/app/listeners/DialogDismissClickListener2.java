/*
 * Dismisses the detail activity's dialog on click, unless the fast-click guard reports a repeated
 * tap.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    private final PrepareMaterialDetailActivity activity;

    @Override
    public void onClick(final View view) {
        if (activity.dataHelper.isFastClick(null)) {
            return;
        }
        activity.dialog.dismiss();
    }

    public DialogDismissClickListener2(PrepareMaterialDetailActivity prepareMaterialDetailActivity) {
        this.activity = prepareMaterialDetailActivity;
    }
}
