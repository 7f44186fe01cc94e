/*
 * Caches a review row's user name, user id, time, score and correction text, a circular avatar and
 * a flag image, each found by id in the app R.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReviewViewHolder extends BaseViewHolder {

    public final TextView userNameView;
    public final TextView userIdView;
    public final TextView timeView;
    public final TextView scoreView;
    public final TextView correctionView;
    public final CircleImageView avatarView;
    public final ImageView excellentView;

    public ReviewViewHolder(View view) {
        super(view);
        userNameView = (TextView) view.findViewById(R.id.tv_user_name);
        userIdView = (TextView) view.findViewById(R.id.tv_user_id);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        scoreView = (TextView) view.findViewById(R.id.tv_score);
        correctionView = (TextView) view.findViewById(R.id.tv_correction);
        // The avatar id iv_touxiang must be a CircleImageView from the circleimageview library;
        // any other ImageView type makes this cast throw.
        avatarView = (CircleImageView) view.findViewById(R.id.iv_touxiang);
        // excellentView reads iv_excellent as a plain ImageView, so any ImageView subclass works
        // there.
        excellentView = (ImageView) view.findViewById(R.id.iv_excellent);
    }
}
