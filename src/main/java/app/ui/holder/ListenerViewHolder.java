/*
 * Looks up a listener row's number text, title text and container layout by id, keeping them in
 * locals so the holder retains no reference after construction.
 */
package app.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class ListenerViewHolder extends BaseViewHolder {

    public ListenerViewHolder(View view) {
        super(view);
        TextView title_number=(TextView) view.findViewById(R.id.item_course_listener_number);
        TextView title_name=(TextView) view.findViewById(R.id.item_course_listener_title_name);
        RelativeLayout rl_course_listener_item=(RelativeLayout) view.findViewById(R.id.rl_course_listener_item);
    }
}
