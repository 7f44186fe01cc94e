/*
 * Connects WrongQuestionBookActivity's fields to its layout and wires a click listener onto the
 * back button, then undoes both in unbind.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class WrongQuestionBookActivity_ViewBinding implements Unbinder {
    public WrongQuestionBookActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back view.
     */
    public View backView;

    public WrongQuestionBookActivity_ViewBinding(WrongQuestionBookActivity target, View source) {
        this.target = target;

        // The back view is both a bound field and the click source, so it is looked up once and
        // reused for both.
        View backWithLine = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(backWithLine, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = backWithLine;
        // The listener is constructed with target, the same activity whose fields are filled here.
        backWithLine.setOnClickListener(new ViewClickListener(target));

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_titile, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
        target.mSmartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'"), R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvEmpty = Utils.castView(Utils.findRequiredView(source, R.id.tv_exercise_record_empty, "field 'tvEmpty'"), R.id.tv_exercise_record_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public final void unbind() {
        WrongQuestionBookActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mSmartRefreshLayout = null;
        target.rvList = null;
        target.tvEmpty = null;

        // Removing the listener means the view's click handler no longer holds onto the activity.
        // The constructor always sets backView, so it is non-null on the first unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
