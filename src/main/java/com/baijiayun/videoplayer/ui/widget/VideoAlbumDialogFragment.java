package com.baijiayun.videoplayer.ui.widget;

public class VideoAlbumDialogFragment extends androidx.fragment.app.DialogFragment {
    public interface OnAlbumItemClickListener {
        /** The album item at this index was tapped. */
        void onAlbumItemClick(int p0);
    }
}
