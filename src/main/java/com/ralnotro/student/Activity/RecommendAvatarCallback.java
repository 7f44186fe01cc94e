/*
 * Receives a loaded bitmap, shows it in the recommend screen's ivTouxiang view and keeps the same
 * Bitmap object in the activity's qrcodeBitmap field.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

import image.BitmapCallback;

public final class RecommendAvatarCallback extends BitmapCallback<Bitmap> {
    public final RecommendActivity recommendActivity;

    public RecommendAvatarCallback(RecommendActivity recommendActivity) {
        this.recommendActivity = recommendActivity;
    }

    @Override
    public final void onLoaded(Bitmap o) {
        Bitmap bitmap = o;
        this.recommendActivity.ivTouxiang.setImageBitmap(bitmap);
        this.recommendActivity.qrcodeBitmap = bitmap;
    }
}
