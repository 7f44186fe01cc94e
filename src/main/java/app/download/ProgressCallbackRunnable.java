/*
 * Runnable posted from FileResponseConverter.convert that calls the converter's
 * callback.onProgress; the Progress passed to the constructor is not kept.
 */
package app.download;

import com.lzy.okgo.model.Progress;

public final class ProgressCallbackRunnable implements Runnable {
    public final FileResponseConverter converter;

    public ProgressCallbackRunnable(FileResponseConverter downloader, Progress progress) {
        this.converter = downloader;
    }

    @Override
    public final void run() {
        this.converter.callback.onProgress();
    }
}
