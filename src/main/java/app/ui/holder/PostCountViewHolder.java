/*
 * Holds a post row's name and count TextViews, ids tv_post and tv_num in the app R, found once at
 * creation.
 */
package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class PostCountViewHolder extends BaseViewHolder {
    public final TextView postView;
    public final TextView numView;

    public PostCountViewHolder(View view) {
        super(view);
        postView = (TextView) view.findViewById(R.id.tv_post);
        numView = (TextView) view.findViewById(R.id.tv_num);
    }
}
