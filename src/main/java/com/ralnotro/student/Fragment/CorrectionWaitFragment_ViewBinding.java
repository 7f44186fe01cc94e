/*
 * Binds the fragment's seven annotated view fields to views in its inflated layout, and clears
 * them again on unbind. The constructor finds each id within source and casts the view to the
 * field's declared type, passing a string that names the field to ViewFinder. unbind may run only
 * once per binding.
 */
package com.ralnotro.student.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class CorrectionWaitFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    public CorrectionWaitFragment target;

    public CorrectionWaitFragment_ViewBinding(CorrectionWaitFragment target, View source) {
        this.target = target;
        target.mSmartRefreshLayout = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.sl_swipe_refresh_layout, source, "field 'mSmartRefreshLayout'"), R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvList = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvEmpty = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.tv_homework_empty, source, "field 'tvEmpty'"), R.id.tv_homework_empty, "field 'tvEmpty'", TextView.class);
        target.etUserSearch = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.et_user_search, source, "field 'etUserSearch'"), R.id.et_user_search, "field 'etUserSearch'", EditText.class);
        target.tvUserSearch = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.tv_user_search, source, "field 'tvUserSearch'"), R.id.tv_user_search, "field 'tvUserSearch'", TextView.class);
        target.tvUserFilter = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.tv_user_filter, source, "field 'tvUserFilter'"), R.id.tv_user_filter, "field 'tvUserFilter'", TextView.class);
        target.ivClearInput = binding.ViewFinder.castView(binding.ViewFinder.findRequiredView(R.id.iv_clear_input, source, "field 'ivClearInput'"), R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    }

    @Override
    public final void unbind() {
        CorrectionWaitFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of silently
        // doing nothing.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding no longer refers to the fragment; each view
        // field is then nulled so the fragment stops holding the old view hierarchy.
        this.target = null;
        target.mSmartRefreshLayout = null;
        target.rvList = null;
        target.tvEmpty = null;
        target.etUserSearch = null;
        target.tvUserSearch = null;
        target.tvUserFilter = null;
        target.ivClearInput = null;
    }
}
