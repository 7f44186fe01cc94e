/*
 * Holds the single title TextView of a category header row, found once by id so binding code skips
 * repeated lookups.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class CategoryHeaderViewHolder extends BaseViewHolder {
    public final TextView categoryTitleView;

    public CategoryHeaderViewHolder(View view) {
        super(view);
        categoryTitleView = (TextView) view.findViewById(R.id.tv_category_title);
    }
}
