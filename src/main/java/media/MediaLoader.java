package media;

import java.util.List;

/**
 * Loads local media page by page for the picture preview; results come back through Callback.
 */
public final class MediaLoader {

    private MediaLoader() {
    }

    /** Receives one loaded page of media, and whether more pages follow. */
    public interface Callback {
        void onDataLoaded(List list, boolean hasMore);
    }
}
