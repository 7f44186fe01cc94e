/*
 * Keeps a search row's content and label texts and its container layout. They are looked up once
 * when the holder is built, so each rebind reuses them.
 */
package app.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class SearchViewHolder extends BaseViewHolder {
    public final TextView searchContent, searchLabel;
    public final RelativeLayout itemLayout;

    public SearchViewHolder(View view) {
        super(view);
        searchContent = view.findViewById(R.id.tv_search_content);
        searchLabel = view.findViewById(R.id.tv_search_label);
        itemLayout = view.findViewById(R.id.rl_item);
    }
}
