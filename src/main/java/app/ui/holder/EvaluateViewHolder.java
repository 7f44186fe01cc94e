/*
 * Holds references to an evaluation item's views, found once when the holder is created: name,
 * time and content texts, an icon, a SimpleRatingBar and a divider view.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ralnotro.student.R;

public class EvaluateViewHolder extends BaseViewHolder {
    public final TextView name, time, evaluateContent;
    public final ImageView icon;
    public final SimpleRatingBar ratingBar;
    public final View line;

    public EvaluateViewHolder(View view) {
        super(view);
        // Each lookup is relative to this item's root view, so ids only need to be unique within
        // the item layout.
        name = view.findViewById(R.id.tv_name);
        time = view.findViewById(R.id.tv_time);
        evaluateContent = view.findViewById(R.id.tv_evaluate_content);
        icon = view.findViewById(R.id.iv_icon);
        ratingBar = view.findViewById(R.id.rating_bar);
        line = view.findViewById(R.id.v_line);
    }
}
