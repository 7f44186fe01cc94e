package ui;

import com.ralnotro.student.Activity.CourseDetailsActivity;
import com.ralnotro.student.modle.NewCourseDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Selection in one spec row of the SKU dialog. The choice is stored in the screen's selectedSpecs
 * as "specId-itemId" under the spec id (the form SkuAdapter restores and findMatchingSku
 * compares); an emptied row removes its entry. applySkuSelection then redraws name, price and
 * confirm button.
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
        // The dialog's views are inflated from the screen itself, so the adapter's context is it.
        CourseDetailsActivity activity = (CourseDetailsActivity) CourseDetailsActivity.SkuAdapter.getContext(adapter);
        int position = -1;
        Iterator it = selectPosSet == null ? null : selectPosSet.iterator();
        if (it != null && it.hasNext()) {
            position = (Integer) it.next();
        }
        if (position < 0 || position >= items.size()) {
            activity.selectedSpecs.remove(spec.getId());
            CourseDetailsActivity.applySkuSelection(activity, -1, spec);
        } else {
            activity.selectedSpecs.put(spec.getId(), spec.getId() + "-" + items.get(position).getId());
            CourseDetailsActivity.applySkuSelection(activity, position, spec);
        }
    }
}
