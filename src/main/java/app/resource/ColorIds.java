package app.resource;

import com.ralnotro.student.R;

/** Colour resource ids of the course hierarchy view (the values of the app's R). */
public final class ColorIds {
    public static final int chv_chapter_background = R.color.chv_chapter_background;
    public static final int chv_chapter_index_collapsed_text = R.color.chv_chapter_index_collapsed_text;
    public static final int chv_red = R.color.chv_red;
    public static final int chv_white = R.color.chv_white;

    private ColorIds() {
    }
}
