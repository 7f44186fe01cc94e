/*
 * Holds a row's number and name TextViews, found once at construction and reused on each bind.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class NumberNameViewHolder extends BaseViewHolder {
    public final TextView number, name;

    public NumberNameViewHolder(View view) {
        super(view);
        number = view.findViewById(R.id.tv_number);
        name = view.findViewById(R.id.tv_name);
    }
}
