// Stand-in for the live-class SDK (com.baijiayun.livecore): the SDK's entry point.
package com.baijiayun.livecore;

import android.content.Context;

import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.context.LiveRoomImpl;
import com.baijiayun.livecore.utils.LPEventHub;

/**
 * Live video, audio and the class servers are not rebuilt: entering a room builds a local room
 * from the given parameters, whose events are the ones the app's own calls produce.
 */
public class LiveSDK {
    /** Prefix of the SDK's server environment; empty means the production servers. */
    public static String customEnvironmentPrefix = "";
    private static Context appContext;

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static Context getContext() {
        return appContext;
    }

    /** Enters the room with the given id and sign as the given user. */
    public static LiveRoom enterRoom(Context context, long roomId, String sign, IUserModel user) {
        if (appContext == null && context != null) {
            init(context);
        }
        return new LiveRoomImpl(roomId, sign, user);
    }

    /** Error handler of the SDK's background work. */
    public static void a(Throwable error) {
        LPEventHub.report(error);
    }
}
