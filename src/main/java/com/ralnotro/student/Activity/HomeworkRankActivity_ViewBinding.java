/*
 * Binds the views of the homework-ranking screen into the activity's fields and wires its back
 * button. The constructor looks up each view by id under the given root, casts it to the field's
 * type and stores it on the activity. The back button is the one view that also gets a click
 * listener, which forwards to the activity's onViewClicked. unbind reverses all of this once: it
 * nulls every field, detaches that listener, and throws if it is called again.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class HomeworkRankActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills. The constructor sets it and unbind clears it, and
     * unbind uses the null value to detect a repeated call.
     */
    public HomeworkRankActivity target;
    /**
     * The back-button view, held here so unbind can remove the click listener that the constructor
     * attached to it.
     */
    public View ivBackView;

    public HomeworkRankActivity_ViewBinding(final HomeworkRankActivity homeworkRankActivity, View view) {
        this.target = homeworkRankActivity;
        // One lookup serves both the ivBack field and the click handler, so the same View object
        // is cast, stored and given a listener. The string names both uses of the view.
        View findRequiredView = ViewFinder.findRequiredView(R.id.iv_back, view, "field 'ivBack' and method 'onViewClicked'");
        homeworkRankActivity.ivBack = ViewFinder.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = findRequiredView;
        // The anonymous listener captures the activity and passes the clicked view to
        // onViewClicked. The activity then picks its branch from the view's id.
        findRequiredView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view2) {
                homeworkRankActivity.onViewClicked(view2);
            }
        });
        // Every remaining field follows the same two steps: find the view under the root by id,
        // then cast it to the field's class. The id tv_titile is the one that fills tvTitle.
        homeworkRankActivity.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, view, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
        homeworkRankActivity.ryList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ry_list, view, "field 'ryList'"), R.id.ry_list, "field 'ryList'", RecyclerView.class);
        homeworkRankActivity.ivGold = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_gold, view, "field 'ivGold'"), R.id.iv_gold, "field 'ivGold'", ImageView.class);
        homeworkRankActivity.tvRank = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_rank, view, "field 'tvRank'"), R.id.tv_rank, "field 'tvRank'", TextView.class);
        homeworkRankActivity.ivIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_icon, view, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        homeworkRankActivity.tvNickName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_nickname, view, "field 'tvNickName'"), R.id.tv_nickname, "field 'tvNickName'", TextView.class);
        homeworkRankActivity.tvScore = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score, view, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'", TextView.class);
        homeworkRankActivity.iv1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_1, view, "field 'iv1'"), R.id.iv_1, "field 'iv1'", ImageView.class);
        homeworkRankActivity.iv2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_2, view, "field 'iv2'"), R.id.iv_2, "field 'iv2'", ImageView.class);
        homeworkRankActivity.iv3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_3, view, "field 'iv3'"), R.id.iv_3, "field 'iv3'", ImageView.class);
        homeworkRankActivity.tv1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_1, view, "field 'tv1'"), R.id.tv_1, "field 'tv1'", TextView.class);
        homeworkRankActivity.tv2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_2, view, "field 'tv2'"), R.id.tv_2, "field 'tv2'", TextView.class);
        homeworkRankActivity.tv3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_3, view, "field 'tv3'"), R.id.tv_3, "field 'tv3'", TextView.class);
        homeworkRankActivity.tvScore1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score1, view, "field 'tvScore1'"), R.id.tv_score1, "field 'tvScore1'", TextView.class);
        homeworkRankActivity.tvScore2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score2, view, "field 'tvScore2'"), R.id.tv_score2, "field 'tvScore2'", TextView.class);
        homeworkRankActivity.tvScore3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_score3, view, "field 'tvScore3'"), R.id.tv_score3, "field 'tvScore3'", TextView.class);
        // The view with id relativeLayout12 is cast to LinearLayout, so the layout must hold a
        // LinearLayout under that id for this cast to match.
        homeworkRankActivity.linearLayout12 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.relativeLayout12, view, "field 'linearLayout12'"), R.id.relativeLayout12, "field 'linearLayout12'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        HomeworkRankActivity homeworkRankActivity = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (homeworkRankActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes any later call hit the check above.
        this.target = null;
        homeworkRankActivity.ivBack = null;
        homeworkRankActivity.tvTitle = null;
        homeworkRankActivity.ryList = null;
        homeworkRankActivity.ivGold = null;
        homeworkRankActivity.tvRank = null;
        homeworkRankActivity.ivIcon = null;
        homeworkRankActivity.tvNickName = null;
        homeworkRankActivity.tvScore = null;
        homeworkRankActivity.iv1 = null;
        homeworkRankActivity.iv2 = null;
        homeworkRankActivity.iv3 = null;
        homeworkRankActivity.tv1 = null;
        homeworkRankActivity.tv2 = null;
        homeworkRankActivity.tv3 = null;
        homeworkRankActivity.tvScore1 = null;
        homeworkRankActivity.tvScore2 = null;
        homeworkRankActivity.tvScore3 = null;
        homeworkRankActivity.linearLayout12 = null;
        // The listener still holds the activity it captured, so detaching it stops the retained
        // view from keeping that activity reachable.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
