// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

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
}
