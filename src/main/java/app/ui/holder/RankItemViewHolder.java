/*
 * Caches a rank row's position, nickname, score and icon views so binding code fills them without
 * further lookups.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class RankItemViewHolder extends BaseViewHolder {
    public final TextView rankView;
    public final TextView nicknameView;
    public final TextView scoreView;
    public final ImageView iconView;

    public RankItemViewHolder(View view) {
        super(view);
        // The item layout and gold image are found and cast but kept in locals, so only the four
        // fields outlive the constructor; a wrong widget type still throws here.
        RelativeLayout itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
        ImageView goldView = (ImageView) view.findViewById(R.id.iv_gold);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        rankView = (TextView) view.findViewById(R.id.tv_rank);
        nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
        scoreView = (TextView) view.findViewById(R.id.tv_score);
    }
}
