// Stand-in for the live-class SDK (com.baijiayun.livecore.context): an entered live room.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;
import com.baijiayun.livecore.wrapper.impl.LPRTCRecorderImpl;

public interface LiveRoom {
    LPChatViewModel getChatVM();

    LPToolBoxViewModel getToolBoxVM();

    LPSpeakQueueViewModel getSpeakQueueVM();

    LPLiveShowViewModel getLiveShowVM();

    LPGlobalViewModel getGlobalVM();

    IUserModel getCurrentUser();

    LPPlayerBase getPlayer();

    /** The member's own camera and microphone publisher. */
    LPRTCRecorderImpl getRecorder();

    boolean isClassStarted();

    boolean isTeacherOrAssistant();

    void quitRoom();

    /** The room's announcement, as the teacher changes it. */
    io.reactivex.Observable<com.baijiayun.livecore.models.imodels.IAnnouncementModel> getObservableOfAnnouncementChange();

    /** How many are in the room, as it changes. */
    io.reactivex.Observable<Integer> getObservableOfUserNumberChange();

    /** The teacher's ban on the whole room's chat, turned on or off. */
    io.reactivex.Observable<com.baijiayun.livecore.models.LPRoomForbidChatResult> getObservableOfForbidAllChatStatus();

    /** Whether the member's own chat is banned, as the teacher bans or frees it. */
    io.reactivex.Observable<Boolean> getObservableOfIsSelfChatForbid();

    /** The member entered the room elsewhere: this device is put out. */
    io.reactivex.Observable<com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel> getObservableOfLoginConflict();

    /** The teacher ended the class. */
    io.reactivex.Observable<com.baijiayun.livecore.models.roomresponse.LPResRoomClassEndModel> getObservableOfClassEnd();
}
