package app.listener3;

import com.ralnotro.student.R;

/** Animation resource ids of the picture selector's screen changes (the app's R). */
public final class PictureAnimRes {
    public static final int picture_anim_fade_in = R.anim.picture_anim_fade_in;

    private PictureAnimRes() {
    }
}
