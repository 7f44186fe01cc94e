package com.ralnotro.student.utils;

import android.content.Context;

public class JZMediaExo {

    public static void runPendingTask(JZMediaExo activity) {

    }
    public static void releasePlayer(JZMediaExo activity) {

    }
    public static void initPlayer(JZMediaExo activity, Context arg1) {

    }
}
