// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStudentPPTAuthModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPMediaViewModel extends LPBaseViewModel {

    public LPMediaViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from MediaClassEndHandler.java.
    public static void h(LPMediaViewModel vm, LPResRoomClassEndModel value) {
        vm.post(value);
    }

    // Called from MediaClassEndHandler.java.
    public static void g(LPMediaViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from MediaClassEndHandler.java.
    public static boolean i(LPMediaViewModel vm, Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    // Called from MediaEventHandler.java.
    public static void c(LPMediaViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from MediaEventHandler.java.
    public static void o(LPMediaViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from MediaEventHandler.java.
    public static boolean m(LPMediaViewModel vm, LPMediaModel value) {
        return value != null;
    }

    // Called from MediaPptAuthHandler.java.
    public static void n(LPMediaViewModel vm, LPResRoomStudentPPTAuthModel value) {
        vm.post(value);
    }

    // Called from MediaPptAuthHandler.java.
    public static void j(LPMediaViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from MediaEventFilter.java.
    public static void l(LPMediaViewModel vm, Boolean value) {
        vm.post(value);
    }

    // Called from MediaEventFilter.java.
    public static void f(LPMediaViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from MediaEventFilter.java.
    public static void b(LPMediaViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from MediaEventFilter.java.
    public static boolean k(LPMediaViewModel vm, LPMediaModel value) {
        return value != null;
    }

    // Called from MediaEventFilter.java.
    public static boolean e(LPMediaViewModel vm, LPMediaModel value) {
        return value != null;
    }
}
