// Stand-in for the live-class SDK (com.baijiayun.livecore.context): members the app calls.
package com.baijiayun.livecore.context;

public interface LiveRoom {

    // GEN LivingClickListener.java:40 liveRoom.getChatVM().sendMessage(bJNewLivingActivity.lotteryCommand);
    void getChatVM();

    // GEN TODO-RET ActionClickListener.java:61 dialog.setSelectedProduct(room != null && room.getLiveShowVM() != null ? activity.liveRoom.getLiveShowVM().getExplainPro
    Object getLiveShowVM();
}
