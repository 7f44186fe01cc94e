package app.resource;

import com.ralnotro.student.R;

/** Drawable resource ids of the course hierarchy view (the values of the app's R). */
public final class DrawableIds {
    public static final int bg_chv_chapter_index = R.drawable.bg_chv_chapter_index;
    public static final int bg_chv_chapter_index_collapsed = R.drawable.bg_chv_chapter_index_collapsed;

    private DrawableIds() {
    }
}
