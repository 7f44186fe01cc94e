/*
 * Focus listener for the course category fragment that hides the soft keyboard when the view loses
 * focus; gaining focus does nothing.
 */
package app.callback2;

import android.view.View;

import com.ralnotro.student.Fragment.MyCourseCategoryFragment;

import app.ui2.AppUtils;

public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final MyCourseCategoryFragment fragment;

    public KeyboardHideFocusListener(MyCourseCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MyCourseCategoryFragment fragment = this.fragment;
        if (hasFocus) {
            return;
        }
        // 失去焦点时隐藏软键盘
        if (fragment.getActivity() != null) {
            AppUtils.hideKeyboard(fragment.getActivity());
        }
    }
}
