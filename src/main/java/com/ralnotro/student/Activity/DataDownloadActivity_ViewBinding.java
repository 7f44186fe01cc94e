/*
 * Connects DataDownloadActivity's view fields to views found in a source view tree and attaches a
 * click handler to the back button. The constructor does all lookups at once, and unbind later
 * clears those fields and detaches the handler. The binding keeps its target until unbind. A
 * second unbind call throws instead of clearing twice, so each binding can be released exactly
 * once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class DataDownloadActivity_ViewBinding implements Unbinder {
    public DataDownloadActivity target;
    /**
     * The back view is kept here so unbind can remove its click listener without looking the view
     * up again.
     */
    public View clickView;

    public DataDownloadActivity_ViewBinding(DataDownloadActivity target, View source) {
        this.target = target;
        // The back view is looked up once and used for both the ivBack field and the click
        // handler.
        View backView = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.findRequiredViewAsType(backView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.clickView = backView;
        backView.setOnClickListener(new BackClickListener(target));
        target.tvTitile = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        target.topLinearLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
        // line is assigned as a plain View, so unlike the other fields it needs no type check.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.ryList = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.ry_list, source, "field 'ryList'"), R.id.ry_list, "field 'ryList'", RecyclerView.class);
        target.etDataSearch = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.et_data_search, source, "field 'etDataSearch'"), R.id.et_data_search, "field 'etDataSearch'", EditText.class);
        target.tvDataSearch = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_data_search, source, "field 'tvDataSearch'"), R.id.tv_data_search, "field 'tvDataSearch'", TextView.class);
    }

    @Override
    public final void unbind() {
        // this.target is cleared before the fields are nulled, so a second call reaches the throw
        // branch.
        DataDownloadActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ivBack = null;
            target.tvTitile = null;
            target.topLinearLayout = null;
            target.line = null;
            target.ryList = null;
            target.etDataSearch = null;
            target.tvDataSearch = null;
            // Removing the listener drops the click handler, which holds the target activity.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
