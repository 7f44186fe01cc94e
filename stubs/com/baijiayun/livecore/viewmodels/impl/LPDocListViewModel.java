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

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPDocListViewModel extends LPBaseViewModel {

    public LPDocListViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from MultiCallbackC.java.
    public static boolean a(LPBroadcastModel value) {
        return value != null;
    }

    // Called from DocDownloadFunction.java.
    public static Object n(LPDocListViewModel vm, File arg1, LPResDownloadBackModel arg2) {
        return arg2;
    }

    // Called from DocListUpdateConsumer.java.
    public static void b(LPDocListViewModel vm, LPResRoomDocDelModel value) {
        vm.post(value);
    }

    // Called from DocListUpdateConsumer.java.
    public static void q(LPDocListViewModel vm, LPResRoomDocUpdateModel value) {
        vm.post(value);
    }

    // Called from DocListPageConsumer.java.
    public static void c(LPDocListViewModel vm, LPRoomDocPageModel value) {
        vm.post(value);
    }

    // Called from DocListPageConsumer.java.
    public static void e(LPDocListViewModel vm, LPResRoomDocAllModel value) {
        vm.post(value);
    }

    // Called from DocListPageConsumer.java.
    public static void g(LPDocListViewModel vm, LPResRoomPageChangeModel value) {
        vm.post(value);
    }

    // Called from DocListDispatcher.java.
    public static void o(LPDocListViewModel vm, LPResHomeworkAddModel value) {
        vm.post(value);
    }

    // Called from DocListDispatcher.java.
    public static void r(LPDocListViewModel vm, LPJsonModel value) {
        vm.post(value);
    }

    // Called from DocListDispatcher.java.
    public static void l(LPDocListViewModel vm, LPRoomDocPageModel value) {
        vm.post(value);
    }

    // Called from DocListConsumer.java.
    public static void p(LPDocListViewModel vm, LPBroadcastModel value) {
        vm.post(value);
    }

    // Called from DocListConsumer.java.
    public static void m(LPDocListViewModel vm, LPResHomeworkAllModel value) {
        vm.post(value);
    }

    // Called from DocListConsumer.java.
    public static void f(LPDocListViewModel vm, LPResRoomDocAddModel value) {
        vm.post(value);
    }

    // Called from RoomDataMapper.java.
    public static Object a(LPResRoomDocAddModel value) {
        return value;
    }

    // Called from DocListHomeworkConsumer.java.
    public static void k(LPDocListViewModel vm, LPResHomeworkDelModel value) {
        vm.post(value);
    }

    // Called from DocListHomeworkConsumer.java.
    public static void j(LPDocListViewModel vm, LPResRoomStudentPPTAuthModel value) {
        vm.post(value);
    }

    // Called from CallbackDispatcher.java.
    public static void s(LPDocListViewModel vm, LPUploadDocModel arg1, LPDocumentImageModel arg2) {
        vm.post(new Object[]{arg1, arg2});
    }

    // Called from UiCallbackAdapter.java.
    public static boolean b(LPBroadcastModel value) {
        return value != null;
    }

    // Called from UiCallbackAdapter.java.
    public static boolean a(LPResRoomPageChangeModel value) {
        return value != null;
    }

    // Called from ResultMapper.java.
    public static Object a(LPResCheckSupportModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static Object a(LPResRoomDocDelModel value) {
        return value;
    }

    // Called from LiveRoomFunctionAdapter.java.
    public static boolean c(LPBroadcastModel value) {
        return value != null;
    }

    /** Maps a web result received for the given document key onto its payload. */
    public static Object a(String key, Object result) {
        return LPJsonUtils.dataOf(result);
    }
}
