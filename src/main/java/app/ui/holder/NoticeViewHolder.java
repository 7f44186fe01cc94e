/*
 * Keeps a notice row's icon, red marker image and its title, time and description texts, each
 * looked up once when the holder is built.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class NoticeViewHolder extends BaseViewHolder {
    public final ImageView icon, redMarker;
    public final TextView titleView, timeView, descView;

    public NoticeViewHolder(View view) {
        super(view);
        icon = view.findViewById(R.id.iv_icon);
        redMarker = view.findViewById(R.id.iv_red);
        // The title id comes from another package's R class, and the lookup finds it only if the
        // inflated row contains a view with that id.
        titleView = view.findViewById(com.baijiayun.daltarex.R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);
        descView = view.findViewById(R.id.tv_des);
    }
}
