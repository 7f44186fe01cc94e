/*
 * Receives the loaded invitation background bitmap, shows it in ivBg, keeps it in bgBitmap and
 * then calls the activity's postDelayedTask.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

import image.BitmapCallback;

public final class InvitFriendsBitmapCallback extends BitmapCallback<Bitmap> {
    public final InvitFriendsForMoneyActivity activity;

    public InvitFriendsBitmapCallback(InvitFriendsForMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        Bitmap avatarBitmap = bitmap;
        InvitFriendsForMoneyActivity invitFriendsForMoneyActivity = this.activity;
        invitFriendsForMoneyActivity.ivBg.setImageBitmap(avatarBitmap);
        // The bitmap is kept on the activity as well as shown, so code that runs later can reuse
        // it without reloading.
        invitFriendsForMoneyActivity.bgBitmap = avatarBitmap;

        // postDelayedTask is called only after bgBitmap is assigned, so any work it schedules can
        // read the stored bitmap.
        InvitFriendsForMoneyActivity.postDelayedTask(invitFriendsForMoneyActivity);
    }
}
