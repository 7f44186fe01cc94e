/*
 * Fetcher for one asset file. loadData opens the asset by its path and keeps the stream, and
 * cleanup closes that stream and drops it. The path also serves as the cache id. Because cancel
 * does nothing, an open that has started runs to its end.
 */
package fetch;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;

/** Opens a file of the app's assets. */
public final class AssetStreamFetcher implements DataFetcher<InputStream> {
    public final AssetManager assetManager;
    public final String assetPath;
    private InputStream stream;

    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        stream = assetManager.open(assetPath);
        return stream;
    }

    @Override
    public void cleanup() {
        // The null check lets cleanup run before loadData, or run twice, without failing. A failed
        // close is ignored and the field is still cleared.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            stream = null;
        }
    }

    @Override
    public String getId() {
        return assetPath;
    }

    @Override
    public void cancel() {
    }
}
