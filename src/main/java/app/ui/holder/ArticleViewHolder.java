package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

/**
 * Title, time and description views for one article row. tv_title comes from the daltarex
 * library's R class, the rest from the app's.
 */
public class ArticleViewHolder extends BaseViewHolder {

    public final TextView titleView;
    public final TextView timeView;
    public final TextView descView;

    public ArticleViewHolder(View view) {
        super(view);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_icon);
        ImageView iv_red = (ImageView) view.findViewById(R.id.iv_red);
        titleView = (TextView) view.findViewById(com.baijiayun.livecore.R.id.tv_title);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        descView = (TextView) view.findViewById(R.id.tv_des);
    }
}
