// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPQuizViewModel extends LPBaseViewModel {

    public LPQuizViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN QuizStatusPredicate.java:20 return LPQuizViewModel.j(this.viewModel, (LPJsonModel)msg);
    public static boolean j(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN QuizStatusPredicate.java:21 return LPQuizViewModel.b(this.viewModel, (LPJsonModel)msg);
    public static boolean b(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN QuizPredicate.java:20 return LPQuizViewModel.i(this.viewModel, (LPJsonModel)msg);
    public static boolean i(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN QuizPredicate.java:21 return LPQuizViewModel.g(this.viewModel, (LPJsonModel)msg);
    public static boolean g(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN QuizHandler.java:18 LPQuizViewModel.f(this.viewModel, (String)quizId);
    public static void f(LPQuizViewModel p0, String p1) {
        p0.post(p1);
    }

    // GEN QuizHandler.java:23 return LPQuizViewModel.k(this.viewModel, (LPJsonModel)msg);
    public static boolean k(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN QuizAnswerPredicate.java:20 return LPQuizViewModel.h(this.viewModel, (LPJsonModel)msg);
    public static boolean h(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN QuizAnswerPredicate.java:21 return LPQuizViewModel.e(this.viewModel, (LPJsonModel)msg);
    public static boolean e(LPQuizViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:124 LPQuizViewModel.i((LPJsonModel) o); break;
    public static void i(LPJsonModel p0) {
        LPEventHub.GLOBAL.post(p0);
    }
}
