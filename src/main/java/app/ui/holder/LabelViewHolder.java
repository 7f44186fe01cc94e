/*
 * Keeps an item's container layout, its label and content texts and a state image. They are found
 * once per holder, so recycled rows rebind without new lookups.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class LabelViewHolder extends BaseViewHolder {
    public final TextView label, content;
    public final ImageView labelState;
    public final RelativeLayout itemLayout;

    public LabelViewHolder(View view) {
        super(view);
        itemLayout = view.findViewById(R.id.rl_item);
        label = view.findViewById(R.id.tv_label);
        content = view.findViewById(R.id.tv_content);
        labelState = view.findViewById(R.id.iv_label_state);
    }
}
