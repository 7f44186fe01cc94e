/*
 * Forwards tag selection changes in the spec picker to its adapter. Each listener is built for one
 * spec row and holds that row's item and option beans. On each selection callback it passes them,
 * with the selected positions, to updateSelection.
 */
package app.tags;

import com.ralnotro.student.Activity.GuiGeChangeActivity;
import com.ralnotro.student.modle.GuiGeBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

/** Tag selection in one spec row of the spec picker: hands the selected indices to the adapter. */
public final class SpecSelectListener implements TagFlowLayout.a_2 {
    public final GuiGeChangeActivity.SpecItemAdapter adapter;
    public final GuiGeBean.DataBean.SpecItemsBean item;
    public final List<GuiGeBean.DataBean.SpecItemsBean.ItemsBean> itemsBeans;

    public SpecSelectListener(GuiGeChangeActivity.SpecItemAdapter adapter, GuiGeBean.DataBean.SpecItemsBean item,
                              List<GuiGeBean.DataBean.SpecItemsBean.ItemsBean> itemsBeans) {
        this.adapter = adapter;
        this.item = item;
        this.itemsBeans = itemsBeans;
    }

    @Override
    public void c(HashSet selectPosSet) {
        // The raw set is cast to HashSet<Integer> with no check of its elements.
        adapter.updateSelection(item, itemsBeans, (HashSet<Integer>) selectPosSet);
    }
}
