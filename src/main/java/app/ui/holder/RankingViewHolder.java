/*
 * Holds a ranking row's rank, nickname and score texts plus an icon image. Each is found once when
 * the holder is created and reused for every item bound to it.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class RankingViewHolder extends BaseViewHolder {
    public final TextView rank, nickname, score;
    public final ImageView icon;

    public RankingViewHolder(View view) {
        super(view);
        rank = view.findViewById(R.id.tv_rank);
        icon = view.findViewById(R.id.iv_icon);
        nickname = view.findViewById(R.id.tv_nickname);
        score = view.findViewById(R.id.tv_score);
    }
}
