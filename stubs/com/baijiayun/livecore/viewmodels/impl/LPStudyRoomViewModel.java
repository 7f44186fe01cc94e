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

public class LPStudyRoomViewModel extends LPBaseViewModel {

    public LPStudyRoomViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN StudyRoomEventHandler.java:26 LPStudyRoomViewModel.w(this.viewModel, (LPStudyRoomTutorModel) param);
    public static void w(LPStudyRoomViewModel p0, LPStudyRoomTutorModel p1) {
        p0.post(p1);
    }

    // GEN StudyRoomEventHandler.java:29 LPStudyRoomViewModel.p(this.viewModel, (List) param);
    public static void p(LPStudyRoomViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN StudyRoomEventHandler.java:32 LPStudyRoomViewModel.A(this.viewModel, (LPStudyRoomTutorModel) param);
    public static void A(LPStudyRoomViewModel p0, LPStudyRoomTutorModel p1) {
        p0.post(p1);
    }

    // GEN StudyRoomEventHandler.java:42 return LPStudyRoomViewModel.g(this.viewModel, (LPStudyReEnterInfo) param);
    public static boolean g(LPStudyRoomViewModel p0, LPStudyReEnterInfo p1) {
        return p1 != null;
    }

    // GEN StudyRoomEventHandler.java:44 return LPStudyRoomViewModel.v(this.viewModel, (LPJsonModel) param);
    public static boolean v(LPStudyRoomViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomEventHandler.java:47 return LPStudyRoomViewModel.x(this.viewModel, (LPStudyRoomTutorModel) param);
    public static boolean x(LPStudyRoomViewModel p0, LPStudyRoomTutorModel p1) {
        return p1 != null;
    }

    // GEN ModelMapper.java:43 return LPStudyRoomViewModel.h((LPJsonModel) anyConversion);
    public static Object h(LPJsonModel p0) {
        return p0;
    }

    // GEN ModelMapper.java:47 return LPStudyRoomViewModel.l((LPJsonModel) anyConversion);
    public static Object l(LPJsonModel p0) {
        return p0;
    }

    // GEN StudyRoomDispatcher.java:31 LPStudyRoomViewModel.e(viewModel, (IUserModel) item);
    public static void e(LPStudyRoomViewModel p0, IUserModel p1) {
        p0.post(p1);
    }

    // GEN StudyRoomDispatcher.java:33 LPStudyRoomViewModel.y(viewModel, (LPResRoomUserInModel) item);
    public static void y(LPStudyRoomViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN StudyRoomDispatcher.java:43 return LPStudyRoomViewModel.u(viewModel, (LPJsonModel) obj);
    public static boolean u(LPStudyRoomViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomDispatcher.java:45 return LPStudyRoomViewModel.n(viewModel, (List) obj);
    public static boolean n(LPStudyRoomViewModel p0, List p1) {
        return p1 != null && !p1.isEmpty();
    }

    // GEN StudyRoomDispatcher.java:47 return LPStudyRoomViewModel.o(viewModel, (LPStudyRoomNote) obj);
    public static boolean o(LPStudyRoomViewModel p0, LPStudyRoomNote p1) {
        return p1 != null;
    }

    // GEN StudyRoomDispatcher.java:49 return LPStudyRoomViewModel.s(viewModel, (LPStudyRoomTutorModel) obj);
    public static boolean s(LPStudyRoomViewModel p0, LPStudyRoomTutorModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomPredicate.java:27 return LPStudyRoomViewModel.h(viewModel, (LPStudyRoomTutorAnswerModel) obj);
    public static boolean h(LPStudyRoomViewModel p0, LPStudyRoomTutorAnswerModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomPredicate.java:29 return LPStudyRoomViewModel.k(viewModel, (IUserModel) obj);
    public static boolean k(LPStudyRoomViewModel p0, IUserModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomPredicate.java:31 return LPStudyRoomViewModel.q(viewModel, (LPResRoomUserInModel) obj);
    public static boolean q(LPStudyRoomViewModel p0, LPResRoomUserInModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomPredicate.java:33 return LPStudyRoomViewModel.t(viewModel, (LPJsonModel) obj);
    public static boolean t(LPStudyRoomViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomEventFilter.java:22 LPStudyRoomViewModel.i(this.viewModel, (LPStudyRoomTutorModel) param);
    public static void i(LPStudyRoomViewModel p0, LPStudyRoomTutorModel p1) {
        p0.post(p1);
    }

    // GEN StudyRoomEventFilter.java:30 return LPStudyRoomViewModel.B(this.viewModel, (LPJsonModel) param);
    public static boolean B(LPStudyRoomViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomEventFilter.java:32 return LPStudyRoomViewModel.b(this.viewModel, (IUserModel) param);
    public static boolean b(LPStudyRoomViewModel p0, IUserModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomEventFilter.java:34 return LPStudyRoomViewModel.z(this.viewModel, (LPResRoomUserInModel) param);
    public static boolean z(LPStudyRoomViewModel p0, LPResRoomUserInModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomEventFilter.java:37 return LPStudyRoomViewModel.j(this.viewModel, (LPJsonModel) param);
    public static boolean j(LPStudyRoomViewModel p0, LPJsonModel p1) {
        return p1 != null;
    }

    // GEN RoomDataMapper.java:44 return LPStudyRoomViewModel.f((LPJsonModel)obj);
    public static Object f(LPJsonModel p0) {
        return p0;
    }

    // GEN StudyRoomHandler.java:33 return LPStudyRoomViewModel.l(viewModel, (LPResRoomUserInModel) obj);
    public static boolean l(LPStudyRoomViewModel p0, LPResRoomUserInModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomHandler.java:35 return LPStudyRoomViewModel.C(viewModel, (List) obj);
    public static boolean C(LPStudyRoomViewModel p0, List p1) {
        return p1 != null && !p1.isEmpty();
    }

    // GEN StudyRoomHandler.java:37 return LPStudyRoomViewModel.r(viewModel, (IUserModel) obj);
    public static boolean r(LPStudyRoomViewModel p0, IUserModel p1) {
        return p1 != null;
    }

    // GEN StudyRoomHandler.java:39 return LPStudyRoomViewModel.E(viewModel, (List) obj);
    public static boolean E(LPStudyRoomViewModel p0, List p1) {
        return p1 != null && !p1.isEmpty();
    }

    // GEN StudyRoomHandler.java:48 LPStudyRoomViewModel.D(viewModel, (LPStudyRoomTutorModel) item);
    public static void D(LPStudyRoomViewModel p0, LPStudyRoomTutorModel p1) {
        p0.post(p1);
    }

    // GEN CourseActionHandler.java:217 LPStudyRoomViewModel.f((LPStudyRoomViewModel) this.target, (String)this.item, (OnCountDownListener)this.payload, (Throwa
    public static void f(LPStudyRoomViewModel p0, String p1, OnCountDownListener p2, Throwable p3) {
        p0.post(new Object[]{p1, p2, p3});
    }

    // GEN ResultMapper.java:87 return LPStudyRoomViewModel.b((LPJsonModel) obj);
    public static Object b(LPJsonModel p0) {
        return p0;
    }

    // GEN ResultMapper.java:74 return LPStudyRoomViewModel.a((Integer) arg);
    public static Object a(Integer p0) {
        return p0;
    }

    // GEN ResultHandler.java:79 return LPStudyRoomViewModel.c((LPJsonModel) arg);
    public static boolean c(LPJsonModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:85 return LPStudyRoomViewModel.d((LPJsonModel) o);
    public static Object d(LPJsonModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:86 return LPStudyRoomViewModel.j((LPJsonModel) o);
    public static Object j(LPJsonModel p0) {
        return p0;
    }

    /** Whether the room is in the given study mode's non-normal state. */
    public static boolean c(LPStudyRoomViewModel vm, LPConstants.StudyRoomMode mode) {
        return mode != null && mode != LPConstants.StudyRoomMode.Normal;
    }
}
