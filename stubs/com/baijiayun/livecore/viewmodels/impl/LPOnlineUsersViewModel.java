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

public class LPOnlineUsersViewModel extends LPBaseViewModel {

    public LPOnlineUsersViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN OnlineUsersEventFilter.java:26 LPOnlineUsersViewModel.o(this.viewModel, (LPResRoomUserInModel) param);
    public static void o(LPOnlineUsersViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventFilter.java:29 LPOnlineUsersViewModel.v(this.viewModel, (LPUserModel) param);
    public static void v(LPOnlineUsersViewModel p0, LPUserModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventFilter.java:32 LPOnlineUsersViewModel.m(this.viewModel, (LPResRoomBlockedUserModel) param);
    public static void m(LPOnlineUsersViewModel p0, LPResRoomBlockedUserModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventFilter.java:36 LPOnlineUsersViewModel.r(this.viewModel, (List) param);
    public static void r(LPOnlineUsersViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventFilter.java:41 return LPOnlineUsersViewModel.i(this.viewModel, (LPUserModel) param);
    public static boolean i(LPOnlineUsersViewModel p0, LPUserModel p1) {
        return p1 != null;
    }

    // GEN OnlineUsersHandler.java:24 LPOnlineUsersViewModel.e((LPOnlineUsersViewModel)host, (LPResRoomModel)arg); break;
    public static void e(LPOnlineUsersViewModel p0, LPResRoomModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersHandler.java:25 LPOnlineUsersViewModel.h((LPOnlineUsersViewModel)host, (LPMediaModel)arg); break;
    public static void h(LPOnlineUsersViewModel p0, LPMediaModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersHandler.java:26 LPOnlineUsersViewModel.w((LPOnlineUsersViewModel)host, (ArrayList)arg); break;
    public static void w(LPOnlineUsersViewModel p0, ArrayList p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersHandler.java:32 return LPOnlineUsersViewModel.t(host, (LPResRoomUserMoreModel)item);
    public static boolean t(LPOnlineUsersViewModel p0, LPResRoomUserMoreModel p1) {
        return p1 != null;
    }

    // GEN OnlineUsersControlHandler.java:23 LPOnlineUsersViewModel.x(this.viewModel, (LPResRoomUserInModel) param);
    public static void x(LPOnlineUsersViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersControlHandler.java:27 LPOnlineUsersViewModel.j(this.viewModel, (IMediaControlModel) param);
    public static void j(LPOnlineUsersViewModel p0, IMediaControlModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersControlHandler.java:30 LPOnlineUsersViewModel.l(this.viewModel, (LPJsonModel) param);
    public static void l(LPOnlineUsersViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersConsumer.java:25 LPOnlineUsersViewModel.g((LPOnlineUsersViewModel)host, (IUserModel)item); break;
    public static void g(LPOnlineUsersViewModel p0, IUserModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersConsumer.java:26 LPOnlineUsersViewModel.p((LPOnlineUsersViewModel)host, (LPResRoomUserInModel)item); break;
    public static void p(LPOnlineUsersViewModel p0, LPResRoomUserInModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersConsumer.java:28 LPOnlineUsersViewModel.b((LPOnlineUsersViewModel)host, (LPUserModel)item); break;
    public static void b(LPOnlineUsersViewModel p0, LPUserModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersConsumer.java:29 LPOnlineUsersViewModel.s((LPOnlineUsersViewModel)host, (LPResRoomBlockedUserListMOdel)item); break;
    public static void s(LPOnlineUsersViewModel p0, LPResRoomBlockedUserListMOdel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventHandler.java:25 LPOnlineUsersViewModel.c(this.viewModel, (LPResRoomModel) param);
    public static void c(LPOnlineUsersViewModel p0, LPResRoomModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventHandler.java:28 LPOnlineUsersViewModel.f(this.viewModel, (LPResRoomGroupInfoModel) param);
    public static void f(LPOnlineUsersViewModel p0, LPResRoomGroupInfoModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventHandler.java:31 LPOnlineUsersViewModel.u(this.viewModel, (LPResRoomUserCountModel) param);
    public static void u(LPOnlineUsersViewModel p0, LPResRoomUserCountModel p1) {
        p0.post(p1);
    }

    // GEN OnlineUsersEventHandler.java:34 LPOnlineUsersViewModel.k(this.viewModel, (List) param);
    public static void k(LPOnlineUsersViewModel p0, List p1) {
        p0.post(p1);
    }

    // GEN RoomDataMapper.java:40 return LPOnlineUsersViewModel.b((LPResRoomGroupMemberModel)obj);
    public static Object b(LPResRoomGroupMemberModel p0) {
        return p0;
    }

    // GEN RoomDataMapper.java:43 return LPOnlineUsersViewModel.a((LPResRoomActiveUserListModel)obj);
    public static Object a(LPResRoomActiveUserListModel p0) {
        return p0;
    }

    // GEN UiCallbackAdapter.java:93 return LPOnlineUsersViewModel.a((LPResRoomGroupMemberModel) t);
    public static boolean a(LPResRoomGroupMemberModel p0) {
        return p0 != null;
    }

    // GEN ResultMapper.java:72 return LPOnlineUsersViewModel.b((LPResRoomMediaControlModel) arg);
    public static Object b(LPResRoomMediaControlModel p0) {
        return p0;
    }

    // GEN ResultHandler.java:76 return LPOnlineUsersViewModel.b((LPResRoomModel) arg);
    public static boolean b(LPResRoomModel p0) {
        return p0 != null;
    }

    // GEN ResultHandler.java:77 return LPOnlineUsersViewModel.a((LPResRoomUserUpdateModel) arg);
    public static boolean a(LPResRoomUserUpdateModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:82 return LPOnlineUsersViewModel.b((LPResRoomUserUpdateModel) o);
    public static Object b(LPResRoomUserUpdateModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:83 return LPOnlineUsersViewModel.a((LPResRoomMediaControlModel) o);
    public static Object a(LPResRoomMediaControlModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:84 return LPOnlineUsersViewModel.b((LPResRoomUserMoreModel) o);
    public static Object b(LPResRoomUserMoreModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:105 return LPOnlineUsersViewModel.a((LPMediaModel) o);
    public static boolean a(LPMediaModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:106 return LPOnlineUsersViewModel.a((IUserModel) o);
    public static boolean a(IUserModel p0) {
        return p0 != null;
    }

    // GEN LiveRoomFunctionAdapter.java:123 LPOnlineUsersViewModel.c((LPUserModel) o); break;
    public static void c(LPUserModel p0) {
        LPEventHub.GLOBAL.post(p0);
    }

    // GEN ViewModelMapper.java:29 return LPOnlineUsersViewModel.q((LPOnlineUsersViewModel) this.viewModel, (LPResRoomGroupInfoModel) param);
    public static Object q(LPOnlineUsersViewModel p0, LPResRoomGroupInfoModel p1) {
        return p1;
    }

    public static void n(LPOnlineUsersViewModel vm, LPResRoomGroupMemberModel.GroupItem group) {
        vm.post(group);
    }
}
