// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResBdsRepaintModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPShapeViewModel extends LPBaseViewModel {

    public LPShapeViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN ShapeMultipleConsumer.java:21 LPShapeViewModel.l(refVM, (LPResRoomShapeSingleModel)payload); break;
    public static void l(LPShapeViewModel p0, LPResRoomShapeSingleModel p1) {
        p0.post(p1);
    }

    // GEN ShapeMultipleConsumer.java:22 LPShapeViewModel.c(refVM, (LPResRoomShapeMultipleModel)payload); break;
    public static void c(LPShapeViewModel p0, LPResRoomShapeMultipleModel p1) {
        p0.post(p1);
    }

    // GEN ShapeConsumer.java:22 LPShapeViewModel.e(this.viewModel, (LPResRoomModel)obj); break;
    public static void e(LPShapeViewModel p0, LPResRoomModel p1) {
        p0.post(p1);
    }

    // GEN ShapeConsumer.java:23 LPShapeViewModel.g(this.viewModel, (LPResRoomShapeSingleModel)obj); break;
    public static void g(LPShapeViewModel p0, LPResRoomShapeSingleModel p1) {
        p0.post(p1);
    }

    // GEN RoomDataMapper.java:42 return LPShapeViewModel.h((LPResRoomShapeSingleModel)obj);
    public static Object h(LPResRoomShapeSingleModel p0) {
        return p0;
    }

    // GEN ShapeHandler.java:19 return LPShapeViewModel.j(this.viewModel, (LPResRoomShapeMultipleModel)payload);
    public static boolean j(LPShapeViewModel p0, LPResRoomShapeMultipleModel p1) {
        return p1 != null;
    }

    // GEN ShapeHandler.java:24 LPShapeViewModel.f(this.viewModel, (LPResBdsRepaintModel)msg);
    public static void f(LPShapeViewModel p0, LPResBdsRepaintModel p1) {
        p0.post(p1);
    }

    // GEN ResultMapper.java:73 return LPShapeViewModel.m((LPResRoomShapeDelModel) arg);
    public static Object m(LPResRoomShapeDelModel p0) {
        return p0;
    }

    // GEN ListenerDispatcher.java:102 LPShapeViewModel.k((LPShapeViewModel) localTarget, (LPResRoomShapeMultipleModel) p1);
    public static void k(LPShapeViewModel p0, LPResRoomShapeMultipleModel p1) {
        p0.post(p1);
    }
}
