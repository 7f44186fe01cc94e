/*
 * Receives the loaded QR bitmap, shows it in the activity's image view and keeps it on the
 * activity before starting the activity's delayed task.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

import image.BitmapCallback;

public final class InvitQrCodeCallback extends BitmapCallback<Bitmap> {
    public final InvitFriendsForMoneyActivity activity;

    public InvitQrCodeCallback(InvitFriendsForMoneyActivity invitFriendsForMoneyActivity) {
        activity = invitFriendsForMoneyActivity;
    }

    @Override
    public void onLoaded(Bitmap paramObject)
    {
        Bitmap bitmap = paramObject;
        activity.ivQRcode.setImageBitmap(bitmap);
        // The bitmap is stored before the delayed task is posted, so that task can read
        // qrCodeBitmap.
        activity.qrCodeBitmap = bitmap;
        InvitFriendsForMoneyActivity.postDelayedTask(activity);
    }
}
