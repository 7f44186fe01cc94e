package com.ralnotro.student.BJVideo;

public class LotteryAnimFragment {

    public static class OnLotteryAnimEndListener {
    }
    public static final int DEFAULT_INT = 0;
    public Object timerDisposable;
    public Object animatorSet;
}
