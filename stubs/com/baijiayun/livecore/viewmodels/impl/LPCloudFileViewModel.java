// Stand-in for the live-class SDK (com.baijiayun.livecore.viewmodels.impl): members the app calls.
package com.baijiayun.livecore.viewmodels.impl;

import com.baijiayun.livecore.models.LPDocumentImageModel;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;
import com.baijiayun.livecore.utils.LPEventHub;

import com.baijiayun.livecore.models.LPResponseWithProgressMergedModel;

import com.baijiayun.livecore.context.LPSDKContext;

/**
 * The static one-letter methods are the SDK's callbacks that the app's dispatchers call:
 * consumers deliver their value into this view-model's streams ({@link #post}), predicates tell
 * whether a value is to be delivered, mappers pass the value on.
 */
public class LPCloudFileViewModel extends LPBaseViewModel {

    public LPCloudFileViewModel(LPSDKContext context) {
        super(context);
    }

    // Called from ResultMapper.java.
    public static Object a(LPResponseWithProgressMergedModel value) {
        return value;
    }

    // Called from CloudFileCallback.java.
    public static void c(LPCloudFileViewModel vm, LPCloudFileModel arg1, LPDocumentImageModel arg2) {
        synchronized (vm.images) {
            vm.images.put(arg1, arg2);
        }
        vm.post(arg2);
    }

    /** The page image made for each cloud file. */
    public final java.util.Map<LPCloudFileModel, LPDocumentImageModel> images = new java.util.HashMap<>();
}
