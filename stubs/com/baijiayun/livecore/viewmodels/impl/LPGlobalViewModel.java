// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.models.LPAnswerEndModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPAnswerRankModel;
import com.baijiayun.livecore.models.LPChatFileModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPGroupAwardModel;
import com.baijiayun.livecore.models.LPGroupInfoAwardModel;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPPlaybackProcessStatusModel;
import com.baijiayun.livecore.models.LPQuestionForbidResModel;
import com.baijiayun.livecore.models.LPQuestionPullResModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPRoomForbidAllModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.baijiayun.livecore.models.LPStudyRoomStatusModel;
import com.baijiayun.livecore.models.LPWarmingUpVideoModel;
import com.baijiayun.livecore.models.RedPacketTopList;
import com.baijiayun.livecore.models.responsedebug.LPResRoomDebugModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassSwitchModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomCloudRecordStartProcessingModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserOutModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserStateModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatAllModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomRollCallModel;
import com.baijiayun.livecore.utils.LPEventHub;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.utils.LPRxValueSubject;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import java.util.Map;

import com.baijiayun.livecore.context.LPSDKContext;
import io.reactivex.disposables.Disposable;
import java.io.File;
import com.baijiayun.livebase.context.LPConstants;

/**
 * The room-wide events. Each static method is one of the SDK's callbacks: consumers deliver their
 * value into this view-model's streams, predicates tell whether a value is to be delivered,
 * mappers pass the value on.
 */
public class LPGlobalViewModel extends LPBaseViewModel {
    private final PublishSubject<LPKVModel> broadcastRev = PublishSubject.create();
    private final LPRxValueSubject<List<LPBranchHallListInfo>> branchHallInfoList =
            new LPRxValueSubject<List<LPBranchHallListInfo>>(new ArrayList<LPBranchHallListInfo>());

    public LPGlobalViewModel(LPSDKContext context) {
        super(context);
    }

    /** Key-value broadcasts received by the room. */
    public PublishSubject<LPKVModel> getPublishSubjectForBroadcastRev() {
        return broadcastRev;
    }

    /** The branch halls of the room, with the current list. */
    public LPRxValueSubject<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return branchHallInfoList;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onEvent(Object event) {
        if (event instanceof LPKVModel) {
            broadcastRev.onNext((LPKVModel) event);
        } else if (event instanceof List && !((List<?>) event).isEmpty()
                && ((List<?>) event).get(0) instanceof LPBranchHallListInfo) {
            branchHallInfoList.onNext(new ArrayList<LPBranchHallListInfo>((List<LPBranchHallListInfo>) event));
        }
    }

    // GEN MultiCallbackC.java:92 return LPGlobalViewModel.a0((LPCommandLotteryModel) obj);
    public static boolean a0(LPCommandLotteryModel p0) {
        return p0 != null;
    }

    // GEN LoadMoreActivityHandler.java:112 LPGlobalViewModel.J((LPGlobalViewModel) target, tagId, (Long) anyConversion);
    public static void J(LPGlobalViewModel p0, long p1, Long p2) {
        p0.post(new Object[]{p1, p2});
    }

    // GEN ModelMapper.java:32 return LPGlobalViewModel.b0((LPStudyRoomStatusModel) anyConversion);
    public static Object b0(LPStudyRoomStatusModel p0) {
        return p0;
    }

