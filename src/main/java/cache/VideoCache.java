package cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads short videos into the app's cache folder so that a video already fetched plays from
 * the local file. One preload task (CacheEntry) per address is kept in entries; a task marked
 * cancelled stops at its next read and leaves no partial file behind.
 */
public final class VideoCache {

    private static volatile VideoCache instance;

    /** Preload tasks by video address. */
    public final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();
    /** Gives the address a cached video is played from. */
    public final Proxy proxy;
    public final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private VideoCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
        proxy = new Proxy(this);
    }

    public static VideoCache getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCache.class) {
                if (instance == null) {
                    instance = new VideoCache(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The whole video of this address is in the cache. */
    public boolean isCached(String url) {
        return fileFor(url).isFile();
    }

    /**
     * Starts fetching the video of the row at position in the background, unless it is cached or
     * a task for it is already queued or running.
     */
    public void preload(int position, String url) {
        if (url == null || url.isEmpty() || isCached(url)) {
            return;
        }
        CacheEntry existing = entries.get(url);
        if (existing != null && !existing.cancelled) {
            return;
        }
        CacheEntry entry = new CacheEntry(this, url, position);
        entries.put(url, entry);
        executor.execute(entry);
    }

    /** The cache file of an address: its hash, keeping the address's file extension. */
    public File fileFor(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "";
        if (path != null && path.lastIndexOf('.') > 0) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + "_" + url.length() + extension);
    }

    /** Hands out the local address of a cached video, or the network address when none is cached. */
    public static final class Proxy {
        public final VideoCache cache;

        public Proxy(VideoCache cache) {
            this.cache = cache;
        }

        public String getProxyUrl(String url) {
            File file = cache.fileFor(url);
            return file.isFile() ? Uri.fromFile(file).toString() : url;
        }
    }

    /** The preload of one video address. */
    public static final class CacheEntry implements Runnable {
        public final VideoCache cache;
        public final String url;
        public final int position;
        /** The download has started and not yet ended. */
        public volatile boolean running;
        /** Asked to stop; a stopped task keeps no partial file. */
        public volatile boolean cancelled;

        public CacheEntry(VideoCache cache, String url, int position) {
            this.cache = cache;
            this.url = url;
            this.position = position;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            running = true;
            File target = cache.fileFor(url);
            File partial = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                if (!cache.cacheDir.isDirectory() && !cache.cacheDir.mkdirs()) {
                    return;
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (connection.getResponseCode() / 100 != 2) {
                    return;
                }
                boolean complete = false;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while (!cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    complete = !cancelled;
                }
                if (complete) {
                    partial.renameTo(target);
                }
            } catch (IOException e) {
                // A failed preload leaves the video to be streamed from the network.
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (partial.exists()) {
                    partial.delete();
                }
                running = false;
                cache.entries.remove(url, this);
            }
        }
    }
}
