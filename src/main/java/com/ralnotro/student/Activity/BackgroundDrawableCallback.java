package com.ralnotro.student.Activity;

import android.graphics.drawable.Drawable;

/**
 * Puts the loaded dialog background of the mid-festival screen behind its content.
 */
public final class BackgroundDrawableCallback extends h8.h_2<Drawable> {
    public final MidFestivalActivity activity;

    public BackgroundDrawableCallback(MidFestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object resource) {
        activity.rlBg.setBackground((Drawable) resource);
    }
}
