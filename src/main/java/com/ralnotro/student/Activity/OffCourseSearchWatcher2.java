/*
 * Filters the offline course list as the user types in the search box. Only afterTextChanged acts.
 * Empty text hides the clear icon and restores displayItems from allItems. Other text shows the
 * clear icon and replaces displayItems with the items of allItems whose name contains the text.
 * Both paths refill the displayed list in place and notify listAdapter, and both skip that step
 * when the adapter is null.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.modle.OffCourseBean;

import java.util.ArrayList;

public final class OffCourseSearchWatcher2 implements TextWatcher {
    public final OffCourseNewActivity offCourseActivity;

    public OffCourseSearchWatcher2(OffCourseNewActivity offCourseNewActivity) {
        this.offCourseActivity = offCourseNewActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            this.offCourseActivity.ivClearInput.setVisibility(View.GONE);
            if (this.offCourseActivity.listAdapter != null) {
                // The same list object is kept and its contents are replaced, so code that reads
                // displayItems by position sees the restored items.
                this.offCourseActivity.displayItems.clear();
                this.offCourseActivity.displayItems.addAll(this.offCourseActivity.allItems);
                this.offCourseActivity.listAdapter.notifyDataSetChanged();
            }
        } else {
            this.offCourseActivity.ivClearInput.setVisibility(View.VISIBLE);
            // Filtering is skipped, leaving the current list shown, when the course data or its
            // item list is null or empty.
            if (this.offCourseActivity.dataBean == null || this.offCourseActivity.allItems == null || this.offCourseActivity.allItems.isEmpty()) {
                return;
            }
            ArrayList<OffCourseBean.DataBean.ItemBean> arrayList = new ArrayList<>();
            for (OffCourseBean.DataBean.ItemBean itemBean : this.offCourseActivity.allItems) {
                // Matching is a case-sensitive substring test; for example, the text 数学 keeps
                // every item whose name contains 数学.
                if (itemBean.getName().contains(editable.toString())) {
                    arrayList.add(itemBean);
                }
            }
            if (this.offCourseActivity.listAdapter != null) {
                this.offCourseActivity.displayItems.clear();
                this.offCourseActivity.displayItems.addAll(arrayList);
                this.offCourseActivity.listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
