/*
 * Receives a loaded bitmap, shows it in ivQRcode and keeps the same bitmap in the activity's
 * backgroundBitmap field.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

public final class QrCodeBitmapCallback extends h8.h_2<Bitmap> {
    public final RecommendActivity activity;

    public QrCodeBitmapCallback(RecommendActivity recommendActivity) {
        this.activity = recommendActivity;
    }

    @Override
    public final void a(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.ivQRcode.setImageBitmap(bitmap);
        this.activity.backgroundBitmap = bitmap;
    }
}
