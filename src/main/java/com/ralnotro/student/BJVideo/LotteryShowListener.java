/*
 * Builds the lottery result screen once the lottery animation finishes. It creates a
 * LotteryFragment, gives it the activity's live room and the result model, places it in the
 * lottery pad container, and stores it on the activity. If the activity holds an animation
 * fragment, a second transaction hides it.
 */
package com.ralnotro.student.BJVideo;

import androidx.fragment.app.FragmentManager;

import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.ralnotro.student.R;

public final class LotteryShowListener implements LotteryAnimFragment.OnLotteryAnimEndListener {
    public final BJNewLivingActivity activity;
    public final LPLotteryResultModel model;

    @Override
    public final void showLotteryFragment() {
        // A new fragment is created on every call, and the activity field is overwritten with it.
        LotteryFragment lotteryFragment = new LotteryFragment();
        this.activity.lotteryFragment = lotteryFragment;
        this.activity.lotteryFragment.liveRoom = this.activity.liveRoom;
        // Both fields are set before the commit, and commits run asynchronously, so they are
        // already in place when the fragment's lifecycle starts.
        this.activity.lotteryFragment.lpLotteryResultModel = this.model;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction lotteryFragmentTransaction = supportFragmentManager.beginTransaction();
        lotteryFragmentTransaction.replace(R.id.activity_live_room_lottery_anim_pad, this.activity.lotteryFragment);
        // commitAllowingStateLoss commits even after the activity has saved its state, but the
        // change can then be lost if that state is restored.
        lotteryFragmentTransaction.commitAllowingStateLoss();
        // The hide runs only when an animation fragment exists, as its own transaction after the
        // replace.
        if (this.activity.lotteryAnimFragment != null) {
            FragmentManager supportFragmentManager2 = this.activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction lotteryFragmentTransaction2 = supportFragmentManager2.beginTransaction();
            lotteryFragmentTransaction2.hide(this.activity.lotteryAnimFragment);
            lotteryFragmentTransaction2.commitAllowingStateLoss();
        }
    }

    public LotteryShowListener(BJNewLivingActivity bJNewLivingActivity, LPLotteryResultModel lPLotteryResultModel) {
        this.activity = bJNewLivingActivity;
        this.model = lPLotteryResultModel;
    }
}
