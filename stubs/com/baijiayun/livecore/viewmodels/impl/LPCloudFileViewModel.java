// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPDocumentImageModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.models.LPResponseWithProgressMergedModel;

import com.baijiayun.livecore.context.LPSDKContext;

public class LPCloudFileViewModel extends LPBaseViewModel {

    public LPCloudFileViewModel(LPSDKContext context) {
        super(context);
    }

    // GEN ResultMapper.java:75 return LPCloudFileViewModel.a((LPResponseWithProgressMergedModel) obj);
    public static Object a(LPResponseWithProgressMergedModel p0) {
        return p0;
    }

    // GEN CloudFileCallback.java:36 LPCloudFileViewModel.c((LPCloudFileViewModel)instance, (LPCloudFileModel)arg0, (LPDocumentImageModel)arg); break;
    public static void c(LPCloudFileViewModel p0, LPCloudFileModel p1, LPDocumentImageModel p2) {
        p0.post(new Object[]{p1, p2});
    }
}
