package com.baijiayun.videoplayer.ui.widget;

public class VideoAlbumDialogFragment extends androidx.fragment.app.DialogFragment {
    public interface OnAlbumItemClickListener {
        void onAlbumItemClick(int p0);
        void accept(java.lang.Object p0);
        boolean test(java.lang.Object p0);
        void f(app.model.page.i_2 p0);
        void init(java.util.List p0);
    }
}