    // GEN GlobalHandler.java:40 LPGlobalViewModel.Y((LPGlobalViewModel) viewModel, (LPRoomRollCallResultModel)msg); break;
    public static void Y(LPGlobalViewModel p0, LPRoomRollCallResultModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:42 LPGlobalViewModel.n((LPGlobalViewModel) viewModel, (LPGroupAwardModel)msg); break;
    public static void n(LPGlobalViewModel p0, LPGroupAwardModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:43 LPGlobalViewModel.L0((LPGlobalViewModel) viewModel, (LPJsonModel)msg); break;
    public static void L0(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:44 LPGlobalViewModel.p0((LPGlobalViewModel) viewModel, (List)msg); break;
    public static void p0(LPGlobalViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:45 LPGlobalViewModel.D((LPGlobalViewModel) viewModel, (LPPlaybackProcessStatusModel)msg); break;
    public static void D(LPGlobalViewModel p0, LPPlaybackProcessStatusModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:46 LPGlobalViewModel.T((LPGlobalViewModel) viewModel, (LPJsonModel)msg); break;
    public static void T(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:47 LPGlobalViewModel.v0((LPGlobalViewModel) viewModel, (LPCommandLotteryModel)msg); break;
    public static void v0(LPGlobalViewModel p0, LPCommandLotteryModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:48 LPGlobalViewModel.W((LPGlobalViewModel) viewModel, (List)msg); break;
    public static void W(LPGlobalViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:49 LPGlobalViewModel.I((LPGlobalViewModel) viewModel, (LPResRoomUserStateModel)msg); break;
    public static void I(LPGlobalViewModel p0, LPResRoomUserStateModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:50 LPGlobalViewModel.G0((LPGlobalViewModel) viewModel, (LPStudyRoomStatusModel)msg); break;
    public static void G0(LPGlobalViewModel p0, LPStudyRoomStatusModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:51 LPGlobalViewModel.c((LPGlobalViewModel) viewModel, (LPResRoomClassSwitchModel)msg); break;
    public static void c(LPGlobalViewModel p0, LPResRoomClassSwitchModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:52 LPGlobalViewModel.s0((LPGlobalViewModel) viewModel, (LPResRoomCloudRecordStartProcessingModel)msg); break;
    public static void s0(LPGlobalViewModel p0, LPResRoomCloudRecordStartProcessingModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:53 LPGlobalViewModel.R((LPGlobalViewModel) viewModel, (LPResRoomDebugModel)msg); break;
    public static void R(LPGlobalViewModel p0, LPResRoomDebugModel p1) {
        p0.post(p1);
    }

    // GEN GlobalHandler.java:62 return LPGlobalViewModel.i0((LPGlobalViewModel) viewModel, (LPWarmingUpVideoModel)item);
    public static Object i0(LPGlobalViewModel p0, LPWarmingUpVideoModel p1) {
        return p1;
    }

    // GEN GlobalHandler.java:63 return LPGlobalViewModel.M0((LPGlobalViewModel) viewModel, (LPJsonModel)item);
    public static Object M0(LPGlobalViewModel p0, LPJsonModel p1) {
        return p1;
    }

    // GEN GlobalHandler.java:64 return LPGlobalViewModel.g0((LPGlobalViewModel) viewModel, (LPJsonModel)item);
    public static Object g0(LPGlobalViewModel p0, LPJsonModel p1) {
        return p1;
    }

    // GEN GlobalHandler.java:71 return LPGlobalViewModel.F((LPGlobalViewModel) viewModel, (Map)msg);
    public static boolean F(LPGlobalViewModel p0, Map p1) {
        return p1 != null;
    }

    // GEN GlobalEventConsumer.java:39 LPGlobalViewModel.I0(model, (LPJsonModel) anyConversion);
    public static void I0(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:42 LPGlobalViewModel.O(model, (LPResRoomClassStartModel) anyConversion);
    public static void O(LPGlobalViewModel p0, LPResRoomClassStartModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:45 LPGlobalViewModel.w0(model, (LPSpeakInviteModel) anyConversion);
    public static void w0(LPGlobalViewModel p0, LPSpeakInviteModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:48 LPGlobalViewModel.N0(model, (LPQuestionPullResModel) anyConversion);
    public static void N0(LPGlobalViewModel p0, LPQuestionPullResModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:51 LPGlobalViewModel.t(model, (LPAnswerEndModel) anyConversion);
    public static void t(LPGlobalViewModel p0, LPAnswerEndModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:54 LPGlobalViewModel.B(model, (LPRoomForbidChatAllModel) anyConversion);
    public static void B(LPGlobalViewModel p0, LPRoomForbidChatAllModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:57 LPGlobalViewModel.K(model, (LPJsonModel) anyConversion);
    public static void K(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:60 LPGlobalViewModel.S(model, (List) anyConversion);
    public static void S(LPGlobalViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:63 LPGlobalViewModel.u(model, (LPResRoomUserInModel) anyConversion);
    public static void u(LPGlobalViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:66 LPGlobalViewModel.G(model, (LPWarmingUpVideoModel) anyConversion);
    public static void G(LPGlobalViewModel p0, LPWarmingUpVideoModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:69 LPGlobalViewModel.s(model, (Long) anyConversion);
    public static void s(LPGlobalViewModel p0, Long p1) {
        p0.post(p1);
    }

    // GEN GlobalEventConsumer.java:72 LPGlobalViewModel.w(model, (Long) anyConversion);
    public static void w(LPGlobalViewModel p0, Long p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:36 LPGlobalViewModel.X(model, (LPRoomForbidChatModel) anyConversion);
    public static void X(LPGlobalViewModel p0, LPRoomForbidChatModel p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:39 LPGlobalViewModel.x(model, (LPResRoomDebugModel) anyConversion);
    public static void x(LPGlobalViewModel p0, LPResRoomDebugModel p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:42 LPGlobalViewModel.t0(model, (LPQuestionForbidResModel) anyConversion);
    public static void t0(LPGlobalViewModel p0, LPQuestionForbidResModel p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:45 LPGlobalViewModel.Q(model, (LPAnswerModel) anyConversion);
    public static void Q(LPGlobalViewModel p0, LPAnswerModel p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:48 LPGlobalViewModel.q0(model, (LPRoomForbidAllModel) anyConversion);
    public static void q0(LPGlobalViewModel p0, LPRoomForbidAllModel p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:51 LPGlobalViewModel.c0(model, (List) anyConversion);
    public static void c0(LPGlobalViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:54 LPGlobalViewModel.y0(model, (LPResRoomUserOutModel) anyConversion);
    public static void y0(LPGlobalViewModel p0, LPResRoomUserOutModel p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:57 LPGlobalViewModel.J0(model, (String) anyConversion);
    public static void J0(LPGlobalViewModel p0, String p1) {
        p0.post(p1);
    }

    // GEN GlobalRoomRouter.java:70 return LPGlobalViewModel.j0(model, (LPResRoomClassSwitchModel) anyConversion);
    public static boolean j0(LPGlobalViewModel p0, LPResRoomClassSwitchModel p1) {
        return p1 != null;
    }

    // GEN GlobalRoomRouter.java:72 return LPGlobalViewModel.b(model, (LPRedPacketModel) anyConversion);
    public static boolean b(LPGlobalViewModel p0, LPRedPacketModel p1) {
        return p1 != null;
    }

    // GEN GlobalEventRouter.java:40 LPGlobalViewModel.A0(model, (LPAdminAuthModel) anyConversion);
    public static void A0(LPGlobalViewModel p0, LPAdminAuthModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:43 LPGlobalViewModel.o0(model, (LPRoomRollCallModel) anyConversion);
    public static void o0(LPGlobalViewModel p0, LPRoomRollCallModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:46 LPGlobalViewModel.x0(model, (LPResRoomLoginConflictModel) anyConversion);
    public static void x0(LPGlobalViewModel p0, LPResRoomLoginConflictModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:49 LPGlobalViewModel.D0(model, (LPResRoomBlockedUserModel) anyConversion);
    public static void D0(LPGlobalViewModel p0, LPResRoomBlockedUserModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:52 LPGlobalViewModel.U(model, (LPJsonModel) anyConversion);
    public static void U(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:55 LPGlobalViewModel.k0(model, (LPAnswerRankModel) anyConversion);
    public static void k0(LPGlobalViewModel p0, LPAnswerRankModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:61 LPGlobalViewModel.C(model, (List) anyConversion);
    public static void C(LPGlobalViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:64 LPGlobalViewModel.z(model, (Long) anyConversion);
    public static void z(LPGlobalViewModel p0, Long p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:67 LPGlobalViewModel.A(model, (Long) anyConversion);
    public static void A(LPGlobalViewModel p0, Long p1) {
        p0.post(p1);
    }

    // GEN GlobalEventRouter.java:79 return LPGlobalViewModel.E0(model, (RedPacketTopList) anyConversion);
    public static boolean E0(LPGlobalViewModel p0, RedPacketTopList p1) {
        return p1 != null;
    }

    // GEN GlobalEventRouter.java:81 return LPGlobalViewModel.v(model, (String) anyConversion);
    public static boolean v(LPGlobalViewModel p0, String p1) {
        return p1 != null && !p1.isEmpty();
    }

    // GEN RoomDataMapper.java:41 return LPGlobalViewModel.u0((LPJsonModel)obj);
    public static Object u0(LPJsonModel p0) {
        return p0;
    }

    // GEN GlobalEventHandler.java:28 LPGlobalViewModel.m0((LPGlobalViewModel) viewModel, (LPChatFileModel)msg); break;
    public static void m0(LPGlobalViewModel p0, LPChatFileModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:29 LPGlobalViewModel.e0((LPGlobalViewModel) viewModel, (LPPKStatusModel)msg); break;
    public static void e0(LPGlobalViewModel p0, LPPKStatusModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:30 LPGlobalViewModel.o((LPGlobalViewModel) viewModel, (LPJsonModel)msg); break;
    public static void o(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:31 LPGlobalViewModel.L((LPGlobalViewModel) viewModel, (LPJsonModel)msg); break;
    public static void L(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:32 LPGlobalViewModel.V((LPGlobalViewModel) viewModel, (LPResRoomNoticeModel)msg); break;
    public static void V(LPGlobalViewModel p0, LPResRoomNoticeModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:33 LPGlobalViewModel.H((LPGlobalViewModel) viewModel, (Long)msg); break;
    public static void H(LPGlobalViewModel p0, Long p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:34 LPGlobalViewModel.K0((LPGlobalViewModel) viewModel, (LPGroupInfoAwardModel)msg); break;
    public static void K0(LPGlobalViewModel p0, LPGroupInfoAwardModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:35 LPGlobalViewModel.M((LPGlobalViewModel) viewModel, (LPAnswerModel)msg); break;
    public static void M(LPGlobalViewModel p0, LPAnswerModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:36 LPGlobalViewModel.h0((LPGlobalViewModel) viewModel, (LPResRoomForbidListModel)msg); break;
    public static void h0(LPGlobalViewModel p0, LPResRoomForbidListModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:37 LPGlobalViewModel.z0((LPGlobalViewModel) viewModel, (LPJsonModel)msg); break;
    public static void z0(LPGlobalViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN GlobalEventHandler.java:47 return LPGlobalViewModel.f0((LPGlobalViewModel) viewModel, (LPRoomRollCallModel)user);
    public static boolean f0(LPGlobalViewModel p0, LPRoomRollCallModel p1) {
        return p1 != null;
    }

    // GEN GlobalEventHandler.java:48 return LPGlobalViewModel.p((LPGlobalViewModel) viewModel, (LPWarmingUpVideoModel)user);
    public static boolean p(LPGlobalViewModel p0, LPWarmingUpVideoModel p1) {
        return p1 != null;
    }

    // GEN CallbackRouter.java:221 passed = LPGlobalViewModel.E((LPStudyRoomStatusModel)value);
    public static boolean E(LPStudyRoomStatusModel p0) {
        return p0 != null;
    }

    // GEN CallbackRouter.java:224 passed = LPGlobalViewModel.O0((LPResRoomNoticeModel)value);
    public static boolean O0(LPResRoomNoticeModel p0) {
        return p0 != null && p0.getContent() != null;
    }

    // GEN UiCallbackAdapter.java:91 return LPGlobalViewModel.r0((List) t);
    public static boolean r0(List p0) {
        return p0 != null && !p0.isEmpty();
    }

    // GEN UiCallbackAdapter.java:110 LPGlobalViewModel.d0((Throwable) t); return;
    public static void d0(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN UiCallbackAdapter.java:111 LPGlobalViewModel.F0((Void) t); return;
    public static void F0(Void p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN ResultMapper.java:71 return LPGlobalViewModel.m((LPJsonModel) arg);
    public static Object m(LPJsonModel p0) {
        return p0;
    }

    // GEN ResultHandler.java:74 return LPGlobalViewModel.C0((LPJsonModel) arg);
    public static boolean C0(LPJsonModel p0) {
        return p0 != null;
    }

    // GEN ResultHandler.java:92 LPGlobalViewModel.H0((Throwable) arg); return;
    public static void H0(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN ResultHandler.java:97 LPGlobalViewModel.l0((Throwable) arg);
    public static void l0(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN LiveRoomFunctionAdapter.java:103 return LPGlobalViewModel.Z((LPPKStatusModel) o);
    public static boolean Z(LPPKStatusModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:118 LPGlobalViewModel.B0((LPCommandLotteryModel) o); break;
    public static void B0(LPCommandLotteryModel p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN LiveRoomFunctionAdapter.java:121 LPGlobalViewModel.N((Throwable) o); break;
    public static void N(Throwable p0) {
        LPEventHub.report(p0);
    }

    // GEN GlobalEventRouter.java:58 LPGlobalViewModel.n0(model, (LPConstants.StudyRoomMode) anyConversion);
    public static void n0(LPGlobalViewModel p0, LPConstants.StudyRoomMode p1) {
        p0.post(p1);
    }

    /** A player state (the app's player state arguments). */
    public static void q(LPGlobalViewModel vm, Object playerState) {
        vm.post(playerState);
    }

    /** The roll call was answered: its time-out is cancelled. */
    public static void P(LPGlobalViewModel vm, Object timeOut) {
        if (timeOut instanceof Disposable) {
            ((Disposable) timeOut).dispose();
        }
        vm.rollCallAnswered = true;
    }

    /** Whether the last roll call was answered. */
    public boolean isRollCallAnswered() {
        return rollCallAnswered;
    }

    private volatile boolean rollCallAnswered;

    /** Progress of a file download (the network module's progress model). */
    public static void y(LPGlobalViewModel vm, File file, Object progress) {
        vm.post(progress);
    }
}
