/*
 * Holds a row's time and description TextViews, ids tv_time and tv_des from the app R, found once
 * at creation.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class TimeDescViewHolder extends BaseViewHolder {
    public final TextView timeView;
    public final TextView descView;

    public TimeDescViewHolder(View view) {
        super(view);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        descView = (TextView) view.findViewById(R.id.tv_des);
    }
}
