/*
 * Filters an offline course list as the user types. afterTextChanged keeps the items whose name
 * contains the typed text and refills the activity's itemList in place, or restores every item
 * when the box is emptied. The clear icon shows only while there is text.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.modle.OffCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code OffCourseActivity} 搜索框监听
 */
public final class OffCourseSearchWatcher implements TextWatcher {

    public final OffCourseActivity activity;

    public OffCourseSearchWatcher(OffCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isEmpty = TextUtils.isEmpty(s.toString());
        if (!isEmpty) {
            activity.ivClearInput.setVisibility(View.VISIBLE);
            List<OffCourseBean.DataBean.ItemBean> filteredItems = new ArrayList<>();
            // Matching is a case-sensitive substring test, so "Art" keeps "Art History" but not
            // "art class". When no data or items are loaded, only the clear icon changes.
            if (activity.dataBean != null && activity.items != null && !activity.items.isEmpty()) {
                for (OffCourseBean.DataBean.ItemBean item : activity.items) {
                    if (item.getName().contains(s.toString())) {
                        filteredItems.add(item);
                    }
                }
                // Without an adapter the filtered result is discarded. Otherwise itemList is
                // cleared and refilled, and notifyDataSetChanged redraws the whole list.
                if (activity.detailAdapter != null) {
                    activity.itemList.clear();
                    activity.itemList.addAll(filteredItems);
                    activity.detailAdapter.notifyDataSetChanged();
                }
            }
        } else {
            activity.ivClearInput.setVisibility(View.GONE);
            if (activity.detailAdapter != null) {
                activity.itemList.clear();
                activity.itemList.addAll(activity.items);
                activity.detailAdapter.notifyDataSetChanged();
            }
        }
    }
}
