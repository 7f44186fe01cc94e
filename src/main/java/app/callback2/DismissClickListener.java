/*
 * Closes the supplementary-fee type fragment when the view it is attached to is clicked.
 */
package app.callback2;

import android.view.View;

import com.ralnotro.student.Fragment.SupplementaryFeeTypeFragment;

/**
 * 关闭按钮监听器
 */
public final class DismissClickListener implements View.OnClickListener {
    private final SupplementaryFeeTypeFragment fragment;

    public DismissClickListener(SupplementaryFeeTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
