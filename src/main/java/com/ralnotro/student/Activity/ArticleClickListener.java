/*
 * Handles two kinds of clicks on the article details screen, chosen by the which code given at
 * construction: 0 leaves the screen, and any other value toggles the like state. Both paths read
 * and write fields of the passed ArticleDetailsActivity directly. Both stop early when its
 * tracker's shouldIgnore(null) returns true. The like path depends on articleInfo's liked flag
 * being read first and flipped only at the very end.
 */
package com.ralnotro.student.Activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;

import com.ralnotro.student.R;

import app.ui2.CommonUtils;

public final class ArticleClickListener implements View.OnClickListener {

    public final int which;
    public final ArticleDetailsActivity activity;

    public ArticleClickListener(ArticleDetailsActivity articleDetailsActivity, int i) {
        this.which = i;
        this.activity = articleDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is matched, so every other which value runs the like branch.
        switch (which) {
            case 0:
                ArticleDetailsActivity 返回 = activity;
                int defaultValue = ArticleDetailsActivity.DEFAULT_VALUE;
                if (返回.tracker.shouldIgnore(null)) {
                    return;
                }
                // When fromType is 0 the screen just closes; any other value opens
                // TestInformationActivity first and then closes.
                if (返回.fromType == 0) {
                    返回.finish();
                    return;
                } else {
                    Intent intent = new Intent(返回, TestInformationActivity.class);
                    返回.startActivity(intent);
                    返回.finish();
                    return;
                }
            default:
                ArticleDetailsActivity 点赞 = activity;
                int defaultValue2 = ArticleDetailsActivity.DEFAULT_VALUE;
                if (点赞.tracker.shouldIgnore(null)) {
                    return;
                }
                // Both axes grow to 1.3 and return to 1.0 over 500 ms, played together as a short
                // pulse on the like icon.
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(点赞.ivGiveup, "scaleY", 1.0f, 1.3f, 1f);
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(点赞.ivGiveup, "scaleX", 1.0f, 1.3f, 1f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.play(animatorX).with(animatorY);
                animSet.setDuration(500);
                animSet.start();
                // The flag still holds the state from before this click. True means the user is
                // removing a like: the count drops and toggleLike gets 1. False means adding one:
                // the count rises and toggleLike gets 0.
                if (点赞.articleInfo.getGiveLiked()) {
                    点赞.ivGiveup.setBackgroundResource(R.drawable.article_giveup);
                    点赞.scrollOffset--;
                    点赞.toggleLike(1);
                } else {
                    点赞.ivGiveup.setBackgroundResource(R.drawable.article_giveup1);
                    点赞.scrollOffset++;
                    点赞.toggleLike(0);
                }
                // Zero or less shows the fixed text. 1 to 10000 shows the plain number, so 10000
                // stays "10000". From 10001 up, the value is passed with 10000.0 to
                // divideToOneDecimal and gets a "w" suffix.
                if (点赞.scrollOffset <= 0) {
                    点赞.tvGiveup.setText("点赞");
                } else {
                    String giveupCount;
                    if (点赞.scrollOffset < 10001) {
                        giveupCount = 点赞.scrollOffset + "";
                    } else {
                        giveupCount = CommonUtils.divideToOneDecimal(点赞.scrollOffset, 10000.0) + "w";
                    }
                    点赞.tvGiveup.setText(giveupCount);
                }
                // Flipped last so the checks above still see the previous state.
                点赞.articleInfo.setGiveLiked(!点赞.articleInfo.getGiveLiked());
        }
    }
}
