/*
 * Receives a loaded Bitmap for the invite screen, shows it in the avatar view, keeps it on the
 * activity and then hands the activity to its static postDelayedTask.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

/**
 * 头像加载回调
 */
public final class AvatarLoadCallback extends h8.h_2<Bitmap> {
    public final InvitFriendsForMoneyActivity activity;
    public AvatarLoadCallback(InvitFriendsForMoneyActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void a(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        final InvitFriendsForMoneyActivity target = this.activity;
        target.ivTouxiang.setImageBitmap(bitmap);
        target.avatarBitmap = bitmap;
        InvitFriendsForMoneyActivity.postDelayedTask(target);
    }
}
