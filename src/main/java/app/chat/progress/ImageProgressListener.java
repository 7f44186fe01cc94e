/*
 * Adapts a progress callback to a static call on the browse adapter. That call gets the view
 * holder and message captured at construction, together with each progress value as it arrives.
 */
package app.chat.progress;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.imagevideobrowse.ImageVideoBrowseAdapter;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter;

public final class ImageProgressListener implements ProgressPresenter.ProgressListener {
    public final ImageVideoBrowseAdapter.ViewHolder viewHolder;
    public final TUIMessageBean message;

    public ImageProgressListener(ImageVideoBrowseAdapter.ViewHolder viewHolder, TUIMessageBean message) {
        this.viewHolder = viewHolder;
        this.message = message;
    }

    @Override
    public void onProgress(int progress) {
        ImageVideoBrowseAdapter.a(viewHolder, message, progress);
    }
}
