package fetch;

import com.bumptech.glide.Priority;

/**
 * Loads the data of one model (an image's bytes as a stream ...). loadData runs on a background
 * thread; cleanup releases what it opened; getId identifies the data for caching.
 */
public interface DataFetcher<T> {
    T loadData(Priority priority) throws Exception;

    void cleanup();

    String getId();

    void cancel();
}
