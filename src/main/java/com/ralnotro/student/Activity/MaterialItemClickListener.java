/*
 * Item taps on the group tag list of PrepareMaterialActivity. list must hold
 * GroupQQListBean.GroupItem objects in the same order as the adapter rows, because the tapped
 * position indexes into it directly.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.utils.GroupQQListBean;

import java.util.List;

/**
 * Marks the tapped tag as selected and sets the activity's extraText to the tapped group's key.
 */
public final class MaterialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PrepareMaterialActivity activity;
    public final PrepareMaterialActivity.GroupTagAdapter adapter;
    public final List list;

    public MaterialItemClickListener(PrepareMaterialActivity activity, PrepareMaterialActivity.GroupTagAdapter adapter, List list) {
        this.activity = activity;
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // The adapter passed to the constructor is used, not the one given to the callback, and
        // notifyDataSetChanged rebinds every row so that both the old and new selections are
        // redrawn.
        PrepareMaterialActivity.GroupTagAdapter adapter = this.adapter;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        activity.extraText = ((GroupQQListBean.GroupItem) list.get(position)).getGroupKey();
    }
}
