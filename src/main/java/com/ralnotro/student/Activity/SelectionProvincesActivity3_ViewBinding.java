/*
 * Connects SelectionProvincesActivity3's fields to views inside a source view. The constructor
 * looks up each id through ViewFinder, casts the result to the field's type where needed, and
 * assigns it on the target. It also attaches a ViewClickListener, built with the target, to the
 * back button. unbind reverses this once: it nulls every bound field and detaches the stored
 * back-button listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;
import binding.ViewFinder;

public class SelectionProvincesActivity3_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    public SelectionProvincesActivity3 target;
    /**
     * Kept only so that unbind can remove the click listener attached in the constructor.
     */
    public View viewIvBack;

    public SelectionProvincesActivity3_ViewBinding(final SelectionProvincesActivity3 target, View source) {
        this.target = target;

        View view;
        // Each description string names the binding it serves; for iv_back it names both the field
        // and the click method.
        view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new ViewClickListener(target));
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
        // No castView call is needed here because line is declared as a plain View.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
        target.myScrollView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sv_scrollview, source, "field 'myScrollView'"), R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);
        target.tvHeadTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_head_title, source, "field 'tvHeadTitle'"), R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvTitleDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_title_des, source, "field 'tvTitleDes'"), R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
        target.rlBottomPrompt = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_bottom, source, "field 'rlBottomPrompt'"), R.id.rl_bottom, "field 'rlBottomPrompt'", RelativeLayout.class);
        target.mRvHotCity = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_hot_city, source, "field 'mRvHotCity'"), R.id.rv_hot_city, "field 'mRvHotCity'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SelectionProvincesActivity3 target = this.target;
        // A second unbind call throws at this point, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.line = null;
        target.topLinearLayout = null;
        target.myScrollView = null;
        target.tvHeadTitle = null;
        target.rvList = null;
        target.tvTitleDes = null;
        target.rlBottomPrompt = null;
        target.mRvHotCity = null;
        // Clearing the listener before dropping the reference stops the back button from keeping
        // the ViewClickListener, which holds the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
