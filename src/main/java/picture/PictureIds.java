package picture;

import com.ralnotro.student.R;

/** View-tag keys of the picture selector: the album title keeps its item count and index here. */
public final class PictureIds {
    public static final int view_count_tag = R.id.view_count_tag;
    public static final int view_index_tag = R.id.view_index_tag;

    private PictureIds() {
    }
}
