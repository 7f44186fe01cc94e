// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPQuizViewModel extends LPBaseViewModel {

    public LPQuizViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from QuizStatusPredicate.java.
    public static boolean j(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from QuizStatusPredicate.java.
    public static boolean b(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from QuizPredicate.java.
    public static boolean i(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from QuizPredicate.java.
    public static boolean g(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from QuizHandler.java.
    public static void f(LPQuizViewModel vm, String value) {
        vm.post(value);
    }

    // Called from QuizHandler.java.
    public static boolean k(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from QuizAnswerPredicate.java.
    public static boolean h(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from QuizAnswerPredicate.java.
    public static boolean e(LPQuizViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static void i(LPJsonModel value) {
        LPEventHub.GLOBAL.post(value);
    }
}
