/*
 * Connects the twenty-one views that TestInformationActivity reads to their ids in the inflated
 * layout, and disconnects them on unbind. The constructor sets every field, and unbind nulls
 * exactly the same fields after dropping the target, so a view added to one list must be added to
 * the other. The activity's code, such as selectTopCategory reading llSelect or loadArticles
 * writing to rvList and tvEmpty, needs these fields set, and after unbind they read null.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TestInformationActivity_ViewBinding implements Unbinder {
    public TestInformationActivity target;

    /**
     * Each lookup finds an id under the given root and narrows it with asType to the field's
     * declared type, passing the quoted name to both helpers. The classes given here must match
     * the field types declared in the activity, for example RelativeLayout for llSelect and
     * rlProvinceNameScreen.
     */
    public TestInformationActivity_ViewBinding(TestInformationActivity testInformationActivity, View view) {
        this.target = testInformationActivity;
        testInformationActivity.ivBack = ViewFinder.asType(ViewFinder.requireView(R.id.iv_back, view, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        testInformationActivity.tvTitile = ViewFinder.asType(ViewFinder.requireView(R.id.tv_titile, view, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
        testInformationActivity.tvLeftTitle = ViewFinder.asType(ViewFinder.requireView(R.id.tv_left_title, view, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        testInformationActivity.rvListTop = ViewFinder.asType(ViewFinder.requireView(R.id.rv_list_top, view, "field 'rvListTop'"), R.id.rv_list_top, "field 'rvListTop'", RecyclerView.class);
        testInformationActivity.rvList = ViewFinder.asType(ViewFinder.requireView(R.id.rv_list, view, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        testInformationActivity.tvProvinceName = ViewFinder.asType(ViewFinder.requireView(R.id.tv_provinceName, view, "field 'tvProvinceName'"), R.id.tv_provinceName, "field 'tvProvinceName'", TextView.class);
        testInformationActivity.tvScreen = ViewFinder.asType(ViewFinder.requireView(R.id.tv_screen, view, "field 'tvScreen'"), R.id.tv_screen, "field 'tvScreen'", TextView.class);
        testInformationActivity.ivConsultation = ViewFinder.asType(ViewFinder.requireView(R.id.iv_consultation, view, "field 'ivConsultation'"), R.id.iv_consultation, "field 'ivConsultation'", ImageView.class);
        testInformationActivity.rlProvinceNameScreen = ViewFinder.asType(ViewFinder.requireView(R.id.rl_provinceName_screen, view, "field 'rlProvinceNameScreen'"), R.id.rl_provinceName_screen, "field 'rlProvinceNameScreen'", RelativeLayout.class);
        testInformationActivity.tflType = ViewFinder.asType(ViewFinder.requireView(R.id.tfl_type, view, "field 'tflType'"), R.id.tfl_type, "field 'tflType'", TagFlowLayout.class);
        testInformationActivity.tflStatus = ViewFinder.asType(ViewFinder.requireView(R.id.tfl_status, view, "field 'tflStatus'"), R.id.tfl_status, "field 'tflStatus'", TagFlowLayout.class);
        testInformationActivity.tflNum = ViewFinder.asType(ViewFinder.requireView(R.id.tfl_num, view, "field 'tflNum'"), R.id.tfl_num, "field 'tflNum'", TagFlowLayout.class);
        testInformationActivity.tvReset = ViewFinder.asType(ViewFinder.requireView(R.id.tv_reset, view, "field 'tvReset'"), R.id.tv_reset, "field 'tvReset'", TextView.class);
        testInformationActivity.tvOk = ViewFinder.asType(ViewFinder.requireView(R.id.tv_ok, view, "field 'tvOk'"), R.id.tv_ok, "field 'tvOk'", TextView.class);
        testInformationActivity.tvNum = ViewFinder.asType(ViewFinder.requireView(R.id.tv_num, view, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
        testInformationActivity.llSelect = ViewFinder.asType(ViewFinder.requireView(R.id.ll_select, view, "field 'llSelect'"), R.id.ll_select, "field 'llSelect'", RelativeLayout.class);
        testInformationActivity.tvType = ViewFinder.asType(ViewFinder.requireView(R.id.tv_type, view, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        testInformationActivity.tvEmpty = ViewFinder.asType(ViewFinder.requireView(R.id.tv_empty, view, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        testInformationActivity.tvGuide = ViewFinder.asType(ViewFinder.requireView(R.id.tv_guide, view, "field 'tvGuide'"), R.id.tv_guide, "field 'tvGuide'", TextView.class);
        testInformationActivity.rlGuide = ViewFinder.asType(ViewFinder.requireView(R.id.rl_guide, view, "field 'rlGuide'"), R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
        // vOut is assigned straight from requireView without asType because its field is a plain
        // View; the activity only sets a click listener on it.
        testInformationActivity.vOut = ViewFinder.requireView(R.id.v_out, view, "field 'vOut'");
    }

    @Override
    public final void unbind() {
        TestInformationActivity testInformationActivity = this.target;
        // A null target means the bindings were already released, so a second unbind throws.
        if (testInformationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first so any repeat call fails the check above; the twenty-one fields
        // below match the constructor's assignments one for one.
        this.target = null;
        testInformationActivity.ivBack = null;
        testInformationActivity.tvTitile = null;
        testInformationActivity.tvLeftTitle = null;
        testInformationActivity.rvListTop = null;
        testInformationActivity.rvList = null;
        testInformationActivity.tvProvinceName = null;
        testInformationActivity.tvScreen = null;
        testInformationActivity.ivConsultation = null;
        testInformationActivity.rlProvinceNameScreen = null;
        testInformationActivity.tflType = null;
        testInformationActivity.tflStatus = null;
        testInformationActivity.tflNum = null;
        testInformationActivity.tvReset = null;
        testInformationActivity.tvOk = null;
        testInformationActivity.tvNum = null;
        testInformationActivity.llSelect = null;
        testInformationActivity.tvType = null;
        testInformationActivity.tvEmpty = null;
        testInformationActivity.tvGuide = null;
        testInformationActivity.rlGuide = null;
        testInformationActivity.vOut = null;
    }
}
