// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMediaModel;
import com.baijiayun.livecore.models.imodels.IMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomActiveUserListModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserListMOdel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomBlockedUserModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupInfoModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomGroupMemberModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserCountModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserInModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserMoreModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomUserUpdateModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.util.ArrayList;
import java.util.List;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPOnlineUsersViewModel extends LPBaseViewModel {

    public LPOnlineUsersViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from OnlineUsersEventFilter.java.
    public static void o(LPOnlineUsersViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventFilter.java.
    public static void v(LPOnlineUsersViewModel vm, LPUserModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventFilter.java.
    public static void m(LPOnlineUsersViewModel vm, LPResRoomBlockedUserModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventFilter.java.
    public static void r(LPOnlineUsersViewModel vm, List value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventFilter.java.
    public static boolean i(LPOnlineUsersViewModel vm, LPUserModel value) {
        return value != null;
    }

    // Called from OnlineUsersHandler.java.
    public static void e(LPOnlineUsersViewModel vm, LPResRoomModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersHandler.java.
    public static void h(LPOnlineUsersViewModel vm, LPMediaModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersHandler.java.
    public static void w(LPOnlineUsersViewModel vm, ArrayList value) {
        vm.post(value);
    }

    // Called from OnlineUsersHandler.java.
    public static boolean t(LPOnlineUsersViewModel vm, LPResRoomUserMoreModel value) {
        return value != null;
    }

    // Called from OnlineUsersControlHandler.java.
    public static void x(LPOnlineUsersViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersControlHandler.java.
    public static void j(LPOnlineUsersViewModel vm, IMediaControlModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersControlHandler.java.
    public static void l(LPOnlineUsersViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersConsumer.java.
    public static void g(LPOnlineUsersViewModel vm, IUserModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersConsumer.java.
    public static void p(LPOnlineUsersViewModel vm, LPResRoomUserInModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersConsumer.java.
    public static void b(LPOnlineUsersViewModel vm, LPUserModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersConsumer.java.
    public static void s(LPOnlineUsersViewModel vm, LPResRoomBlockedUserListMOdel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventHandler.java.
    public static void c(LPOnlineUsersViewModel vm, LPResRoomModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventHandler.java.
    public static void f(LPOnlineUsersViewModel vm, LPResRoomGroupInfoModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventHandler.java.
    public static void u(LPOnlineUsersViewModel vm, LPResRoomUserCountModel value) {
        vm.post(value);
    }

    // Called from OnlineUsersEventHandler.java.
    public static void k(LPOnlineUsersViewModel vm, List value) {
        vm.post(value);
    }

    // Called from RoomDataMapper.java.
    public static Object b(LPResRoomGroupMemberModel value) {
        return value;
    }

    // Called from RoomDataMapper.java.
    public static Object a(LPResRoomActiveUserListModel value) {
        return value;
    }

    // Called from UiCallbackAdapter.java.
    public static boolean a(LPResRoomGroupMemberModel value) {
        return value != null;
    }

    // Called from ResultMapper.java.
    public static Object b(LPResRoomMediaControlModel value) {
        return value;
    }

    // Called from ResultHandler.java.
    public static boolean b(LPResRoomModel value) {
        return value != null;
    }

    // Called from ResultHandler.java.
    public static boolean a(LPResRoomUserUpdateModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object b(LPResRoomUserUpdateModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object a(LPResRoomMediaControlModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object b(LPResRoomUserMoreModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean a(LPMediaModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean a(IUserModel value) {
        return value != null;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static void c(LPUserModel value) {
        LPEventHub.GLOBAL.post(value);
    }

    // Called from ViewModelMapper.java.
    public static Object q(LPOnlineUsersViewModel vm, LPResRoomGroupInfoModel value) {
        return value;
    }

    public static void n(LPOnlineUsersViewModel vm, LPResRoomGroupMemberModel.GroupItem group) {
        vm.post(group);
    }
}
