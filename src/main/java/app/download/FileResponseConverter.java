/*
 * Saves an OkHttp Response body to disk and returns the written File. convert resolves a directory
 * (destDir, else external storage plus DOWNLOAD_DIR) and a name (fileName, else
 * Content-Disposition, else the URL, else a timestamp), stores both in the fields, then copies the
 * body in chunks of up to 8192 bytes. With callback set, each chunk updates an OkGo Progress whose
 * Action posts a ProgressCallbackRunnable to HttpManager's handler.
 */
package app.download;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import app.callback.ProgressListener;
import util.LogUtil2;
import app.logging.LogHelper;
import app.util.IoUtils;
import net.jalvovia.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileResponseConverter implements ResponseConverter<File> {
    public static final String DOWNLOAD_DIR;

    /**
     * convert overwrites destDir and fileName when they are empty, so a reused instance keeps the
     * first directory and name it derived.
     */
    public String destDir;
    public String fileName;
    public ProgressListener<File> callback;

    static {
        StringBuilder builder = new StringBuilder();
        String fileSeparator = File.separator;
        DOWNLOAD_DIR = LogHelper.appendAll(builder, fileSeparator, "download", fileSeparator);
    }

    public FileResponseConverter(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    @Override
    public final File convert(Response resp) throws Throwable {
        ResponseBody body;
        Progress progress;
        String url = resp.request().url().toString();
        if (TextUtils.isEmpty(destDir)) {
            destDir = Environment.getExternalStorageDirectory() + DOWNLOAD_DIR;
        }
        if (TextUtils.isEmpty(fileName)) {
            String name;
            String header = resp.header("Content-Disposition");
            if (header != null) {
                // With quotes stripped, attachment; filename="a.pdf" yields a.pdf, because the
                // name is everything after the key to the end of the header.
                String contentDisposition = header.replaceAll("\"", "");
                String key = "filename=";
                int index = contentDisposition.indexOf(key);
                if (index != -1) {
                    name = contentDisposition.substring(index + key.length(),
                            contentDisposition.length());
                } else {
                    // Tried only when filename= is absent; filename*=UTF-8''a%20b.txt loses its
                    // charset prefix here, and the escape is decoded further down.
                    String key2 = "filename*=";
                    int index2 = contentDisposition.indexOf(key2);
                    if (index2 != -1) {
                        name = contentDisposition.substring(index2 + key2.length(),
                                contentDisposition.length());
                        if (name.startsWith("UTF-8''")) {
                            name = name.substring("UTF-8''".length(), name.length());
                        }
                    } else {
                        name = null;
                    }
                }
            } else {
                name = null;
            }
            // Fall back to the URL: the part before the query string, else the last path segment
            fromUrl:
            if (TextUtils.isEmpty(name)) {
                String[] split = url.split("/");
                for (String value : split) {
                    if (value.contains("?")) {
                        int index3 = value.indexOf("?");
                        if (index3 != -1) {
                            name = value.substring(0, index3);
                            break fromUrl;
                        }
                    }
                }
                if (split.length > 0) {
                    name = split[split.length - 1];
                } else {
                    name = null;
                }
            }
            if (TextUtils.isEmpty(name)) {
                name = "unknownfile_" + System.currentTimeMillis();
            }
            try {
                // URLDecoder also turns + into a space; a malformed escape throws
                // IllegalArgumentException, which is logged and leaves the name as it was.
                name = URLDecoder.decode(name, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                LogUtil2.logException(e);
            }
            // Keeps what follows the last / or \, so a decoded ../x.txt becomes x.txt; with
            // neither separator the index is -1 and the whole name stays.
            name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
            // These would name the directory itself or its parent rather than a file inside it.
            if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
                name = "unknownfile_" + System.currentTimeMillis();
            }
            fileName = name;
        }
        File file = new File(destDir);
        // A plain file occupying the destDir path is deleted so the directory can be made in its
        // place.
        if (file.exists()) {
            if (!file.isDirectory()) {
                file.delete();
                file.mkdirs();
            }
        } else {
            file.mkdirs();
        }
        File file2 = new File(file, fileName);
        // Runs before the body is checked, so an existing file of that name is removed even when
        // null is returned.
        IoUtils.deleteRecursively(file2);
        byte[] bArr = new byte[8192];
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            body = resp.body();
            if (body == null) {
                return null;
            }
            inputStream = body.byteStream();
            progress = new Progress();
            progress.totalSize = body.contentLength();
            progress.fileName = fileName;
            progress.filePath = file2.getAbsolutePath();
            progress.status = 2;
            progress.url = url;
            progress.tag = url;
            outputStream = new FileOutputStream(file2);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
                if (callback != null) {
                    // changeProgress gets this chunk's byte count; its Action wraps the Progress
                    // in a runnable posted to HttpManager's handler, where callback.onProgress is
                    // called.
                    Progress.changeProgress(progress, read, new Progress.Action() {
                        @Override
                        public final void call(Progress progress) {
                            Runnable callbackRunnable =
                                    new ProgressCallbackRunnable(FileResponseConverter.this, progress);

                            HttpManager.InstanceHolder.instance.mainHandler.post(callbackRunnable);
                        }
                    });
                }
            }
            outputStream.flush();
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            return file2;
        } catch (Throwable th) {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
            throw th;
        }
    }
}
