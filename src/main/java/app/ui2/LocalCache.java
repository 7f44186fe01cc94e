/*
 * Keeps small strings and Java-serialized objects as files in a named folder under the app cache
 * directory, one file per key named after the key's hashCode. Instances are shared per absolute
 * folder path through a synchronized static map. Each instance owns a CacheManager, which does the
 * file work under its own lock and tracks last-use times and a running byte total. A null value on
 * put removes the key; reads return null for a missing, unreadable or undeserializable entry.
 */
package app.ui2;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A small file cache: one file per key under the app's cache folder, holding strings or
 * serialized objects. One instance per folder name.
 */
public final class LocalCache {
    private static final Map<String, LocalCache> INSTANCES = new HashMap<>();

    public final CacheManager manager;

    private LocalCache(File cacheDir) {
        this.manager = new CacheManager(cacheDir);
    }

    public static LocalCache get(Context context) {
        return get(context, "ACache");
    }

    public static synchronized LocalCache get(Context context, String name) {
        // Resolving through the application context's cache dir means that callers passing the
        // same name get the same folder, and so the same instance, whichever context they hold.
        File dir = new File(context.getApplicationContext().getCacheDir(), name);
        String key = dir.getAbsolutePath();
        LocalCache cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new LocalCache(dir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    public static LocalCache getInstance(Context context) {
        return get(context);
    }

    public static LocalCache from(Context context) {
        return get(context);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public String get(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        manager.write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    /** The stored text, or null when nothing is stored under the key. */
    public String getString(String key) {
        byte[] data = manager.read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public void putObject(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // If serialization fails, for instance through NotSerializableException, the previous
        // entry is removed. A later read then returns null rather than the older object.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            remove(key);
            return;
        }
        manager.write(key, bytes.toByteArray());
    }

    /** The stored object, or null when nothing (readable) is stored under the key. */
    public Object getObject(String key) {
        byte[] data = manager.read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return manager.remove(key);
    }

    /** The prefix put before a seller id when it is cached. */
    public static final class SellerIdPrefix {
        /**
         * A mutable static shared across the process. It starts empty, and both accessors return
         * its current value.
         */
        public static String prefix = "";

        private SellerIdPrefix() {
        }

        public static String value() {
            return prefix;
        }

        public static String getPrefix() {
            return prefix;
        }
    }

    /** The files of one cache folder, with an index of their last-use times and total size. */
    public static final class CacheManager {
        public final File cacheDir;
        /**
         * Maps each cache file to its last write or read time in milliseconds. When the folder is
         * opened, each file is seeded with its lastModified time.
         */
        public final Map<File, Long> entries = Collections.synchronizedMap(new HashMap<File, Long>());
        public final AtomicLong cacheSize = new AtomicLong();

        CacheManager(File cacheDir) {
            this.cacheDir = cacheDir;
            cacheDir.mkdirs();
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    entries.put(f, f.lastModified());
                    cacheSize.addAndGet(f.length());
                }
            }
        }

        File fileOf(String key) {
            // Files are named by the decimal String.hashCode of the key, so distinct keys with
            // equal hash codes resolve to the same file.
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }

        synchronized void write(String key, byte[] data) {
            cacheDir.mkdirs();
            File file = fileOf(key);
            // The old length is taken before writing so that cacheSize changes by the difference.
            // Example: replacing a 300-byte entry with 120 bytes subtracts 180.
            long old = file.exists() ? file.length() : 0;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                // When the write fails, the index and the size total are left as they were.
                return;
            }
            entries.put(file, System.currentTimeMillis());
            cacheSize.addAndGet(file.length() - old);
        }

        synchronized byte[] read(String key) {
            File file = fileOf(key);
            if (!file.exists()) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                // A successful read refreshes the entry's use time, just as a write does.
                entries.put(file, System.currentTimeMillis());
                return out.toByteArray();
            } catch (IOException e) {
                return null;
            }
        }

        synchronized boolean remove(String key) {
            File file = fileOf(key);
            if (!file.exists()) {
                return false;
            }
            long len = file.length();
            // The length is read before the delete, since it is gone afterwards. The index and the
            // size total change only when the delete succeeded.
            boolean deleted = file.delete();
            if (deleted) {
                entries.remove(file);
                cacheSize.addAndGet(-len);
            }
            return deleted;
        }
    }
}
