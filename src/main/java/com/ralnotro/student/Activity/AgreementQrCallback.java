package com.ralnotro.student.Activity;

import android.graphics.Bitmap;

/**
 * Receives the loaded QR bitmap, shows it in ivQc, and keeps it in the activity's qrBitmap field
 * so the same image stays available after loading.
 */
public final class AgreementQrCallback extends h8.h_2<Bitmap> {
    public final AgreementRevisited2Activity activity;

    public AgreementQrCallback(AgreementRevisited2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        AgreementRevisited2Activity activity = this.activity;
        activity.ivQc.setImageBitmap(bitmap);
        activity.qrBitmap = bitmap;
    }
}
