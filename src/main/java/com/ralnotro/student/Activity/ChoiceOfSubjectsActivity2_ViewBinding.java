/*
 * ButterKnife-style binder for ChoiceOfSubjectsActivity2. It looks up each view by id in the given
 * root, casts it to its field type and stores it on the activity. It also sends clicks on the back
 * arrow to onViewClicked through ViewClickListener. unbind reverses this by nulling the fields and
 * detaching the listener, and it may be called only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ViewFinder;
import com.ralnotro.student.Myview.MyScrollView;
import com.ralnotro.student.R;

public class ChoiceOfSubjectsActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value is what makes a second unbind fail.
     */
    public ChoiceOfSubjectsActivity2 target;

    /**
     * Kept separately so unbind can remove the click listener even after target.ivBack has been
     * cleared.
     */
    public View ivBackView;


    public ChoiceOfSubjectsActivity2_ViewBinding(ChoiceOfSubjectsActivity2 target, View source) {
        this.target = target;

        View view;
        // The description string is passed to ViewFinder along with the id; it names both the
        // field and the click handler that depend on this view.
        view = ViewFinder.findView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The listener holds the activity directly and calls its onViewClicked, where the
        // repeat-click check runs.
        view.setOnClickListener(new ViewClickListener(target));

        target.tvTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);

        // Assigned without a cast because the field is a plain View.
        target.line = ViewFinder.findView(R.id.line, source, "field 'line'");

        target.topLinearLayout =  ViewFinder.castView(ViewFinder.findView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);

        target.myScrollView = ViewFinder.castView(ViewFinder.findView(R.id.sv_scrollview, source, "field 'myScrollView'"), R.id.sv_scrollview, "field 'myScrollView'", MyScrollView.class);

        target.rlHead = ViewFinder.castView(ViewFinder.findView(R.id.rl_head, source, "field 'rlHead'"), R.id.rl_head, "field 'rlHead'", RelativeLayout.class);

        target.rvListLeixing = ViewFinder.castView(ViewFinder.findView(R.id.rv_list_leixing, source, "field 'rvListLeixing'"), R.id.rv_list_leixing, "field 'rvListLeixing'", RecyclerView.class);

        target.rvListXueduan = ViewFinder.castView(ViewFinder.findView(R.id.rv_list_xueduan, source, "field 'rvListXueduan'"), R.id.rv_list_xueduan, "field 'rvListXueduan'", RecyclerView.class);

        target.rvListKemu = ViewFinder.castView(ViewFinder.findView(R.id.rv_list_kemu, source, "field 'rvListKemu'"), R.id.rv_list_kemu, "field 'rvListKemu'", RecyclerView.class);

        target.llXueduan = ViewFinder.castView(ViewFinder.findView(R.id.ll_xueduan, source, "field 'llXueduan'"), R.id.ll_xueduan, "field 'llXueduan'", LinearLayout.class);

        target.llKemu = ViewFinder.castView(ViewFinder.findView(R.id.ll_kemu, source, "field 'llKemu'"), R.id.ll_kemu, "field 'llKemu'", LinearLayout.class);

        target.rlBottomPrompt = ViewFinder.castView(ViewFinder.findView(R.id.rl_bottom_prompt, source, "field 'rlBottomPrompt'"), R.id.rl_bottom_prompt, "field 'rlBottomPrompt'", RelativeLayout.class);

        // A ViewStub is bound here; showNetworkError later inflates it and keeps the view it
        // returns.
        target.mViewStubNetworkError = ViewFinder.castView(ViewFinder.findView(R.id.viewStub_network_error, source, "field 'mViewStubNetworkError'"), R.id.viewStub_network_error, "field 'mViewStubNetworkError'", ViewStub.class);
    }

    @Override
    public void unbind() {
        ChoiceOfSubjectsActivity2 target = this.target;
        // A second unbind call throws here rather than silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.line = null;
        target.topLinearLayout = null;
        target.myScrollView = null;
        target.rlHead = null;
        target.rvListLeixing = null;
        target.rvListXueduan = null;
        target.rvListKemu = null;
        target.llXueduan = null;
        target.llKemu = null;
        target.rlBottomPrompt = null;
        target.mViewStubNetworkError = null;

        // The listener is detached so the view no longer holds the activity through it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
