package com.ralnotro.student.BJVideo;

import kotlin.jvm.functions.Function1;

/** The countdown timer's tick handler of LotteryAnimFragment: each tick goes to onTimerTick. */
public final class LotteryAnimFragment$startTimer$1 implements Function1 {
    public final LotteryAnimFragment fragment;

    public LotteryAnimFragment$startTimer$1(LotteryAnimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object tick) {
        fragment.onTimerTick();
        return null;
    }
}
