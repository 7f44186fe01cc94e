/*
 * Handles a tap on a mistake-type row. It marks that row as selected in MistakeAdapter, redraws
 * the list and stores the matching type on the activity.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MistakeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SubmitMistakeNewActivity activity;

    public MistakeItemClickListener(SubmitMistakeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SubmitMistakeNewActivity activity = this.activity;
        SubmitMistakeNewActivity.MistakeAdapter typeAdapter = activity.mistakeAdapter;
        typeAdapter.selectedPosition = position;
        // notifyDataSetChanged rebinds all rows, so each can redraw against the new
        // selectedPosition.
        typeAdapter.notifyDataSetChanged();
        // types are numbered from 1
        activity.correctType = position + 1;
    }
}
