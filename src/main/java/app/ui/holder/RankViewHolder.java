/*
 * Caches a ranking row's rank text, nickname, flower count, gold and avatar images and item
 * layout, each found by id in the app R.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnotro.student.R;

public class RankViewHolder extends BaseViewHolder {
    public final TextView textView;
    public final TextView rednum;
    public final TextView name;
    public final ImageView goldView;
    public final ImageView imageView;
    public final LinearLayout linearLayout;

    public RankViewHolder(View view) {
        super(view);
        // Ids differ from RankItemViewHolder's: textRank, redFlowerNum, gold and iv_touxiang stand
        // where that holder reads tv_rank, tv_score, iv_gold and iv_icon; only tv_nickname is
        // shared.
        textView = (TextView) view.findViewById(R.id.textRank);
        name = (TextView) view.findViewById(R.id.tv_nickname);
        rednum = (TextView) view.findViewById(R.id.redFlowerNum);
        goldView = (ImageView) view.findViewById(R.id.gold);
        imageView = (ImageView) view.findViewById(R.id.iv_touxiang);
        linearLayout = (LinearLayout) view.findViewById(R.id.ll_item);
    }
}
