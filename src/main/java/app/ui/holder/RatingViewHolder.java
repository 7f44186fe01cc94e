/*
 * Caches a rating row's title, time, nickname, ScaleRatingBar and image, with ids drawn from two
 * different R classes.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;

public class RatingViewHolder extends BaseViewHolder {

    public final ScaleRatingBar ratingBar;
    public final TextView titleView;
    public final TextView timeView;
    public final TextView nicknameView;
    public final ImageView imageView;

    public RatingViewHolder(View view) {
        super(view);
        // The title id comes from the library R while the others are qualified with the app R, so
        // changing imports must keep each qualifier as written.
        titleView = (TextView) view.findViewById(com.baijiayun.livecore.R.id.tv_title);
        timeView = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_time);
        nicknameView = (TextView) view.findViewById(com.ralnotro.student.R.id.tv_nickname);
        ratingBar = (ScaleRatingBar) view.findViewById(com.ralnotro.student.R.id.ratingbar);
        // The v_line lookup discards its result, so the holder keeps no reference to that view.
        view.findViewById(com.ralnotro.student.R.id.v_line);
        imageView = (ImageView) view.findViewById(com.ralnotro.student.R.id.iv_myImageView);
    }
}
