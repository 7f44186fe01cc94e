// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.listener.OnCountDownListener;
import com.baijiayun.livecore.models.LPStudyReEnterInfo;
import com.baijiayun.livecore.models.LPStudyRoomNote;
import com.baijiayun.livecore.models.LPStudyRoomTutorAnswerModel;
import com.baijiayun.livecore.models.LPStudyRoomTutorModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.List;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livebase.context.LPConstants;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPStudyRoomViewModel extends LPBaseViewModel {

    public LPStudyRoomViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from StudyRoomEventHandler.java.
    public static void w(LPStudyRoomViewModel vm, LPStudyRoomTutorModel value) {
        vm.post(value);
    }

    // Called from StudyRoomEventHandler.java.
    public static void p(LPStudyRoomViewModel vm, List value) {
        vm.post(value);
    }

    // Called from StudyRoomEventHandler.java.
    public static void A(LPStudyRoomViewModel vm, LPStudyRoomTutorModel value) {
        vm.post(value);
    }

    // Called from StudyRoomEventHandler.java.
    public static boolean g(LPStudyRoomViewModel vm, LPStudyReEnterInfo value) {
        return value != null;
    }

    // Called from StudyRoomEventHandler.java.
    public static boolean v(LPStudyRoomViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from StudyRoomEventHandler.java.
    public static boolean x(LPStudyRoomViewModel vm, LPStudyRoomTutorModel value) {
        return value != null;
    }

    // Called from ModelMapper.java.
    public static Object h(LPJsonModel value) {
        return value;
    }

    // Called from ModelMapper.java.
    public static Object l(LPJsonModel value) {
        return value;
    }

    // Called from StudyRoomDispatcher.java.
    public static void e(LPStudyRoomViewModel vm, IUserModel value) {
        vm.post(value);
    }

    // Called from StudyRoomDispatcher.java.
    public static void y(LPStudyRoomViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from StudyRoomDispatcher.java.
    public static boolean u(LPStudyRoomViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from StudyRoomDispatcher.java.
    public static boolean n(LPStudyRoomViewModel vm, List value) {
        return value != null && !value.isEmpty();
    }

    // Called from StudyRoomDispatcher.java.
    public static boolean o(LPStudyRoomViewModel vm, LPStudyRoomNote value) {
        return value != null;
    }

    // Called from StudyRoomDispatcher.java.
    public static boolean s(LPStudyRoomViewModel vm, LPStudyRoomTutorModel value) {
        return value != null;
    }

    // Called from StudyRoomPredicate.java.
    public static boolean h(LPStudyRoomViewModel vm, LPStudyRoomTutorAnswerModel value) {
        return value != null;
    }

    // Called from StudyRoomPredicate.java.
    public static boolean k(LPStudyRoomViewModel vm, IUserModel value) {
        return value != null;
    }

    // Called from StudyRoomPredicate.java.
    public static boolean q(LPStudyRoomViewModel vm, LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from StudyRoomPredicate.java.
    public static boolean t(LPStudyRoomViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from StudyRoomEventFilter.java.
    public static void i(LPStudyRoomViewModel vm, LPStudyRoomTutorModel value) {
        vm.post(value);
    }

    // Called from StudyRoomEventFilter.java.
    public static boolean B(LPStudyRoomViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from StudyRoomEventFilter.java.
    public static boolean b(LPStudyRoomViewModel vm, IUserModel value) {
        return value != null;
    }

    // Called from StudyRoomEventFilter.java.
    public static boolean z(LPStudyRoomViewModel vm, LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from StudyRoomEventFilter.java.
    public static boolean j(LPStudyRoomViewModel vm, LPJsonModel value) {
        return value != null;
    }

    // Called from RoomDataMapper.java.
    public static Object f(LPJsonModel value) {
        return value;
    }

    // Called from StudyRoomHandler.java.
    public static boolean l(LPStudyRoomViewModel vm, LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from StudyRoomHandler.java.
    public static boolean C(LPStudyRoomViewModel vm, List value) {
        return value != null && !value.isEmpty();
    }

    // Called from StudyRoomHandler.java.
    public static boolean r(LPStudyRoomViewModel vm, IUserModel value) {
        return value != null;
    }

    // Called from StudyRoomHandler.java.
    public static boolean E(LPStudyRoomViewModel vm, List value) {
        return value != null && !value.isEmpty();
    }

    // Called from StudyRoomHandler.java.
    public static void D(LPStudyRoomViewModel vm, LPStudyRoomTutorModel value) {
        vm.post(value);
    }

    // Called from CourseActionHandler.java.
    public static void f(LPStudyRoomViewModel vm, String arg1, OnCountDownListener arg2, Throwable arg3) {
        vm.post(new Object[]{arg1, arg2, arg3});
    }

    // Called from ResultMapper.java.
    public static Object b(LPJsonModel value) {
        return value;
    }

    // Called from ResultMapper.java.
    public static Object a(Integer value) {
        return value;
    }

    // Called from ResultHandler.java.
    public static boolean c(LPJsonModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object d(LPJsonModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object j(LPJsonModel value) {
        return value;
    }

    /** Whether the room is in the given study mode's non-normal state. */
    public static boolean c(LPStudyRoomViewModel vm, LPConstants.StudyRoomMode mode) {
        return mode != null && mode != LPConstants.StudyRoomMode.Normal;
    }
}
