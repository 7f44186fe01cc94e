package com.ralnotro.student.BJVideo;

import android.content.Context;

public class LotteryFragment {

    public static final int DEFAULT_INDEX = 0;
    public static Object MODE;
    public Object currentItem;
    public Object defaultItem;
    public void updateView() {

    }
    public static final int DEFAULT_STATUS = 0;
    public int currentStatus;
    public Object statusFinished;
    public Object statusEditing;
    public Object statusSubmitted;
    public Context requireContext() {
        return null;
    }
    public static void handleClick(LotteryFragment activity) {

    }
}
