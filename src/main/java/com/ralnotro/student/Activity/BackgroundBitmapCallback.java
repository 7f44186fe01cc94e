/*
 * Receives a loaded bitmap, shows it in the activity's ivBg image view and keeps the same bitmap
 * in the activity's avatarBitmap field.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

public final class BackgroundBitmapCallback extends h8.h_2<Bitmap> {
    public final RecommendActivity activity;

    public BackgroundBitmapCallback(RecommendActivity recommendActivity) {
        this.activity = recommendActivity;
    }

    @Override
    public final void a(Object obj) {
        // The delivered object is cast to Bitmap, so any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        this.activity.ivBg.setImageBitmap(bitmap);
        this.activity.avatarBitmap = bitmap;
    }
}
