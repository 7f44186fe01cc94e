package com.ralnotro.student.BJVideo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.ralnotro.student.R;

import io.reactivex.disposables.Disposable;
import java.util.HashMap;

import app.resources.ViewIds;

/**
 * Lottery egg animation in the live room: the egg shakes, then counts down 3-2-1 while it shrinks
 * (EggCountdownListener starts the countdown); at zero the result listener shows the result.
 */
public class LotteryAnimFragment extends Fragment {

    /** Told when the animation has finished and the result should be shown. */
    public interface OnLotteryAnimEndListener {
        void showLotteryFragment();
    }

    public static final int DEFAULT_INT = 0;

    public OnLotteryAnimEndListener showListener;
    public Disposable timerDisposable;
    public AnimatorSet animatorSet;
    public int countDown = 3;
    public final HashMap<Integer, View> viewCache = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_anim, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View egg = findCachedViewById(ViewIds.ivEgg);
        if (egg != null) {
            ObjectAnimator shake = ObjectAnimator.ofFloat(egg, "rotation", 0f, -15f, 15f, -10f, 10f, 0f);
            shake.setDuration(1200L);
            shake.addListener(new EggCountdownListener(this));
            shake.start();
        }
    }

    /** One countdown tick (a second): shows the remaining count, and at zero the result. */
    public void onTimerTick() {
        countDown--;
        TextView tv = (TextView) findCachedViewById(ViewIds.tvCountDown);
        if (countDown > 0) {
            if (tv != null) {
                tv.setText(String.valueOf(countDown));
            }
            return;
        }
        RxUtils.Companion.dispose(timerDisposable);
        if (showListener != null) {
            showListener.showLotteryFragment();
        }
    }

    /** findViewById on the fragment's view, cached by id. */
    public View findCachedViewById(int id) {
        View cached = viewCache.get(id);
        if (cached != null) {
            return cached;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(id);
        if (found != null) {
            viewCache.put(id, found);
        }
        return found;
    }

    @Override
    public void onDestroyView() {
        RxUtils.Companion.dispose(timerDisposable);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        viewCache.clear();
        super.onDestroyView();
    }
}
