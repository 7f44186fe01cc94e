// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.roomresponse.LPResBdsRepaintModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeMultipleModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomShapeSingleModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPShapeViewModel extends LPBaseViewModel {

    public LPShapeViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from ShapeMultipleConsumer.java.
    public static void l(LPShapeViewModel vm, LPResRoomShapeSingleModel value) {
        vm.post(value);
    }

    // Called from ShapeMultipleConsumer.java.
    public static void c(LPShapeViewModel vm, LPResRoomShapeMultipleModel value) {
        vm.post(value);
    }

    // Called from ShapeConsumer.java.
    public static void e(LPShapeViewModel vm, LPResRoomModel value) {
        vm.post(value);
    }

    // Called from ShapeConsumer.java.
    public static void g(LPShapeViewModel vm, LPResRoomShapeSingleModel value) {
        vm.post(value);
    }

    // Called from RoomDataMapper.java.
    public static Object h(LPResRoomShapeSingleModel value) {
        return value;
    }

    // Called from ShapeHandler.java.
    public static boolean j(LPShapeViewModel vm, LPResRoomShapeMultipleModel value) {
        return value != null;
    }

    // Called from ShapeHandler.java.
    public static void f(LPShapeViewModel vm, LPResBdsRepaintModel value) {
        vm.post(value);
    }

    // Called from ResultMapper.java.
    public static Object m(LPResRoomShapeDelModel value) {
        return value;
    }

    // Called from ListenerDispatcher.java.
    public static void k(LPShapeViewModel vm, LPResRoomShapeMultipleModel value) {
        vm.post(value);
    }
}
