// Stand-in for the live-class SDK (com.baijiayun.livecore.models.imodels): members the app calls.
package com.baijiayun.livecore.models.imodels;

public interface IMediaModel {

    // GEN ModelMapper.java:39 return ((IMediaModel) anyConversion).getUser();
    Object getUser();

    // GEN TODO-RET LivingTapConsumer.java:142 boolean isActive = updatedMedia.isAudioOn()
    Object isAudioOn();

    // GEN TODO-RET LivingTapConsumer.java:143 || updatedMedia.isVideoOn()
    Object isVideoOn();

    // GEN LivingTapConsumer.java:144 || updatedMedia.isKeepAlive();
    boolean isKeepAlive();

    // GEN LivingDataConsumer.java:91 String mediaId = iMediaModel.getMediaId();
    boolean getMediaId();
}
