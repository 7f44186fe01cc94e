/*
 * Fetcher for a Uri read through the content resolver. loadData opens the stream and keeps it, and
 * cleanup later closes it. The Uri's text serves as the cache id. Because cancel does nothing, an
 * open that has started runs to its end.
 */
package fetch;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a content, file or resource Uri through the content resolver. */
public final class UriStreamFetcher implements DataFetcher<InputStream> {
    public final Context context;
    public final Uri uri;
    private InputStream stream;

    public UriStreamFetcher(Context context, Uri uri) {
        // The application context is stored in place of the one passed in, so a fetcher held
        // during a background load does not keep a screen alive.
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        stream = context.getContentResolver().openInputStream(uri);
        // If the resolver returns no stream, a FileNotFoundException is thrown instead, so
        // loadData either returns a stream or throws.
        if (stream == null) {
            throw new FileNotFoundException("no stream for " + uri);
        }
        return stream;
    }

    @Override
    public void cleanup() {
        // The null check lets cleanup run before loadData, or run twice, without failing. A failed
        // close is ignored.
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
        return uri.toString();
    }

    @Override
    public void cancel() {
    }
}
