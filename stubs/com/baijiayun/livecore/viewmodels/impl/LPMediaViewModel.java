// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStudentPPTAuthModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPMediaViewModel extends LPBaseViewModel {

    public LPMediaViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN MediaClassEndHandler.java:23 LPMediaViewModel.h(this.viewModel, (LPResRoomClassEndModel) param);
    public static void h(LPMediaViewModel p0, LPResRoomClassEndModel p1) {
        p0.post(p1);
    }

    // GEN MediaClassEndHandler.java:27 LPMediaViewModel.g(this.viewModel, (LPMediaModel) param);
    public static void g(LPMediaViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN MediaClassEndHandler.java:35 return LPMediaViewModel.i(this.viewModel, (Boolean) param);
    public static boolean i(LPMediaViewModel p0, Boolean p1) {
        return Boolean.TRUE.equals(p1);
    }

    // GEN MediaEventHandler.java:26 LPMediaViewModel.c(this.viewModel, (LPMediaModel) param);
    public static void c(LPMediaViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN MediaEventHandler.java:29 LPMediaViewModel.o(this.viewModel, (LPMediaModel) param);
    public static void o(LPMediaViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN MediaEventHandler.java:38 return LPMediaViewModel.m(this.viewModel, (LPMediaModel) param);
    public static boolean m(LPMediaViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }

    // GEN MediaPptAuthHandler.java:22 LPMediaViewModel.n(this.viewModel, (LPResRoomStudentPPTAuthModel) param);
    public static void n(LPMediaViewModel p0, LPResRoomStudentPPTAuthModel p1) {
        p0.post(p1);
    }

    // GEN MediaPptAuthHandler.java:25 LPMediaViewModel.j(this.viewModel, (LPMediaModel) param);
    public static void j(LPMediaViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN MediaEventFilter.java:22 LPMediaViewModel.l(this.viewModel, (Boolean) param);
    public static void l(LPMediaViewModel p0, Boolean p1) {
        p0.post(p1);
    }

    // GEN MediaEventFilter.java:25 LPMediaViewModel.f(this.viewModel, (LPMediaModel) param);
    public static void f(LPMediaViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN MediaEventFilter.java:28 LPMediaViewModel.b(this.viewModel, (LPMediaModel) param);
    public static void b(LPMediaViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN MediaEventFilter.java:36 return LPMediaViewModel.k(this.viewModel, (LPMediaModel) param);
    public static boolean k(LPMediaViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }

    // GEN MediaEventFilter.java:38 return LPMediaViewModel.e(this.viewModel, (LPMediaModel) param);
    public static boolean e(LPMediaViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }
}
