// Stand-in for the live-class SDK (com.baijiayun.livecore.context): an entered live room.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.viewmodels.impl.LPChatViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPLiveShowViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPSpeakQueueViewModel;
import com.baijiayun.livecore.viewmodels.impl.LPToolBoxViewModel;
import com.baijiayun.livecore.wrapper.impl.LPPlayerBase;

public interface LiveRoom {
    LPChatViewModel getChatVM();

    LPToolBoxViewModel getToolBoxVM();

    LPSpeakQueueViewModel getSpeakQueueVM();

    LPLiveShowViewModel getLiveShowVM();

    LPGlobalViewModel getGlobalVM();

    IUserModel getCurrentUser();

    LPPlayerBase getPlayer();

    boolean isClassStarted();

    boolean isTeacherOrAssistant();

    void quitRoom();
}
