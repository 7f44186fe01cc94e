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

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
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

    /** How long the teacher has to answer a request to speak, in seconds. */
    public static final int SPEAK_APPLY_SECONDS = 30;
    private boolean speakApplying;
    /** How many requests to speak the member has made: a time-out closes only the latest. */
    private int speakApplies;

    /**
     * Asks the teacher to let the member speak: the request is open until cancelled or answered,
     * and the listener hears its count-down start. Left unanswered for SPEAK_APPLY_SECONDS, it is
     * closed and the listener, on the asking thread, hears the count-down end and the time-out.
     */
    public void requestSpeakApply(com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener listener) {
        final int request;
        synchronized (this) {
            speakApplying = true;
            request = ++speakApplies;
        }
        if (listener != null) {
            listener.onTimeCountDown(0, SPEAK_APPLY_SECONDS);
            android.os.Looper looper = android.os.Looper.myLooper();
            new android.os.Handler(looper != null ? looper : android.os.Looper.getMainLooper()).postDelayed(() -> {
                if (timeOut(request)) {
                    listener.onTimeCountDown(SPEAK_APPLY_SECONDS, SPEAK_APPLY_SECONDS);
                    listener.onTimeOut();
                }
            }, SPEAK_APPLY_SECONDS * 1000L);
        }
    }

    /** Closes the request if it is still the open one; whether it was. */
    private synchronized boolean timeOut(int request) {
        if (!speakApplying || request != speakApplies) {
            return false;
        }
        speakApplying = false;
        return true;
    }

    /** Withdraws the member's request to speak. */
    public synchronized void cancelSpeakApply() {
        speakApplying = false;
    }

    public synchronized boolean isSpeakApplying() {
        return speakApplying;
    }

    private final io.reactivex.subjects.PublishSubject<IMediaControlModel> speakResponses =
            io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<IMediaControlModel> mediaControls =
            io.reactivex.subjects.PublishSubject.create();

    /** The teacher's answers to requests to speak. */
    public io.reactivex.Observable<IMediaControlModel> getObservableOfSpeakResponse() {
        return speakResponses;
    }

    /** The teacher turning a speaking member's audio and video on or off, or ending the speaking. */
    public io.reactivex.Observable<IMediaControlModel> getObservableOfMediaControl() {
        return mediaControls;
    }

    /** The teacher answers a member's request to speak; the member's request is then closed. */
    public void answerSpeakApply(IMediaControlModel answer) {
        IUserModel user = getLPSDKContext() == null ? null : getLPSDKContext().getCurrentUser();
        if (user != null && answer.getUser() != null && user.getUserId().equals(answer.getUser().getUserId())) {
            cancelSpeakApply();
        }
        speakResponses.onNext(answer);
    }

    /** The teacher controls a speaking member's media. */
    public void controlMedia(IMediaControlModel control) {
        mediaControls.onNext(control);
    }

    /** The teacher's invitations to speak (and their withdrawals) that reach the room. */
    public io.reactivex.Observable<LPSpeakInviteModel> getObservableOfSpeakInvite() {
        return getLPSDKContext().getGlobalVM().hub.observe(LPSpeakInviteModel.class);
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

    // Called from ActionListenerAdapter.java.
    public static Object x(LPSpeakQueueViewModel vm, List value) {
        return value;
    }

    // Called from ModelMapper.java.
    public static Object b(LPResRoomMediaControlModel value) {
        return value;
    }

    // Called from SpeakQueueUserRouter.java.
    public static void l(LPSpeakQueueViewModel vm, LPResRoomActiveUserListModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueUserRouter.java.
    public static void b(LPSpeakQueueViewModel vm, List value) {
        vm.post(value);
    }

    // Called from SpeakQueueUserRouter.java.
    public static void m(LPSpeakQueueViewModel vm, LPPresenterChangeModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueUserRouter.java.
    public static void J(LPSpeakQueueViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueUserRouter.java.
    public static void r(LPSpeakQueueViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueUserRouter.java.
    public static void w(LPSpeakQueueViewModel vm, Integer value) {
        vm.post(value);
    }

    // Called from SpeakQueueUserRouter.java.
    public static boolean p(LPSpeakQueueViewModel vm, LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from SpeakQueueUserRouter.java.
    public static boolean W(LPSpeakQueueViewModel vm, Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    // Called from SpeakQueueStateRouter.java.
    public static void k(LPSpeakQueueViewModel vm, LPResRoomActiveUserListModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueStateRouter.java.
    public static void F(LPSpeakQueueViewModel vm, IMediaModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueStateRouter.java.
    public static void i(LPSpeakQueueViewModel vm, Boolean value) {
        vm.post(value);
    }

    // Called from SpeakQueueStateRouter.java.
    public static void S(LPSpeakQueueViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueStateRouter.java.
    public static void P(LPSpeakQueueViewModel vm, String value) {
        vm.post(value);
    }

    // Called from SpeakQueueStateRouter.java.
    public static boolean q(LPSpeakQueueViewModel vm, LPResRoomStuSpeakApplyModel value) {
        return value != null;
    }

    // Called from SpeakQueueStateRouter.java.
    public static boolean z(LPSpeakQueueViewModel vm, LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from SpeakQueueStateRouter.java.
    public static boolean K(LPSpeakQueueViewModel vm, LPResRoomClassStartModel value) {
        return value != null;
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void v(LPSpeakQueueViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public void b(LPMediaModel value) {
        post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void g(LPSpeakQueueViewModel vm, IMediaControlModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void s(LPSpeakQueueViewModel vm, LPResRoomMediaControlModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void G(LPSpeakQueueViewModel vm, LPMirrorModeModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void O(LPSpeakQueueViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void H(LPSpeakQueueViewModel vm, LPBroadcastModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static void R(LPSpeakQueueViewModel vm, LPWarmingUpVideoModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueRoomRouter.java.
    public static Object e(LPSpeakQueueViewModel vm, LPResRoomActiveUserListModel value) {
        return value;
    }

    // Called from SpeakQueueRoomRouter.java.
    public static Object M(LPSpeakQueueViewModel vm, LPResRoomStuSpeakApplyModel value) {
        return value;
    }

    // Called from SpeakQueueRoomRouter.java.
    public static boolean j(LPSpeakQueueViewModel vm, LPMediaModel value) {
        return value != null;
    }

    // Called from SpeakQueueRoomRouter.java.
    public static boolean y(LPSpeakQueueViewModel vm, Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    // Called from SpeakQueueEventRouter.java.
    public static void B(LPSpeakQueueViewModel vm, LPResRoomUserOutModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueEventRouter.java.
    public static void X(LPSpeakQueueViewModel vm, IMediaModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueEventRouter.java.
    public static void T(LPSpeakQueueViewModel vm, LPReRoomStudentAuthModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueEventRouter.java.
    public static void I(LPSpeakQueueViewModel vm, LPMirrorModeListModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueEventRouter.java.
    public static void c(LPSpeakQueueViewModel vm, LPBroadcastModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueEventRouter.java.
    public static boolean t(LPSpeakQueueViewModel vm, LPResRoomMicApplyModel value) {
        return value != null;
    }

    // Called from SpeakQueueEventRouter.java.
    public static boolean U(LPSpeakQueueViewModel vm, LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from SpeakQueueEventRouter.java.
    public static boolean N(LPSpeakQueueViewModel vm, LPResRoomClassStartModel value) {
        return value != null;
    }

    // Called from SpeakQueueEventRouter.java.
    public static boolean L(LPSpeakQueueViewModel vm, LPMediaModel value) {
        return value != null;
    }

    // Called from SpeakQueueEventRouter.java.
    public static boolean V(LPSpeakQueueViewModel vm, Integer value) {
        return value != null && value > 0;
    }

    // Called from RoomDataMapper.java.
    public static Object b(LPResRoomMicApplyModel value) {
        return value;
    }

    // Called from SpeakQueueMediaRouter.java.
    public static void f(LPSpeakQueueViewModel vm, IMediaControlModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueMediaRouter.java.
    public static void Q(LPSpeakQueueViewModel vm, LPUserModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueMediaRouter.java.
    public static void C(LPSpeakQueueViewModel vm, LPResRoomClassStartModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueMediaRouter.java.
    public static void h(LPSpeakQueueViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from SpeakQueueMediaRouter.java.
    public static boolean o(LPSpeakQueueViewModel vm, LPMediaModel value) {
        return value != null;
    }

    // Called from SpeakQueueMediaRouter.java.
    public static boolean A(LPSpeakQueueViewModel vm, LPMediaModel value) {
        return value != null;
    }

    // Called from SpeakQueueMediaRouter.java.
    public static boolean E(LPSpeakQueueViewModel vm, LPWarmingUpVideoModel value) {
        return value != null;
    }

    // Called from ResultMapper.java.
    public static Object c(LPResRoomMediaControlModel value) {
        return value;
    }

    // Called from ResultMapper.java.
    public static Object b(LPResRoomUserUpdateModel value) {
        return value;
    }

    // Called from ResultHandler.java.
    public static boolean e(LPResRoomUserInModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean a(LPResRoomUserUpdateModel value) {
        return value != null;
    }

    // Called from DispatchCallback.java.
    public static Object Y(LPSpeakQueueViewModel vm, List value) {
        return value;
    }

    // Called from ViewModelMapper.java.
    public static Object D(LPSpeakQueueViewModel vm, LPResRoomMediaControlModel value) {
        return value;
    }

    // Called from ChatSpeakMapper.java.
    public static Object n(LPSpeakQueueViewModel vm, LPResRoomStuSpeakApplyModel value) {
        return value;
    }
}
