/*
 * Wires SubmitMistakeNewActivity's views: the constructor finds each required view in source,
 * casts it into the activity's field and attaches click listeners for the back and submit views.
 * unbind reverses this by clearing the fields and the listeners.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class SubmitMistakeNewActivity_ViewBinding implements Unbinder {
    public SubmitMistakeNewActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    public View ivBackView;
    public View submitView;

    public SubmitMistakeNewActivity_ViewBinding(SubmitMistakeNewActivity targetActivity, View source) {
        this.target = targetActivity;

        View view;
        view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // BackClickListener wraps the activity.
        view.setOnClickListener(new BackClickListener(targetActivity));
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
        target.etContent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_content, source, "field 'etContent'"), R.id.et_content, "field 'etContent'", EditText.class);
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The submit view has no activity field; it is only looked up to attach
        // SubmitClickListener.
        submitView = ViewFinder.findRequiredView(R.id.tv_submit, source, "method 'onViewClicked'");
        submitView.setOnClickListener(new SubmitClickListener(targetActivity));
    }

    @Override
    public final void unbind() {
        SubmitMistakeNewActivity target = this.target;
        // A second call throws, because target is cleared on the first call.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.rvList = null;

        // Removing the listeners drops their references to the activity once the views are
        // unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
