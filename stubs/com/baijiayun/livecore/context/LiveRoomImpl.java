// Stand-in for the live-class SDK (com.baijiayun.livecore.context): members the app calls.
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPRedPacketModel;
import com.baijiayun.livecore.models.roomresponse.LPExpReportProgressModel;
import com.baijiayun.livecore.models.roomresponse.LPResCloudRecordModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomCloudRecordStartProcessingModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomLoginConflictModel;
import com.baijiayun.livecore.utils.LPEventHub;

public class LiveRoomImpl {

    // GEN MultiCallbackB.java:56 LiveRoomImpl.a((String) obj);
    public static void a(String p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN MultiCallbackB.java:84 return LiveRoomImpl.a((LPBroadcastModel) obj);
    public static boolean a(LPBroadcastModel p0) {
        return p0 != null;
    }

    // GEN CallbackDispatcher2.java:119 LiveRoomImpl.b((LiveRoomImpl) this.target, (LPError) obj);
    public static void b(LiveRoomImpl p0, LPError p1) {
        LPEventHub.GLOBAL.post(p1);
    }

    // GEN CallbackDispatcher3.java:181 return LiveRoomImpl.a((LiveRoomImpl) target, (LPResRoomCloudRecordStartProcessingModel) obj);
    public static boolean a(LiveRoomImpl p0, LPResRoomCloudRecordStartProcessingModel p1) {
        return p1 != null;
    }

    // GEN MultiListenerAdapter.java:250 return LiveRoomImpl.c((LiveRoomImpl) target, (LPResCloudRecordModel) value);
    public static boolean c(LiveRoomImpl p0, LPResCloudRecordModel p1) {
        return p1 != null;
    }

    // GEN UiCallbackAdapter.java:108 LiveRoomImpl.a((LPRedPacketModel) t); return;
    public static void a(LPRedPacketModel p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN LiveRoomFunctionAdapter.java:61 return LiveRoomImpl.a((LPResRoomLoginConflictModel) o);
    public static Object a(LPResRoomLoginConflictModel p0) {
        return p0;
    }

    // GEN DispatchCallback.java:73 return LiveRoomImpl.d((LiveRoomImpl) target, (LPExpReportProgressModel) o);
    public static Object d(LiveRoomImpl p0, LPExpReportProgressModel p1) {
        return p1;
    }
}
