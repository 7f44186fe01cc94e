/*
 * Binds the view fields of FeedbackActivity from a source view and wires the back arrow's click to
 * the activity. Besides setting the target's fields, it keeps its own reference to the back view
 * so unbind can detach the click listener after the target's fields are cleared. Unbind is allowed
 * once; a second call throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    /**
     * Held apart from target.ivBack because unbind nulls the target's field before it removes the
     * listener.
     */
    public View ivBackView;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the ivBack field and the click handler, which is why the
        // description names both.
        view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener holds the activity, so it stays attached until unbind clears it.
        view.setOnClickListener(new ViewClickListener(target));
        target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        // line is declared as a plain View, so no cast is needed.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
        target.tvMycomment = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mycomment, source, "field 'tvMycomment'"), R.id.tv_mycomment, "field 'tvMycomment'", TextView.class);
        target.tvNickname = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, source, "field 'tvNickname'"), R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvMytime = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_mytime, source, "field 'tvMytime'"), R.id.tv_mytime, "field 'tvMytime'", TextView.class);
        target.ryList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_list, source, "field 'ryList'"), R.id.ry_list, "field 'ryList'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitile = null;
        target.line = null;
        target.topLinearLayout = null;
        target.tvMycomment = null;
        target.tvNickname = null;
        target.tvMytime = null;
        target.ryList = null;

        // Removing the listener ends its hold on the activity once the screen is unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
