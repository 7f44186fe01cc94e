/*
 * Opens OffLineNoticeDetailsActivity when any item in the offline class notice list is tapped.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.OffLineClassNoticeActivity;
import com.ralnotro.student.Activity.OffLineNoticeDetailsActivity;

public final class OffLineClassNoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OffLineClassNoticeActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        Context context = this.activity;
        // The position and adapter are ignored and no extras are added, so every item opens the
        // same screen without identifying a notice.
        context.startActivity(new Intent(context, OffLineNoticeDetailsActivity.class));
    }

    public OffLineClassNoticeItemClickListener(OffLineClassNoticeActivity offLineClassNoticeActivity) {
        this.activity = offLineClassNoticeActivity;
    }
}
