/*
 * Caches one tracking step's address and time text, status image, and three plain views drawn
 * around it, each found by id in the app R.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class LogisticsViewHolder extends BaseViewHolder {

    public final TextView addressView;
    public final TextView timeView;
    public final ImageView statusImage;
    public final View line1View;
    public final View middleView;
    public final View line2View;

    public LogisticsViewHolder(View view) {
        super(view);
        addressView = (TextView) view.findViewById(R.id.tv_logistic_tracking_address);
        timeView = (TextView) view.findViewById(R.id.tv_logistic_tracking_time);
        statusImage = (ImageView) view.findViewById(R.id.mgView_logistic_tracking_status);
        // The two line views and the middle view are kept as plain View, so any widget type in the
        // layout works for them and no cast can fail.
        line1View = view.findViewById(R.id.View_logistic_tracking_line1);
        middleView = view.findViewById(R.id.view_4);
        line2View = view.findViewById(R.id.View_logistic_tracking_line2);
    }
}
