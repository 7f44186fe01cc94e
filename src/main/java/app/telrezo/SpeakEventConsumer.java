/*
 * Consumer of live room events; the type fixed at construction decides how the argument is cast
 * and used. Type 0 takes an Integer, marks the teacher on class, leaves the room and shows a
 * toast. Type 1 takes a Boolean publishing flag and refreshes goods cart visibility. Any other
 * type takes a speak invite model and shows or dismisses the invite dialog.
 */
package app.telrezo;

import android.app.Dialog;

import app.dialog.InviteStageDialog;
import com.baijiayun.livecore.models.LPSpeakInviteModel;
import com.ralnotro.student.BJVideo.BJNewLivingActivity;
import app.contact.functional.DataConsumer;
import toast.ToastUtils;

public final class SpeakEventConsumer implements DataConsumer {
	public final int type;
	public final BJNewLivingActivity activity;

	public SpeakEventConsumer(BJNewLivingActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

    @Override
    public final void accept(Object param1) {
        BJNewLivingActivity newLivingActivity = this.activity;
        switch (this.type) {
            case 0: {
                Integer data = (Integer) param1;
                newLivingActivity.teacherOnClass = true;
                newLivingActivity.leaveRoom();
                ToastUtils.show("老师上课啦！");
                break;
            }
            case 1: {
                Boolean data2 = (Boolean) param1;
                int defaultIndex = BJNewLivingActivity.DEFAULT_INDEX;
                // Unboxing the Boolean means a null argument throws here.
                newLivingActivity.publishing = data2;
                newLivingActivity.updateGoodsCartVisibility();
                break;
            }
            default: {
                // The current user's id is the receiver of equals below, so it must be non-null; a
                // null recipient just fails the match.
                LPSpeakInviteModel inviteModel = (LPSpeakInviteModel) param1;

                // Only react to invitations addressed to the current user
                if (newLivingActivity.liveRoom.getCurrentUser().getUserId().equals(inviteModel.to)) {
                    if (inviteModel.invite == 1) {
                        // Invite 1 builds a new dialog kept in dataHolder. Its confirm button
                        // sends speak invite 0, and its video button runs ActionClickListener's
                        // permission check before sending invite 1 and publishing.
                        InviteStageDialog inviteDialog = new InviteStageDialog(newLivingActivity);
                        newLivingActivity.dataHolder = inviteDialog;
                        inviteDialog.onConfirmClickListener = new PopupClickListener(newLivingActivity, 1);
                        inviteDialog.onAudioClickListener = new LivingClickListener(newLivingActivity, 2);
                        inviteDialog.onVideoClickListener = new ActionClickListener(newLivingActivity, 2);
                        inviteDialog.show();
                    } else {
                        // Any other invite value closes the stored dialog if one is showing.
                        Dialog dialog = newLivingActivity.dataHolder;
                        if (dialog != null && dialog.isShowing()) {
                            newLivingActivity.dataHolder.dismiss();
                        }
                    }
                }
                break;
            }
        }
    }
}
