// Stand-in for the live-class SDK (com.baijiayun.livecore.context): a live room built locally from its launch parameters.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.LPRoomInfo;
import com.baijiayun.livecore.models.roomresponse.LPExpReportProgressModel;
import com.baijiayun.livecore.models.roomresponse.LPResCloudRecordModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassEndModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomClassStartModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomCloudRecordStartProcessingModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.utils.LPEventHub;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.livecore.wrapper.impl.LPRTCRecorderImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Builds a room locally: the constructor fills room info from the id and sign, adds three emoji
 * entries, and gives an LPUserModel without a user id its number as the id. It then creates the
 * shared context, using the sign as the room token, and four view-models over that context. It
 * subscribes to the global view-model's hub for class start and end to set classStarted. Each
 * observable getter filters that hub by type. The self-ban stream keeps only bans aimed at the
 * current user's id and maps a duration above zero to true. quitRoom sets quit, drops the
 * subscriptions and destroys all five view-models, after which the record checks return false.
 */
public class LiveRoomImpl implements LiveRoom {
    /** Room-level events (errors, record progress) received from the app's callbacks. */
    public final LPEventHub hub = new LPEventHub();
    private final LPSDKContext sdkContext;
    private final LPChatViewModel chatVM;
    private final LPToolBoxViewModel toolBoxVM;
    private final LPSpeakQueueViewModel speakQueueVM;
    private final LPLiveShowViewModel liveShowVM;
    private final LPPlayerBase player = new LPPlayerBase();
    private final LPRTCRecorderImpl recorder = new LPRTCRecorderImpl();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private volatile boolean classStarted;
    private volatile boolean quit;

    public LiveRoomImpl(long roomId, String sign, IUserModel user) {
        LPRoomInfo info = new LPRoomInfo();
        info.roomId = roomId;
        info.sign = sign;
        // the room's emoji set, as the room's data brings it
        info.expressions.add(new com.baijiayun.livebase.models.LPExpressionModel("smile", "微笑", "smile", "https://img.example/live/emoji/smile.png"));
        info.expressions.add(new com.baijiayun.livebase.models.LPExpressionModel("clap", "鼓掌", "clap", "https://img.example/live/emoji/clap.png"));
        info.expressions.add(new com.baijiayun.livebase.models.LPExpressionModel("flower", "鲜花", "flower", "https://img.example/live/emoji/flower.png"));
        // the room gives the entering member its id in the room (here: its number)
        if (user instanceof com.baijiayun.livebase.models.LPUserModel && user.getUserId() == null) {
            ((com.baijiayun.livebase.models.LPUserModel) user).userId = user.getNumber();
        }
        sdkContext = new LPSDKContext(info, user, sign);
        chatVM = new LPChatViewModel(sdkContext);
        toolBoxVM = new LPToolBoxViewModel(sdkContext);
        speakQueueVM = new LPSpeakQueueViewModel(sdkContext);
        liveShowVM = new LPLiveShowViewModel(sdkContext);
        LPGlobalViewModel global = sdkContext.getGlobalVM();
        disposables.add(global.hub.observe(LPResRoomClassStartModel.class).subscribe(new Consumer<LPResRoomClassStartModel>() {
            @Override
            public void accept(LPResRoomClassStartModel m) {
                classStarted = true;
            }
        }));
        disposables.add(global.hub.observe(LPResRoomClassEndModel.class).subscribe(new Consumer<LPResRoomClassEndModel>() {
            @Override
            public void accept(LPResRoomClassEndModel m) {
                classStarted = false;
            }
        }));
    }

    public LPSDKContext getLPSDKContext() {
        return sdkContext;
    }

    @Override
    public LPChatViewModel getChatVM() {
        return chatVM;
    }

    @Override
    public LPToolBoxViewModel getToolBoxVM() {
        return toolBoxVM;
    }

    @Override
    public LPSpeakQueueViewModel getSpeakQueueVM() {
        return speakQueueVM;
    }

    @Override
    public LPLiveShowViewModel getLiveShowVM() {
        return liveShowVM;
    }

    @Override
    public LPGlobalViewModel getGlobalVM() {
        return sdkContext.getGlobalVM();
    }

    @Override
    public IUserModel getCurrentUser() {
        return sdkContext.getCurrentUser();
    }

    @Override
    public LPPlayerBase getPlayer() {
        return player;
    }

    @Override
    public LPRTCRecorderImpl getRecorder() {
        return recorder;
    }

    @Override
    public boolean isClassStarted() {
        return classStarted;
    }

    @Override
    public boolean isTeacherOrAssistant() {
        IUserModel user = getCurrentUser();
        return user != null && (user.getType() == LPConstants.LPUserType.Teacher
                || user.getType() == LPConstants.LPUserType.Assistant);
    }

    public boolean isQuit() {
        return quit;
    }

    @Override
    public void quitRoom() {
        quit = true;
        disposables.clear();
        chatVM.destroy();
        toolBoxVM.destroy();
        speakQueueVM.destroy();
        liveShowVM.destroy();
        sdkContext.getGlobalVM().destroy();
    }

    // the room's events, as the room server delivers them to the room-wide view-model

    @Override
    public io.reactivex.Observable<com.baijiayun.livecore.models.imodels.IAnnouncementModel> getObservableOfAnnouncementChange() {
        return getGlobalVM().hub.observe(com.baijiayun.livecore.models.imodels.IAnnouncementModel.class);
    }

    @Override
    public io.reactivex.Observable<Integer> getObservableOfUserNumberChange() {
        return getGlobalVM().hub.observe(com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel.class)
                .map(count -> count.userCount);
    }

    @Override
    public io.reactivex.Observable<com.baijiayun.livecore.models.LPRoomForbidChatResult> getObservableOfForbidAllChatStatus() {
        return getGlobalVM().hub.observe(com.baijiayun.livecore.models.LPRoomForbidChatResult.class);
    }

    @Override
    public io.reactivex.Observable<Boolean> getObservableOfIsSelfChatForbid() {
        return getGlobalVM().hub.observe(com.baijiayun.livecore.models.roomresponse.LPRoomForbidChatModel.class)
                .filter(ban -> ban.to != null && getCurrentUser() != null && ban.to.equals(getCurrentUser().getUserId()))
                .map(ban -> ban.duration > 0);
    }

    @Override
    public io.reactivex.Observable<LPResRoomLoginConflictModel> getObservableOfLoginConflict() {
        return getGlobalVM().hub.observe(LPResRoomLoginConflictModel.class);
    }

    @Override
    public io.reactivex.Observable<LPResRoomClassEndModel> getObservableOfClassEnd() {
        return getGlobalVM().hub.observe(LPResRoomClassEndModel.class);
    }

    /** A room-level notice text. */
    public static void a(String notice) {
        LPEventHub.GLOBAL.post(notice);
    }

    /** Whether a broadcast message carries a key. */
    public static boolean a(LPBroadcastModel model) {
        return model != null && model.key != null;
    }

    public static void b(LiveRoomImpl room, LPError error) {
        room.hub.post(error);
    }

    public static boolean a(LiveRoomImpl room, LPResRoomCloudRecordStartProcessingModel model) {
        return model != null && !room.quit;
    }

    public static boolean c(LiveRoomImpl room, LPResCloudRecordModel model) {
        return model != null && !room.quit;
    }

    public static void a(LPRedPacketModel model) {
        LPEventHub.GLOBAL.post(model);
    }

    public static Object a(LPResRoomLoginConflictModel model) {
        return model;
    }

    public static Object d(LiveRoomImpl room, LPExpReportProgressModel model) {
        room.hub.post(model);
        return model;
    }
}
