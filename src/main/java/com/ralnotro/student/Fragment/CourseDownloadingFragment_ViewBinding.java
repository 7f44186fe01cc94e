/*
 * Binds the views of a CourseDownloadingFragment layout into the fragment's fields and hooks four
 * of them to its onViewClicked, then undoes both in unbind. The constructor looks each view up by
 * id in the source view and casts it to the field's type. For the four clickable views it also
 * keeps the view here, so unbind can detach the listener after the fragment's fields are nulled.
 * unbind works once: a second call throws because target is already cleared.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class CourseDownloadingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    public CourseDownloadingFragment target;

    /**
     * Kept so unbind can reach this view to remove its listener even after target.tvAll has been
     * nulled.
     */
    public View viewTvAll;
    public View viewTvDelete;
    public View viewLlStart;
    public View viewLlStop;

    public CourseDownloadingFragment_ViewBinding(final CourseDownloadingFragment target, View source) {
        this.target = target;

        View view;
        // The description string is passed along with the id to identify which field is being
        // bound.
        target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvStart = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_start, source, "field 'tvStart'"), R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvStop = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_stop, source, "field 'tvStop'"), R.id.tv_stop, "field 'tvStop'", TextView.class);
        target.llBtn = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_btn, source, "field 'llBtn'"), R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        // A view that is both a field and a click target is looked up once and reused for the
        // cast, the saved reference and the listener.
        view = ViewFinder.findRequiredView(R.id.tv_all, source, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = ViewFinder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        // Each of the four listeners forwards to target.onViewClicked with the clicked view, so
        // the fragment tells the buttons apart by that view.
        view.setOnClickListener(new TvAllClickListener(target));
        view = ViewFinder.findRequiredView(R.id.tv_delete, source, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = ViewFinder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new TvDeleteClickListener(target));
        target.llBtn1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_btn1, source, "field 'llBtn1'"), R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
        target.llEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_empty, source, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = ViewFinder.findRequiredView(R.id.ll_start, source, "field 'llStart' and method 'onViewClicked'");
        target.llStart = ViewFinder.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        viewLlStart = view;
        view.setOnClickListener(new LlStartClickListener(target));
        view = ViewFinder.findRequiredView(R.id.ll_stop, source, "field 'llStop' and method 'onViewClicked'");
        target.llStop = ViewFinder.castView(view, R.id.ll_stop, "field 'llStop'", LinearLayout.class);
        viewLlStop = view;
        view.setOnClickListener(new LlStopClickListener(target));
    }

    @Override
    public final void unbind() {
        CourseDownloadingFragment target = this.target;
        // Clearing target before anything else means a repeated unbind reaches the check above and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.tvStart = null;
        target.tvStop = null;
        target.llBtn = null;
        target.tvAll = null;
        target.tvDelete = null;
        target.llBtn1 = null;
        target.llEmpty = null;
        target.llStart = null;
        target.llStop = null;

        // Listeners are removed through the saved views, since the fragment's own references were
        // nulled above.
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewLlStart.setOnClickListener(null);
        viewLlStart = null;
        viewLlStop.setOnClickListener(null);
        viewLlStop = null;
    }
}
