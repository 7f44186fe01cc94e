// Stand-in for PictureSelector 2.x's image-load listener of a preview page (binary name
// PictureExternalPreviewActivity$b_2$a): this$1 = the page adapter, whose activity shows and hides
// the loading dialog while the page's image loads.
package com.luck.picture.lib;

import com.luck.picture.lib.listener.PreviewLoadCallback;

public class PictureExternalPreviewActivity$b_2$a implements PreviewLoadCallback {
    public final PictureExternalPreviewActivity.b_2 this$1;

    public PictureExternalPreviewActivity$b_2$a(PictureExternalPreviewActivity.b_2 adapter) {
        this.this$1 = adapter;
    }

    @Override
    public void onLoadStarted() {
        this$1.this$0.L();
    }

    @Override
    public void onLoadFinished() {
        this$1.this$0.B();
    }
}
