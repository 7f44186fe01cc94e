/*
 * Receives the loaded QR bitmap for the join screen, sets it on ivQRcode, and keeps it in qrBitmap
 * so the image stays available after loading.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

public final class JoinWeChatQrCallback extends h8.h_2<Bitmap> {
    public final JoinWeChatActivity activity;

    public JoinWeChatQrCallback(JoinWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        JoinWeChatActivity activity = this.activity;
        activity.ivQRcode.setImageBitmap(bitmap);
        activity.qrBitmap = bitmap;
    }
}
