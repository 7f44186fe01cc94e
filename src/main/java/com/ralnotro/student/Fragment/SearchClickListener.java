/*
 * Handles the search button. With blank input, after trimming, it shows a toast asking for a user
 * id or full nickname. While the box is being edited (loaded set), it only hides the keyboard.
 * Otherwise it resets the page counter to 2 and reloads page one.
 */
package com.ralnotro.student.Fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import toast.ToastUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final CorrectionWaitFragment fragment;

    public SearchClickListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CorrectionWaitFragment fragment = this.fragment;
        if (fragment.etUserSearch.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请输入用户id或者用户完整昵称");
        } else if (fragment.loaded) {
            View view = fragment.etUserSearch;
            //隐藏软键盘
            if (fragment.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            fragment.initialSortType = 2;
            fragment.initData();
        }
    }
}
