/*
 * Fetcher that downloads a URL and follows redirects itself. loadData opens one connection per
 * hop. It returns the body stream on a 2xx code and throws on any other non-3xx code. On a 3xx it
 * resolves the Location header against the current address and loops. cleanup closes the stream
 * and disconnects, and cancel sets a flag that is checked after each connect.
 */
package fetch;

import com.bumptech.glide.Priority;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL (following up to 5 redirects). The model is a URL model whose toString() is the
 * address.
 */
public final class UrlStreamFetcher implements DataFetcher<InputStream> {
    private static final int MAX_REDIRECTS = 5;

    public final Object url;
    private HttpURLConnection connection;
    private InputStream stream;
    /**
     * volatile, so that a cancel called from another thread is seen by the thread running
     * loadData.
     */
    private volatile boolean cancelled;

    public UrlStreamFetcher(Object url) {
        this.url = url;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        URL address = new URL(String.valueOf(url));
        // The loop makes at most 6 requests: the first one plus up to 5 redirects. If the sixth
        // response is still a 3xx, the loop ends and the exception below is thrown.
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            connection = (HttpURLConnection) address.openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // The loop handles redirects instead of HttpURLConnection, so each hop is counted and
            // its connection released.
            connection.setInstanceFollowRedirects(false);
            connection.connect();
            // A cancelled load returns null rather than throwing. The open connection stays in the
            // field for cleanup to disconnect.
            if (cancelled) {
                return null;
            }
            int status = connection.getResponseCode();
            // Integer division gives the status class: for example, 204 / 100 = 2 and 302 / 100 =
            // 3.
            if (status / 100 == 2) {
                stream = connection.getInputStream();
                return stream;
            }
            if (status / 100 != 3) {
                throw new IOException("Request failed " + status + ": " + connection.getResponseMessage());
            }
            String location = connection.getHeaderField("Location");
            if (location == null || location.isEmpty()) {
                throw new IOException("Received empty or null redirect url");
            }
            // Resolving against the current address keeps the scheme and host for a relative
            // Location such as /img.png.
            address = new URL(address, location);
            // The redirect response is disconnected before the next hop opens a new connection
            // into the same field.
            cleanup();
        }
        throw new IOException("Too many (> " + MAX_REDIRECTS + ") redirects!");
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
            stream = null;
        }
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public String getId() {
        return String.valueOf(url);
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
