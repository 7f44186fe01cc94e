/*
 * Builds a section header view for the province grid, titled with the province at the header's
 * index.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralnotro.student.Activity.SelectionProvincesActivity3;
import com.ralnotro.student.R;

import app.ui.decoration.ItemDecoration;

public final class GridHeaderProvider implements ItemDecoration.HeaderProvider {
    private final SelectionProvincesActivity3 activity;

    @Override
    public final View getHeaderView(final int n) {

        final SelectionProvincesActivity3 activity = this.activity;
        // The layout is inflated without a parent, so the caller decides where the view is
        // attached.
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_city_gridview_head, null);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_head_title);
        textView.setText(activity.provinceList.get(n).getTitle());
        return inflate;
    }

    public GridHeaderProvider(SelectionProvincesActivity3 activity) {
        this.activity = activity;
    }
}
