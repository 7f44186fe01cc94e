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
}
