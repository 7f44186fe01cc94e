package picture.loader;

import app.net.PageResultListener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.util.List;

/**
 * Loads one page of an album off the main thread and hands it to the listener, with whether more
 * pages may follow (the page came back full).
 */
public class LoadPageTask extends PictureThreadUtils.SimpleTask<List<LocalMedia>> {
    public final MediaPageLoader loader;
    public final long bucketId;
    public final int limit;
    public final int page;
    public final int pageSize;
    public final PageResultListener listener;

    public LoadPageTask(MediaPageLoader loader, long bucketId, int limit, int page, int pageSize,
                        PageResultListener listener) {
        this.loader = loader;
        this.bucketId = bucketId;
        this.limit = limit;
        this.page = page;
        this.pageSize = pageSize;
        this.listener = listener;
    }

    @Override
    public List<LocalMedia> doInBackground() {
        return loader.loadPage(bucketId, page, limit, pageSize);
    }

    @Override
    public void onSuccess(List<LocalMedia> result) {
        if (listener != null) {
            listener.onDataLoaded(result, result.size() >= limit);
        }
    }
}
