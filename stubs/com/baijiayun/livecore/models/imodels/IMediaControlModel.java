// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): members the app calls.
package com.baijiayun.livecore.models.imodels;

public interface IMediaControlModel {

    // GEN LiveEventHandler.java:146 if (bJNewLivingActivity.inLiveStage && !bJNewLivingActivity.isFinishing() && !bJNewLivingActivity.isDestroyed() && (!iMe
    boolean isApplyAgreed();

    // GEN LiveEventHandler.java:146 if (bJNewLivingActivity.inLiveStage && !bJNewLivingActivity.isFinishing() && !bJNewLivingActivity.isDestroyed() && (!iMe
    boolean isVideoOn();

    // GEN LiveEventHandler.java:146 if (bJNewLivingActivity.inLiveStage && !bJNewLivingActivity.isFinishing() && !bJNewLivingActivity.isDestroyed() && (!iMe
    boolean isAudioOn();

    // GEN TODO-RET LivingStateConsumer.java:205 if (iMediaControlModel.getUser().getUserId().equals(
    Object getUser();
}
