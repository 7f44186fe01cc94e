/*
 * Looks up a course row's title, currency symbol, price, tag, original price and status views. The
 * title id comes from the imported library R and is cast to TagTextView, while the others come
 * from the app R.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.baijiayun.livecore.R;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.Myview.TagTextView;

public class CourseInfoViewHolder extends BaseViewHolder {

    public CourseInfoViewHolder(View view) {
        super(view);
        // These lookups go into locals only, so the holder keeps no references; a view of the
        // wrong type still throws ClassCastException here, while a missing id just yields null.
        TagTextView tv_title = (TagTextView) view.findViewById(R.id.tv_title);
        TextView symbol = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_symbol);
        TextView price = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_price);
        TextView tag = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_tag);
        TextView original = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_original);
        TextView status = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_status);
    }
}
