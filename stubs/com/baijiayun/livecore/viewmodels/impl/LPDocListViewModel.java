// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livebase.models.LPJsonModel;
import com.baijiayun.livecore.models.LPBroadcastModel;
import com.baijiayun.livecore.models.LPDocumentImageModel;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.checksupport.LPResCheckSupportModel;
import com.baijiayun.livecore.models.file.homework.LPResDownloadBackModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAddModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkAllModel;
import com.baijiayun.livecore.models.file.homework.LPResHomeworkDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAddModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocAllModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocDelModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomDocUpdateModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomPageChangeModel;
import com.baijiayun.livecore.models.roomresponse.LPResRoomStudentPPTAuthModel;
import com.baijiayun.livecore.models.roomresponse.LPRoomDocPageModel;
import com.baijiayun.livecore.utils.LPEventHub;
import java.io.File;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.utils.LPJsonUtils;

public class LPDocListViewModel extends LPBaseViewModel {

    public LPDocListViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN MultiCallbackC.java:90 return LPDocListViewModel.a((LPBroadcastModel) obj);
    public static boolean a(LPBroadcastModel p0) {
        return p0 != null;
    }

    // GEN DocDownloadFunction.java:41 return LPDocListViewModel.n((LPDocListViewModel)cont, (File)target, (LPResDownloadBackModel)payload);
    public static Object n(LPDocListViewModel p0, File p1, LPResDownloadBackModel p2) {
        return p2;
    }

    // GEN DocListUpdateConsumer.java:21 LPDocListViewModel.b(refVM, (LPResRoomDocDelModel)payload); break;
    public static void b(LPDocListViewModel p0, LPResRoomDocDelModel p1) {
        p0.post(p1);
    }

    // GEN DocListUpdateConsumer.java:22 LPDocListViewModel.q(refVM, (LPResRoomDocUpdateModel)payload); break;
    public static void q(LPDocListViewModel p0, LPResRoomDocUpdateModel p1) {
        p0.post(p1);
    }

    // GEN DocListPageConsumer.java:22 LPDocListViewModel.c(refVM, (LPRoomDocPageModel)payload); break;
    public static void c(LPDocListViewModel p0, LPRoomDocPageModel p1) {
        p0.post(p1);
    }

    // GEN DocListPageConsumer.java:23 LPDocListViewModel.e(refVM, (LPResRoomDocAllModel)payload); break;
    public static void e(LPDocListViewModel p0, LPResRoomDocAllModel p1) {
        p0.post(p1);
    }

    // GEN DocListPageConsumer.java:24 LPDocListViewModel.g(refVM, (LPResRoomPageChangeModel)payload); break;
    public static void g(LPDocListViewModel p0, LPResRoomPageChangeModel p1) {
        p0.post(p1);
    }

    // GEN DocListDispatcher.java:23 LPDocListViewModel.o((LPDocListViewModel) viewModel, (LPResHomeworkAddModel)result); break;
    public static void o(LPDocListViewModel p0, LPResHomeworkAddModel p1) {
        p0.post(p1);
    }

    // GEN DocListDispatcher.java:24 LPDocListViewModel.r((LPDocListViewModel) viewModel, (LPJsonModel)result); break;
    public static void r(LPDocListViewModel p0, LPJsonModel p1) {
        p0.post(p1);
    }

    // GEN DocListDispatcher.java:25 LPDocListViewModel.l((LPDocListViewModel) viewModel, (LPRoomDocPageModel)result); break;
    public static void l(LPDocListViewModel p0, LPRoomDocPageModel p1) {
        p0.post(p1);
    }

    // GEN DocListConsumer.java:22 LPDocListViewModel.p(refVM, (LPBroadcastModel)payload); break;
    public static void p(LPDocListViewModel p0, LPBroadcastModel p1) {
        p0.post(p1);
    }

    // GEN DocListConsumer.java:23 LPDocListViewModel.m(refVM, (LPResHomeworkAllModel)payload); break;
    public static void m(LPDocListViewModel p0, LPResHomeworkAllModel p1) {
        p0.post(p1);
    }

    // GEN DocListConsumer.java:24 LPDocListViewModel.f(refVM, (LPResRoomDocAddModel)payload); break;
    public static void f(LPDocListViewModel p0, LPResRoomDocAddModel p1) {
        p0.post(p1);
    }

    // GEN RoomDataMapper.java:49 return LPDocListViewModel.a((LPResRoomDocAddModel)obj);
    public static Object a(LPResRoomDocAddModel p0) {
        return p0;
    }

    // GEN DocListHomeworkConsumer.java:21 LPDocListViewModel.k(refVM, (LPResHomeworkDelModel)payload); break;
    public static void k(LPDocListViewModel p0, LPResHomeworkDelModel p1) {
        p0.post(p1);
    }

    // GEN DocListHomeworkConsumer.java:22 LPDocListViewModel.j(refVM, (LPResRoomStudentPPTAuthModel)payload); break;
    public static void j(LPDocListViewModel p0, LPResRoomStudentPPTAuthModel p1) {
        p0.post(p1);
    }

    // GEN CallbackDispatcher.java:63 LPDocListViewModel.s((LPDocListViewModel) obj3, (LPUploadDocModel) obj2, (LPDocumentImageModel) obj);
    public static void s(LPDocListViewModel p0, LPUploadDocModel p1, LPDocumentImageModel p2) {
        p0.post(new Object[]{p1, p2});
    }

    // GEN UiCallbackAdapter.java:89 return LPDocListViewModel.b((LPBroadcastModel) t);
    public static boolean b(LPBroadcastModel p0) {
        return p0 != null;
    }

    // GEN UiCallbackAdapter.java:90 return LPDocListViewModel.a((LPResRoomPageChangeModel) t);
    public static boolean a(LPResRoomPageChangeModel p0) {
        return p0 != null;
    }

    // GEN ResultMapper.java:70 return LPDocListViewModel.a((LPResCheckSupportModel) arg);
    public static Object a(LPResCheckSupportModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:80 return LPDocListViewModel.a((LPResRoomDocDelModel) o);
    public static Object a(LPResRoomDocDelModel p0) {
        return p0;
    }

    // GEN LiveRoomFunctionAdapter.java:102 return LPDocListViewModel.c((LPBroadcastModel) o);
    public static boolean c(LPBroadcastModel p0) {
        return p0 != null;
    }

    /** Maps a web result received for the given document key onto its payload. */
    public static Object a(String key, Object result) {
        return LPJsonUtils.dataOf(result);
    }
}
