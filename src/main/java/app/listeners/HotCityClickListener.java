/*
 * Handles a tap on a hot-city grid item. The activity resolves the position to a HotCity through
 * selectHotCity. saveArea then receives that city's parent id and parent name, followed by the
 * city's own id and name.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.modle.HotCityBean;

import org.json.JSONObject;

public final class HotCityClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SelectionProvincesActivity2 activity;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SelectionProvincesActivity2 activity = this.activity;
        HotCityBean.HotCity city = activity.selectHotCity(i);
        try {
            new JSONObject().put("click_province_type", "\u57ce\u5e02");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both ids go through String.valueOf, so an id of 42 reaches saveArea as "42".
        SelectionProvincesActivity2.saveArea(activity, String.valueOf(city.getParentId()), city.getParentName(),
                String.valueOf(city.getId()), city.getName());
    }

    public HotCityClickListener(SelectionProvincesActivity2 selectionProvincesActivity2) {
        this.activity = selectionProvincesActivity2;
    }
}
