// Stand-in for the live-class SDK (com.baijiayun.livecore.context): the state shared by one room's parts.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPRoomInfo;
import com.baijiayun.livecore.network.LPWebServer;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

/**
 * Holds one room's info, user and token, and lazily builds a single global view-model, under a
 * lock, on first request.
 */
public class LPSDKContext {
    private final LPRoomInfo roomInfo;
    private final IUserModel currentUser;
    private final String roomToken;
    private final LPWebServer webServer = new LPWebServer();
    private LPGlobalViewModel globalVM;

    public LPSDKContext(LPRoomInfo roomInfo, IUserModel currentUser, String roomToken) {
        this.roomInfo = roomInfo;
        this.currentUser = currentUser;
        this.roomToken = roomToken;
    }

    public synchronized LPGlobalViewModel getGlobalVM() {
        if (globalVM == null) {
            globalVM = new LPGlobalViewModel(this);
        }
        return globalVM;
    }

    public LPRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public LPWebServer getWebServer() {
        return webServer;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public IUserModel getCurrentUser() {
        return currentUser;
    }
}
