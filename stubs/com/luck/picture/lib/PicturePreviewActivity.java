// Stand-in for PictureSelector 2.x PicturePreviewActivity: the same pager preview of selected media
// (a = config, j = more pages to load, A = the paged media adapter, U = go on to the next page).
package com.luck.picture.lib;

import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;

public class PicturePreviewActivity extends PictureExternalPreviewActivity {
    /** request code of the storage permission */
    public static int O = 1;

    /** more pages to load */
    public boolean j = true;
    /** the paged media */
    public PictureSimpleFragmentAdapter A;
    /** the page last asked for */
    public int page = 1;

    /** Goes on to the next page while there are more. */
    @Override
    public void U() {
        if (j) {
            page++;
        }
    }
}
