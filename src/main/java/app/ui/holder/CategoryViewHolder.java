/*
 * Keeps a category row's title and question-count TextViews, both found by id in the app R once at
 * creation, so every later bind reuses them.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class CategoryViewHolder extends BaseViewHolder {

    public final TextView categoryTitleView;
    public final TextView questionCountView;

    public CategoryViewHolder(View view) {
        super(view);
        categoryTitleView = (TextView) view.findViewById(R.id.tv_category_title);
        questionCountView = (TextView) view.findViewById(R.id.tv_question_count);
    }
}
