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

    // Called from MultiCallbackC.java.
    public static boolean a0(LPCommandLotteryModel value) {
        return value != null;
    }

    // Called from LoadMoreActivityHandler.java.
    public static void J(LPGlobalViewModel vm, long arg1, Long arg2) {
        vm.post(new Object[]{arg1, arg2});
    }

    // Called from ModelMapper.java.
    public static Object b0(LPStudyRoomStatusModel value) {
        return value;
    }

    // Called from GlobalHandler.java.
    public static void Y(LPGlobalViewModel vm, LPRoomRollCallResultModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void n(LPGlobalViewModel vm, LPGroupAwardModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void L0(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void p0(LPGlobalViewModel vm, List value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void D(LPGlobalViewModel vm, LPPlaybackProcessStatusModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void T(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void v0(LPGlobalViewModel vm, LPCommandLotteryModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void W(LPGlobalViewModel vm, List value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void I(LPGlobalViewModel vm, LPResRoomUserStateModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void G0(LPGlobalViewModel vm, LPStudyRoomStatusModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void c(LPGlobalViewModel vm, LPResRoomClassSwitchModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void s0(LPGlobalViewModel vm, LPResRoomCloudRecordStartProcessingModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static void R(LPGlobalViewModel vm, LPResRoomDebugModel value) {
        vm.post(value);
    }

    // Called from GlobalHandler.java.
    public static Object i0(LPGlobalViewModel vm, LPWarmingUpVideoModel value) {
        return value;
    }

    // Called from GlobalHandler.java.
    public static Object M0(LPGlobalViewModel vm, LPJsonModel value) {
        return value;
    }

    // Called from GlobalHandler.java.
    public static Object g0(LPGlobalViewModel vm, LPJsonModel value) {
        return value;
    }

    // Called from GlobalHandler.java.
    public static boolean F(LPGlobalViewModel vm, Map value) {
        return value != null;
    }

    // Called from GlobalEventConsumer.java.
    public static void I0(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void O(LPGlobalViewModel vm, LPResRoomClassStartModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void w0(LPGlobalViewModel vm, LPSpeakInviteModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void N0(LPGlobalViewModel vm, LPQuestionPullResModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void t(LPGlobalViewModel vm, LPAnswerEndModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void B(LPGlobalViewModel vm, LPRoomForbidChatAllModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void K(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void S(LPGlobalViewModel vm, List value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void u(LPGlobalViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void G(LPGlobalViewModel vm, LPWarmingUpVideoModel value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void s(LPGlobalViewModel vm, Long value) {
        vm.post(value);
    }

    // Called from GlobalEventConsumer.java.
    public static void w(LPGlobalViewModel vm, Long value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void X(LPGlobalViewModel vm, LPRoomForbidChatModel value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void x(LPGlobalViewModel vm, LPResRoomDebugModel value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void t0(LPGlobalViewModel vm, LPQuestionForbidResModel value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void Q(LPGlobalViewModel vm, LPAnswerModel value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void q0(LPGlobalViewModel vm, LPRoomForbidAllModel value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void c0(LPGlobalViewModel vm, List value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void y0(LPGlobalViewModel vm, LPResRoomUserOutModel value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static void J0(LPGlobalViewModel vm, String value) {
        vm.post(value);
    }

    // Called from GlobalRoomRouter.java.
    public static boolean j0(LPGlobalViewModel vm, LPResRoomClassSwitchModel value) {
        return value != null;
    }

    // Called from GlobalRoomRouter.java.
    public static boolean b(LPGlobalViewModel vm, LPRedPacketModel value) {
        return value != null;
    }

    // Called from GlobalEventRouter.java.
    public static void A0(LPGlobalViewModel vm, LPAdminAuthModel value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void o0(LPGlobalViewModel vm, LPRoomRollCallModel value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void x0(LPGlobalViewModel vm, LPResRoomLoginConflictModel value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void D0(LPGlobalViewModel vm, LPResRoomBlockedUserModel value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void U(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void k0(LPGlobalViewModel vm, LPAnswerRankModel value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void C(LPGlobalViewModel vm, List value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void z(LPGlobalViewModel vm, Long value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static void A(LPGlobalViewModel vm, Long value) {
        vm.post(value);
    }

    // Called from GlobalEventRouter.java.
    public static boolean E0(LPGlobalViewModel vm, RedPacketTopList value) {
        return value != null;
    }

    // Called from GlobalEventRouter.java.
    public static boolean v(LPGlobalViewModel vm, String value) {
        return value != null && !value.isEmpty();
    }

    // Called from RoomDataMapper.java.
    public static Object u0(LPJsonModel value) {
        return value;
    }

    // Called from GlobalEventHandler.java.
    public static void m0(LPGlobalViewModel vm, LPChatFileModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void e0(LPGlobalViewModel vm, LPPKStatusModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void o(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void L(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void V(LPGlobalViewModel vm, LPResRoomNoticeModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void H(LPGlobalViewModel vm, Long value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void K0(LPGlobalViewModel vm, LPGroupInfoAwardModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void M(LPGlobalViewModel vm, LPAnswerModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void h0(LPGlobalViewModel vm, LPResRoomForbidListModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static void z0(LPGlobalViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from GlobalEventHandler.java.
    public static boolean f0(LPGlobalViewModel vm, LPRoomRollCallModel value) {
        return value != null;
    }

    // Called from GlobalEventHandler.java.
    public static boolean p(LPGlobalViewModel vm, LPWarmingUpVideoModel value) {
        return value != null;
    }

    // Called from CallbackRouter.java.
    public static boolean E(LPStudyRoomStatusModel value) {
        return value != null;
    }

    // Called from CallbackRouter.java.
    public static boolean O0(LPResRoomNoticeModel value) {
        return value != null && value.getContent() != null;
    }

    // Called from UiCallbackAdapter.java.
    public static boolean r0(List value) {
        return value != null && !value.isEmpty();
    }

    // Called from UiCallbackAdapter.java.
    public static void d0(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from UiCallbackAdapter.java.
    public static void F0(Void value) {
        LPEventHub.GLOBAL.post(value);
    }

    // Called from ResultMapper.java.
    public static Object m(LPJsonModel value) {
        return value;
    }

    // Called from ResultHandler.java.
    public static boolean C0(LPJsonModel value) {
        return value != null;
    }

    // Called from ResultHandler.java.
    public static void H0(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from ResultHandler.java.
    public static void l0(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean Z(LPPKStatusModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static void B0(LPCommandLotteryModel value) {
        LPEventHub.GLOBAL.post(value);
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static void N(Throwable value) {
        LPEventHub.report(value);
    }

    // Called from GlobalEventRouter.java.
    public static void n0(LPGlobalViewModel vm, LPConstants.StudyRoomMode value) {
        vm.post(value);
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
