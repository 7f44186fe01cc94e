/*
 * Handles three kinds of tap on the live activity, chosen by actionId. 0 jumps the chat list to
 * its newest message, 1 sends the stored lottery command, and any other value asks to speak with
 * audio.
 */
package app.telrezo;

import android.view.View;

import com.baijiayun.livecore.context.LiveRoom;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;

import activityutil.ActivityHelper;
import compat.ResourceHolder;

public final class LivingClickListener implements View.OnClickListener {
    public final int actionId;
    public final BJNewLivingActivity activity;

    public LivingClickListener(BJNewLivingActivity bJNewLivingActivity, int i) {
        this.actionId = i;
        this.activity = bJNewLivingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        BJNewLivingActivity bJNewLivingActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = BJNewLivingActivity.DEFAULT_INDEX;
                bJNewLivingActivity.newMessageIcon.setVisibility(View.GONE);
                bJNewLivingActivity.updateGoodsCartMargin();
                // After hiding the new-message icon and updating the goods-cart margin, scrolls to
                // the adapter's last position.
                bJNewLivingActivity.messageList.smoothScrollToPosition(bJNewLivingActivity.chatAdapter.getItemCount() - 1);
                return;
            case 1:
                LiveRoom liveRoom = bJNewLivingActivity.liveRoom;
                // With no live room the tap does nothing. Otherwise the command goes out as a chat
                // message, a lottery request is sent with the current user's number, and the
                // command layout is hidden.
                if (liveRoom != null) {
                    liveRoom.getChatVM().sendMessage(bJNewLivingActivity.lotteryCommand);
                    bJNewLivingActivity.liveRoom.getToolBoxVM().requestCommandLottery(bJNewLivingActivity.liveRoom.getCurrentUser().getNumber());
                    bJNewLivingActivity.lotteryCommandLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                int i3 = BJNewLivingActivity.DEFAULT_INDEX;
                boolean audioGranted = true;
                // Without microphone permission it asks for it with request code 2 and stops. Only
                // a granted permission sends the speak invite with 1 and starts publishing.
                if (ResourceHolder.checkSelfPermission(bJNewLivingActivity, "android.permission.RECORD_AUDIO") != 0) {
                    ActivityHelper.requestPermissions(2, bJNewLivingActivity, new String[]{"android.permission.RECORD_AUDIO"});
                    audioGranted = false;
                }
                if (audioGranted) {
                    bJNewLivingActivity.liveRoom.getSpeakQueueVM().sendSpeakInvite(1);
                    bJNewLivingActivity.startPublishing(true);
                    return;
                }
                return;
        }
    }
}
