/*
 * Opens the sort filter dialog for the correction list. It ignores rapid repeat clicks and hides
 * the soft keyboard while the search box is being edited, which the loaded flag tracks. It then
 * preselects the current sort type. On a new choice it stores the choice, resets the page counter
 * to 2 and reloads page one through initData.
 */
package com.ralnotro.student.Fragment;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.dialog.FilterDialog;
import com.ralnotro.student.R;

public final class FilterClickListener implements View.OnClickListener {
    public final CorrectionWaitFragment fragment;

    public FilterClickListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CorrectionWaitFragment fragment = this.fragment;
        if (fragment.dataHelper.isFastClick(null)) {
            return;
        }
        //隐藏软键盘
        if (fragment.loaded) {
            View view = fragment.etUserSearch;
            if (fragment.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        FilterDialog dialog = new FilterDialog(fragment.getActivity());
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        }
        //默认选中筛选
        dialog.setSortType(fragment.sortType);
        // The label updates even when the choice matches the current sort: 1 shows 分数 (score) and
        // any other value shows 时间 (time). Picking the sort already in use returns without storing
        // anything or reloading.
        dialog.listener = new FilterDialog.FilterListener() {
            @Override
            public void onSortSelected(int sortType) {
                fragment.tvUserFilter.setText(sortType == 1 ? "分数" : "时间");
                if (sortType == fragment.sortType) {
                    return;
                }
                fragment.sortType = sortType;
                fragment.initialSortType = 2;
                fragment.initData();
            }
        };
        dialog.show();
    }
}
