/*
 * Supplies group header views for the city-selection item decoration. Each call inflates a fresh
 * header layout and sets its title text from the province at the given index. The index must be
 * valid for the activity's provinceList, or the get call throws.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.SelectionProvincesActivity2;
import com.ralnotro.student.R;

import app.ui.decoration.ItemDecoration;

public final class CityHeadViewProvider implements ItemDecoration.HeaderProvider {

    public final SelectionProvincesActivity2 activity;

    @Override
    public final View getHeaderView(int i) {
        SelectionProvincesActivity2 activity = this.activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_city_gridview_head, null);
        ((TextView) view.findViewById(R.id.tv_head_title)).setText(activity.provinceList.get(i).getTitle());
        return view;
    }

    public CityHeadViewProvider(SelectionProvincesActivity2 selectionProvincesActivity2) {
        this.activity = selectionProvincesActivity2;
    }
}
