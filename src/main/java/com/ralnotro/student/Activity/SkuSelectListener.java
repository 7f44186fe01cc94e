package com.ralnotro.student.Activity;

import com.ralnotro.student.modle.NewCourseDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

/**
 * Option selection in one spec row of the SKU dialog. The choice is stored in selectedSpecs under
 * the spec id as "specId-itemId" (cleared when the option is deselected), then the dialog's SKU
 * text, price and confirm button are recomputed.
 */
public final class SkuSelectListener implements TagFlowLayout.a_2 {
    public final CourseDetailsActivity.SkuAdapter adapter;
    public final NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean spec;
    public final List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> items;

    public SkuSelectListener(CourseDetailsActivity.SkuAdapter adapter,
            NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean spec,
            List<NewCourseDetailBean.DataBean.GoodsBean.SpecItemsBean.ItemsBean> items) {
        this.adapter = adapter;
        this.spec = spec;
        this.items = items;
    }

    @Override
    public void c(HashSet selectPosSet) {
        CourseDetailsActivity activity = (CourseDetailsActivity) CourseDetailsActivity.SkuAdapter.getContext(adapter);
        // At most one option per row, so the set holds zero or one position.
        int index = selectPosSet == null || selectPosSet.isEmpty() ? -1 : (Integer) selectPosSet.iterator().next();
        if (index < 0) {
            activity.selectedSpecs.remove(spec.getId());
        } else {
            activity.selectedSpecs.put(spec.getId(), spec.getId() + "-" + items.get(index).getId());
        }
        CourseDetailsActivity.applySkuSelection(activity, index, spec);
    }
}
