/*
 * Caches a post row's post, number and state TextViews plus its container, each found by id in the
 * app R.
 */
package app.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class PostViewHolder extends BaseViewHolder {
    public final TextView post;
    public final TextView num;
    public final TextView state;
    public final RelativeLayout relativeLayout;

    public PostViewHolder(View view) {
        super(view);
        this.post = (TextView) view.findViewById(R.id.tv_post);
        this.num = (TextView) view.findViewById(R.id.tv_num);
        this.state = (TextView) view.findViewById(R.id.tv_state);
        // The container id rl must be a RelativeLayout in the row layout, or this cast throws when
        // the holder is created.
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rl);
    }
}
