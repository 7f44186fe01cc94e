/*
 * Starts the egg countdown stage once the preceding lottery animation has ended. It swaps the egg
 * image to its countdown drawable, shows "3" in the countdown text, and starts two things on the
 * fragment: a two-second linear shrink of the egg and a once-per-second timer. The new AnimatorSet
 * and the timer's Disposable are written back into the fragment's fields, so the fragment holds
 * them after this listener returns. The repeat, start and cancel callbacks do nothing.
 */
package com.ralnotro.student.BJVideo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.ralnotro.student.R;

import app.dispatch3.ConsumerDispatcher;
import app.resources.ViewIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public final class EggCountdownListener implements Animator.AnimatorListener {
    /**
     * Fragment whose cached views this listener reads and whose animatorSet and timerDisposable
     * fields it overwrites.
     */
    public final LotteryAnimFragment fragment;

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public EggCountdownListener(LotteryAnimFragment lotteryAnimFragment) {
        this.fragment = lotteryAnimFragment;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the countdown starts even when the
     * preceding animation is cancelled.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ((ImageView) this.fragment.findCachedViewById(ViewIds.ivEgg)).setImageResource(R.drawable.bjy_ic_egg_countdown);
        ((TextView) this.fragment.findCachedViewById(ViewIds.tvCountDown)).setVisibility(View.VISIBLE);
        ((TextView) this.fragment.findCachedViewById(ViewIds.tvCountDown)).setText("3");
        // The previous timer's Disposable goes to RxUtils dispose before the field is replaced, so
        // an older interval does not keep ticking alongside the new one.
        RxUtils.Companion.dispose(this.fragment.timerDisposable);
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat((ImageView) this.fragment.findCachedViewById(ViewIds.ivEgg), "scaleX", 1.0f, 0.8f);
        ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat((ImageView) this.fragment.findCachedViewById(ViewIds.ivEgg), "scaleY", 1.0f, 0.8f);
        this.fragment.animatorSet = new AnimatorSet();
        this.fragment.animatorSet.playTogether(objectAnimatorOfFloat, objectAnimatorOfFloat2);
        // Scale runs from 1.0 to 0.8 over 2000 ms with a linear interpolator, so after one second
        // the egg is at 0.9 on both axes.
        this.fragment.animatorSet.setDuration(2000L);
        this.fragment.animatorSet.setInterpolator(new LinearInterpolator());
        this.fragment.animatorSet.start();
        // The interval emits 0, 1, 2 and so on, the first value after one second, and observeOn
        // moves each tick to the main thread so the callback can touch views.
        Observable intervalObservable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        final LotteryAnimFragment lotteryAnimFragment = this.fragment;
        LotteryAnimFragment$startTimer$1 lotteryAnimFragment$startTimer$1 = new LotteryAnimFragment$startTimer$1(lotteryAnimFragment);
        // The returned Disposable is kept on the fragment, and the next run of this method
        // disposes it first.
        this.fragment.timerDisposable = intervalObservable.subscribe(new ConsumerDispatcher(lotteryAnimFragment$startTimer$1, 3));
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
