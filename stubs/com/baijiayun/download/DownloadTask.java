// Stand-in for the vendor SDK class com.baijiayun.download.DownloadTask (no registry serves it):
// fetches the model's url (and then its nextModel's) into targetFolder/targetName over OkHttp.
package com.baijiayun.download;

import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.network.HttpException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final DownloadManager manager;
    private final DownloadModel videoDownloadInfo;
    private volatile TaskStatus taskStatus = TaskStatus.New;
    private volatile DownloadListener listener;
    private volatile long totalLength;
    private volatile long downloadedLength;
    private volatile long speed;
    private volatile Thread worker;
    /** What a stop request asks for: Pause or Cancel; null while no stop is requested. */
    private volatile TaskStatus stopRequest;

    DownloadTask(DownloadManager manager, DownloadModel model) {
        this.manager = manager;
        this.videoDownloadInfo = model;
        for (DownloadModel m = model; m != null; m = m.nextModel) {
            totalLength += m.totalLength;
            downloadedLength += fileOf(m) == null ? 0 : fileOf(m).length();
        }
        if (totalLength > 0 && downloadedLength >= totalLength) {
            taskStatus = TaskStatus.Finish;
        } else if (downloadedLength > 0) {
            taskStatus = TaskStatus.Pause;
        }
    }

    public DownloadModel getVideoDownloadInfo() {
        return videoDownloadInfo;
    }

    /** The model of the room's signal file that follows the video, if any. */
    public DownloadModel getSignalDownloadInfo() {
        return videoDownloadInfo.nextModel;
    }

    public TaskStatus getTaskStatus() {
        return taskStatus;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    /** Bytes per second over the last progress interval. */
    public long getSpeed() {
        return speed;
    }

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public DownloadListener getDownloadListener() {
        return listener;
    }

    /** Starts or resumes the transfer on a worker thread; does nothing while it runs or once finished. */
    public synchronized void start() {
        if (worker != null || taskStatus == TaskStatus.Finish) {
            return;
        }
        stopRequest = null;
        taskStatus = TaskStatus.Downloading;
        DownloadListener l = listener;
        if (l != null) {
            l.onStarted(this);
        }
        Thread t = new Thread(this::run, "download-" + videoDownloadInfo.getKey());
        worker = t;
        t.start();
    }

    public synchronized void pause() {
        if (worker != null) {
            stopRequest = TaskStatus.Pause;
            return;
        }
        if (taskStatus != TaskStatus.Finish) {
            taskStatus = TaskStatus.Pause;
            DownloadListener l = listener;
            if (l != null) {
                l.onPaused(this);
            }
        }
    }

    /** Stops the transfer, deletes its files and drops the task from the manager. */
    public void cancel() {
        Thread t;
        synchronized (this) {
            stopRequest = TaskStatus.Cancel;
            t = worker;
        }
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        taskStatus = TaskStatus.Cancel;
        deleteFiles();
        manager.removeTask(this);
        DownloadListener l = listener;
        if (l != null) {
            l.onDeleted(this);
        }
    }

    /** Deletes the downloaded files of the video and of its following models, and drops the task from the manager. */
    public void deleteFiles() {
        for (DownloadModel m = videoDownloadInfo; m != null; m = m.nextModel) {
            File f = fileOf(m);
            if (f != null && f.exists()) {
                f.delete();
            }
        }
        downloadedLength = 0;
        manager.removeTask(this);
    }

    static File fileOf(DownloadModel m) {
        if (m.targetFolder == null || m.targetName == null) {
            return null;
        }
        return new File(m.targetFolder, m.targetName);
    }

    private void run() {
        try {
            long done = 0;
            for (DownloadModel m = videoDownloadInfo; m != null; m = m.nextModel) {
                done = fetch(m, done);
                if (stopRequest != null) {
                    break;
                }
            }
            finishRun(null);
        } catch (HttpException e) {
            finishRun(e);
        }
    }

    private void finishRun(HttpException error) {
        DownloadListener l = listener;
        synchronized (this) {
            worker = null;
        }
        speed = 0;
        if (error != null) {
            taskStatus = TaskStatus.Error;
            manager.save();
            if (l != null) {
                l.onError(this, error);
            }
        } else if (stopRequest == TaskStatus.Pause) {
            taskStatus = TaskStatus.Pause;
            manager.save();
            if (l != null) {
                l.onPaused(this);
            }
        } else if (stopRequest == null) {
            taskStatus = TaskStatus.Finish;
            manager.save();
            if (l != null) {
                l.onFinish(this);
            }
        }
    }

    /** Where the recordings are fetched from: {videoId}.mp4, or room{roomId}.mp4 and its signal room{roomId}.txt. */
    static final String RECORDINGS = "https://files.example/App/vod/";

    /** Downloads one model, resuming from the bytes already on disk; returns the bytes done so far. */
    private long fetch(DownloadModel m, long before) throws HttpException {
        if ((m.url == null || m.url.isEmpty()) && (m.videoId > 0 || m.roomId > 0)) {
            // the vendor's servers answer where a video's or a playback room's files are; here
            // they are the recordings the backend stand-in serves
            m.url = RECORDINGS + (m.videoId > 0 ? String.valueOf(m.videoId) : "room" + m.roomId)
                    + (m.fileType == com.baijiayun.download.constant.FileType.SIGNAL ? ".txt" : ".mp4");
        }
        if (m.url == null || m.url.isEmpty()) {
            throw new HttpException(-1, "no url to download for " + m.getKey());
        }
        File file = fileOf(m);
        if (file == null) {
            throw new HttpException(-1, "no target file for " + m.getKey());
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new HttpException(-1, "cannot create " + dir);
        }
        long have = file.exists() ? file.length() : 0;
        if (m.totalLength > 0 && have >= m.totalLength) {
            return before + have;
        }
        Request.Builder rb = new Request.Builder().url(m.url);
        if (have > 0) {
            rb.header("Range", "bytes=" + have + "-");
        }
        try (Response response = CLIENT.newCall(rb.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new HttpException(response.code(), "empty body");
            }
            boolean partial = response.code() == 206;
            if (!partial) {
                have = 0;
            }
            long length = body.contentLength();
            if (length >= 0) {
                long total = have + length;
                totalLength += total - m.totalLength;
                m.totalLength = total;
            }
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(have);
                out.seek(have);
                byte[] buf = new byte[16 * 1024];
                long lastTime = System.currentTimeMillis();
                long lastBytes = have;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    have += n;
                    downloadedLength = before + have;
                    m.downloadLength = have;
                    long now = System.currentTimeMillis();
                    if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                        speed = (have - lastBytes) * 1000 / (now - lastTime);
                        lastTime = now;
                        lastBytes = have;
                        DownloadListener l = listener;
                        if (l != null) {
                            l.onProgress(this);
                        }
                    }
                    if (stopRequest != null) {
                        break;
                    }
                }
            }
            if (m.totalLength <= 0) {
                m.totalLength = have;
                totalLength += have;
            }
            DownloadListener l = listener;
            if (l != null) {
                l.onProgress(this);
            }
            return before + have;
        } catch (IOException e) {
            throw new HttpException(-1, String.valueOf(e.getMessage()));
        }
    }
}
