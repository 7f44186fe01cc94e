// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.LPMirrorModeListModel;
import com.baijiayun.livecore.models.LPMirrorModeModel;
import com.baijiayun.livecore.models.LPPresenterChangeModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.roomresponse.LPReRoomStudentAuthModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMicApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStuSpeakApplyModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.List;

import com.baijiayun.livecore.context.LPSDKContext;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPSpeakQueueViewModel extends LPBaseViewModel {

    private final Map<String, IMediaModel> activeUsers = new LinkedHashMap<>();
    private int lastInviteReply = -1;

    public LPSpeakQueueViewModel(LPSDKContext context) {
        super(context);
    }

    /** The members whose audio or video is on, in the order they came on. */
    public synchronized List<IMediaModel> getActiveUserList() {
        return new ArrayList<>(activeUsers.values());
    }

    /** Answers an invitation to speak: 1 accepts, 0 refuses. */
    public void sendSpeakInvite(int accept) {
        LPSpeakInviteModel reply = new LPSpeakInviteModel();
        IUserModel user = getLPSDKContext() == null ? null : getLPSDKContext().getCurrentUser();
        reply.from = user == null ? null : user.getUserId();
        reply.invite = accept;
        synchronized (this) {
            lastInviteReply = accept;
        }
        post(reply);
    }

    public synchronized int getLastInviteReply() {
        return lastInviteReply;
    }

    @Override
    protected void onEvent(Object event) {
        if (event instanceof IMediaModel) {
            IMediaModel media = (IMediaModel) event;
            if (media.getUser() == null || media.getUser().getUserId() == null) {
                return;
            }
            synchronized (this) {
                if (media.isAudioOn() || media.isVideoOn() || media.isKeepAlive()) {
                    activeUsers.put(media.getUser().getUserId(), media);
                } else {
                    activeUsers.remove(media.getUser().getUserId());
                }
            }
        }
    }

    // GEN ActionListenerAdapter.java:469 return LPSpeakQueueViewModel.x((LPSpeakQueueViewModel) this.target, (List) o);
    public static Object x(LPSpeakQueueViewModel p0, List p1) {
        return p1;
    }

    // GEN ModelMapper.java:41 return LPSpeakQueueViewModel.b((LPResRoomMediaControlModel) anyConversion);
    public static Object b(LPResRoomMediaControlModel p0) {
        return p0;
    }

    // GEN SpeakQueueUserRouter.java:32 LPSpeakQueueViewModel.l(model, (LPResRoomActiveUserListModel) anyConversion);
    public static void l(LPSpeakQueueViewModel p0, LPResRoomActiveUserListModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueUserRouter.java:35 LPSpeakQueueViewModel.b(model, (List) anyConversion);
    public static void b(LPSpeakQueueViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueUserRouter.java:38 LPSpeakQueueViewModel.m(model, (LPPresenterChangeModel) anyConversion);
    public static void m(LPSpeakQueueViewModel p0, LPPresenterChangeModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueUserRouter.java:41 LPSpeakQueueViewModel.J(model, (LPResRoomUserInModel) anyConversion);
    public static void J(LPSpeakQueueViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueUserRouter.java:44 LPSpeakQueueViewModel.r(model, (LPMediaModel) anyConversion);
    public static void r(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueUserRouter.java:47 LPSpeakQueueViewModel.w(model, (Integer) anyConversion);
    public static void w(LPSpeakQueueViewModel p0, Integer p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueUserRouter.java:59 return LPSpeakQueueViewModel.p(model, (LPResRoomUserInModel) anyConversion);
    public static boolean p(LPSpeakQueueViewModel p0, LPResRoomUserInModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueUserRouter.java:61 return LPSpeakQueueViewModel.W(model, (Boolean) anyConversion);
    public static boolean W(LPSpeakQueueViewModel p0, Boolean p1) {
        return Boolean.TRUE.equals(p1);
    }

    // GEN SpeakQueueStateRouter.java:36 LPSpeakQueueViewModel.k(model, (LPResRoomActiveUserListModel) anyConversion);
    public static void k(LPSpeakQueueViewModel p0, LPResRoomActiveUserListModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueStateRouter.java:39 LPSpeakQueueViewModel.F(model, (IMediaModel) anyConversion);
    public static void F(LPSpeakQueueViewModel p0, IMediaModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueStateRouter.java:42 LPSpeakQueueViewModel.i(model, (Boolean) anyConversion);
    public static void i(LPSpeakQueueViewModel p0, Boolean p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueStateRouter.java:45 LPSpeakQueueViewModel.S(model, (LPMediaModel) anyConversion);
    public static void S(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueStateRouter.java:48 LPSpeakQueueViewModel.P(model, (String) anyConversion);
    public static void P(LPSpeakQueueViewModel p0, String p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueStateRouter.java:60 return LPSpeakQueueViewModel.q(model, (LPResRoomStuSpeakApplyModel) anyConversion);
    public static boolean q(LPSpeakQueueViewModel p0, LPResRoomStuSpeakApplyModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueStateRouter.java:62 return LPSpeakQueueViewModel.z(model, (LPResRoomUserInModel) anyConversion);
    public static boolean z(LPSpeakQueueViewModel p0, LPResRoomUserInModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueStateRouter.java:64 return LPSpeakQueueViewModel.K(model, (LPResRoomClassStartModel) anyConversion);
    public static boolean K(LPSpeakQueueViewModel p0, LPResRoomClassStartModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueRoomRouter.java:38 LPSpeakQueueViewModel.v(model, (LPResRoomUserInModel) anyConversion);
    public static void v(LPSpeakQueueViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:43 model.b((LPMediaModel) anyConversion);
    public void b(LPMediaModel p0) {
        post(p0);
    }

    // GEN SpeakQueueRoomRouter.java:46 LPSpeakQueueViewModel.g(model, (IMediaControlModel) anyConversion);
    public static void g(LPSpeakQueueViewModel p0, IMediaControlModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:49 LPSpeakQueueViewModel.s(model, (LPResRoomMediaControlModel) anyConversion);
    public static void s(LPSpeakQueueViewModel p0, LPResRoomMediaControlModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:52 LPSpeakQueueViewModel.G(model, (LPMirrorModeModel) anyConversion);
    public static void G(LPSpeakQueueViewModel p0, LPMirrorModeModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:57 LPSpeakQueueViewModel.O(model, (LPResRoomUserInModel) anyConversion);
    public static void O(LPSpeakQueueViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:60 LPSpeakQueueViewModel.H(model, (LPBroadcastModel) anyConversion);
    public static void H(LPSpeakQueueViewModel p0, LPBroadcastModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:63 LPSpeakQueueViewModel.R(model, (LPWarmingUpVideoModel) anyConversion);
    public static void R(LPSpeakQueueViewModel p0, LPWarmingUpVideoModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueRoomRouter.java:76 return LPSpeakQueueViewModel.e(model, (LPResRoomActiveUserListModel) anyConversion);
    public static Object e(LPSpeakQueueViewModel p0, LPResRoomActiveUserListModel p1) {
        return p1;
    }

    // GEN SpeakQueueRoomRouter.java:78 return LPSpeakQueueViewModel.M(model, (LPResRoomStuSpeakApplyModel) anyConversion);
    public static Object M(LPSpeakQueueViewModel p0, LPResRoomStuSpeakApplyModel p1) {
        return p1;
    }

    // GEN SpeakQueueRoomRouter.java:89 return LPSpeakQueueViewModel.j(model, (LPMediaModel) anyConversion);
    public static boolean j(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueRoomRouter.java:91 return LPSpeakQueueViewModel.y(model, (Boolean) anyConversion);
    public static boolean y(LPSpeakQueueViewModel p0, Boolean p1) {
        return Boolean.TRUE.equals(p1);
    }

    // GEN SpeakQueueEventRouter.java:39 LPSpeakQueueViewModel.B(model, (LPResRoomUserOutModel) anyConversion);
    public static void B(LPSpeakQueueViewModel p0, LPResRoomUserOutModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueEventRouter.java:42 LPSpeakQueueViewModel.X(model, (IMediaModel) anyConversion);
    public static void X(LPSpeakQueueViewModel p0, IMediaModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueEventRouter.java:45 LPSpeakQueueViewModel.T(model, (LPReRoomStudentAuthModel) anyConversion);
    public static void T(LPSpeakQueueViewModel p0, LPReRoomStudentAuthModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueEventRouter.java:48 LPSpeakQueueViewModel.I(model, (LPMirrorModeListModel) anyConversion);
    public static void I(LPSpeakQueueViewModel p0, LPMirrorModeListModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueEventRouter.java:51 LPSpeakQueueViewModel.c(model, (LPBroadcastModel) anyConversion);
    public static void c(LPSpeakQueueViewModel p0, LPBroadcastModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueEventRouter.java:64 return LPSpeakQueueViewModel.t(model, (LPResRoomMicApplyModel) anyConversion);
    public static boolean t(LPSpeakQueueViewModel p0, LPResRoomMicApplyModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueEventRouter.java:66 return LPSpeakQueueViewModel.U(model, (LPResRoomUserInModel) anyConversion);
    public static boolean U(LPSpeakQueueViewModel p0, LPResRoomUserInModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueEventRouter.java:68 return LPSpeakQueueViewModel.N(model, (LPResRoomClassStartModel) anyConversion);
    public static boolean N(LPSpeakQueueViewModel p0, LPResRoomClassStartModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueEventRouter.java:70 return LPSpeakQueueViewModel.L(model, (LPMediaModel) anyConversion);
    public static boolean L(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueEventRouter.java:72 return LPSpeakQueueViewModel.V(model, (Integer) anyConversion);
    public static boolean V(LPSpeakQueueViewModel p0, Integer p1) {
        return p1 != null && p1 > 0;
    }

    // GEN RoomDataMapper.java:39 return LPSpeakQueueViewModel.b((LPResRoomMicApplyModel)obj);
    public static Object b(LPResRoomMicApplyModel p0) {
        return p0;
    }

    // GEN SpeakQueueMediaRouter.java:35 LPSpeakQueueViewModel.f(model, (IMediaControlModel) anyConversion);
    public static void f(LPSpeakQueueViewModel p0, IMediaControlModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueMediaRouter.java:38 LPSpeakQueueViewModel.Q(model, (LPUserModel) anyConversion);
    public static void Q(LPSpeakQueueViewModel p0, LPUserModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueMediaRouter.java:41 LPSpeakQueueViewModel.C(model, (LPResRoomClassStartModel) anyConversion);
    public static void C(LPSpeakQueueViewModel p0, LPResRoomClassStartModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueMediaRouter.java:44 LPSpeakQueueViewModel.h(model, (LPMediaModel) anyConversion);
    public static void h(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN SpeakQueueMediaRouter.java:57 return LPSpeakQueueViewModel.o(model, (LPMediaModel) anyConversion);
    public static boolean o(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueMediaRouter.java:59 return LPSpeakQueueViewModel.A(model, (LPMediaModel) anyConversion);
    public static boolean A(LPSpeakQueueViewModel p0, LPMediaModel p1) {
        return p1 != null;
    }

    // GEN SpeakQueueMediaRouter.java:61 return LPSpeakQueueViewModel.E(model, (LPWarmingUpVideoModel) anyConversion);
    public static boolean E(LPSpeakQueueViewModel p0, LPWarmingUpVideoModel p1) {
        return p1 != null;
    }

    // GEN ResultMapper.java:83 return LPSpeakQueueViewModel.c((LPResRoomMediaControlModel) obj);
    public static Object c(LPResRoomMediaControlModel p0) {
        return p0;
    }

    // GEN ResultMapper.java:85 return LPSpeakQueueViewModel.b((LPResRoomUserUpdateModel) obj);
    public static Object b(LPResRoomUserUpdateModel p0) {
        return p0;
    }

    // GEN ResultHandler.java:78 return LPSpeakQueueViewModel.e((LPResRoomUserInModel) arg);
    public static boolean e(LPResRoomUserInModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:107 return LPSpeakQueueViewModel.a((LPResRoomUserUpdateModel) o);
    public static boolean a(LPResRoomUserUpdateModel p0) {
        return p0 != null;
    }

    // GEN DispatchCallback.java:76 return LPSpeakQueueViewModel.Y((LPSpeakQueueViewModel) target, (List) o);
    public static Object Y(LPSpeakQueueViewModel p0, List p1) {
        return p1;
    }

    // GEN ViewModelMapper.java:32 return LPSpeakQueueViewModel.D((LPSpeakQueueViewModel) this.viewModel, (LPResRoomMediaControlModel) param);
    public static Object D(LPSpeakQueueViewModel p0, LPResRoomMediaControlModel p1) {
        return p1;
    }

    // GEN ChatSpeakMapper.java:26 return LPSpeakQueueViewModel.n((LPSpeakQueueViewModel) this.viewModel, (LPResRoomStuSpeakApplyModel) param);
    public static Object n(LPSpeakQueueViewModel p0, LPResRoomStuSpeakApplyModel p1) {
        return p1;
    }
}
