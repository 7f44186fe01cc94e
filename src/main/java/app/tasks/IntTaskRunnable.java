package app.tasks;

import app.material.MaterialDownloader;
import app.material.MaterialItem;

/**
 * Posted on the main thread while a material downloads (kind 1): stores the item's progress
 * under its id and tells the listeners to refresh.
 */
public final class IntTaskRunnable implements Runnable {
    public final MaterialDownloader downloader;
    public final MaterialItem item;
    public final int value;
    public final int kind;

    public IntTaskRunnable(MaterialDownloader downloader, MaterialItem item, int value, int kind) {
        this.downloader = downloader;
        this.item = item;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Keys are boxed Long ids, as the result task removes them.
        downloader.requestMap.put(Long.valueOf(item.id), Integer.valueOf(value));
        downloader.notifyListeners(null);
    }
}
