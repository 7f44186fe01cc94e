package app.reporting;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadListener;
import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.FileType;
import com.baijiayun.network.HttpException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;

/**
 * Course video downloads: adds tasks to the download manager, binds each task a listener that
 * reports its failures (and hands every event on to the screen's listener, if one is given),
 * starts tasks, and reports download errors with the task's details.
 */
public final class DownloadReporter {
    private static final String EVENT = "download_error";
    private static final String MODULE = "Download";

    /**
     * The tasks that have a reporting listener bound, with the screen listener it forwards to
     * (null for none). Callers check and bind under the class lock.
     */
    public static final WeakHashMap<DownloadTask, DownloadListener> taskListeners = new WeakHashMap<>();

    private DownloadReporter() {
    }

    /**
     * Binds the task a reporting listener that forwards to listener (null: report only). A later
     * call replaces the forwarded listener, so null detaches a screen.
     */
    public static void bindListener(DownloadTask task, DownloadListener listener) {
        if (task == null) {
            return;
        }
        synchronized (DownloadReporter.class) {
            taskListeners.put(task, listener);
        }
        task.setDownloadListener(new ReportingListener(listener));
    }

    public static void setListener(DownloadTask task, DownloadListener listener) {
        bindListener(task, listener);
    }

    /** Starts the task; a failure to start is reported and the task is left as it was. */
    public static void startTask(DownloadTask task) {
        if (task == null) {
            return;
        }
        synchronized (DownloadReporter.class) {
            if (!taskListeners.containsKey(task)) {
                bindListener(task, null);
            }
        }
        try {
            task.start();
        } catch (RuntimeException e) {
            reportDownloadError("start_task", e, buildTaskInfo(task));
        }
    }

    public static void start(DownloadTask task) {
        startTask(task);
    }

    public static void reportDownloadError(String reason, Throwable error, Map extra) {
        ErrorReporter.reportEvent(EVENT, MODULE, reason, error, extra);
    }

    public static void reportError(String reason, Throwable error, Map extra) {
        reportDownloadError(reason, error, extra);
    }

    /** What a download was asked for: a playback room or a video, its id, name and course JSON. */
    public static LinkedHashMap<String, Object> buildDownloadParams(boolean playback, Object sourceId, String name, String json) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("source_type", playback ? "playback" : "video");
        map.put(playback ? "room_id" : "video_id", String.valueOf(sourceId));
        map.put("name", name);
        map.put("extra_info", json);
        return map;
    }

    public static LinkedHashMap<String, Object> buildExtras(boolean playback, Object sourceId, String name, String json) {
        return buildDownloadParams(playback, sourceId, name, json);
    }

    /** The details of a task (its model, state and progress); empty for no task. */
    public static LinkedHashMap<String, Object> buildTaskInfo(DownloadTask task) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (task == null) {
            return map;
        }
        DownloadModel model = task.getVideoDownloadInfo();
        if (model != null) {
            map.put("key", model.getKey());
            map.put("room_id", model.roomId);
            map.put("session_id", model.sessionId);
            map.put("video_id", model.videoId);
            map.put("name", model.videoName);
            map.put("target", model.targetFolder + "/" + model.targetName);
            map.put("extra_info", model.extraInfo);
        }
        map.put("status", String.valueOf(task.getTaskStatus()));
        map.put("downloaded", task.getDownloadedLength());
        map.put("total", task.getTotalLength());
        return map;
    }

    public static LinkedHashMap<String, Object> describe(DownloadTask task) {
        return buildTaskInfo(task);
    }

    /**
     * Adds the download of a playback room (playback true: the video and its signal file) or of
     * a video to the manager and emits its task; a task with the same key is reused. The id is a
     * number or its text; an id that is not a number throws NumberFormatException.
     */
    public static Observable<DownloadTask> createDownloadObservable(DownloadManager manager, Object id, String token,
                                                            String name, String json, boolean playback) {
        long sourceId = id instanceof Number ? ((Number) id).longValue() : Long.parseLong(String.valueOf(id).trim());
        List<VideoDefinition> preferred = manager.getPreferredDefinitionList();
        VideoDefinition definition = preferred == null || preferred.isEmpty() ? VideoDefinition.HD : preferred.get(0);
        DownloadModel model = new DownloadModel();
        model.videoToken = token;
        model.videoName = name;
        model.extraInfo = json;
        model.definition = definition;
        model.fileType = FileType.VIDEO;
        if (playback) {
            model.roomId = sourceId;
            model.targetName = sourceId + "_" + definition + ".mp4";
            DownloadModel signal = new DownloadModel();
            signal.roomId = sourceId;
            signal.videoToken = token;
            signal.videoName = name;
            signal.definition = definition;
            signal.fileType = FileType.SIGNAL;
            signal.targetFolder = manager.getTargetFolder();
            signal.targetName = "s_" + sourceId;
            model.nextModel = signal;
        } else {
            model.videoId = sourceId;
            model.targetName = sourceId + "_" + definition + ".mp4";
        }
        DownloadTask task = DownloadManager.a(manager, model);
        return Observable.fromIterable(Collections.singletonList(task));
    }

    public static Observable<DownloadTask> addDownloadTask(DownloadManager manager, Object id, String token,
                                                   String name, String json, boolean playback) {
        return createDownloadObservable(manager, id, token, name, json, playback);
    }

    /** Reports a task's errors and hands every event on to the screen's listener. */
    private static final class ReportingListener implements DownloadListener {
        private final DownloadListener target;

        ReportingListener(DownloadListener target) {
            this.target = target;
        }

        @Override
        public void onProgress(DownloadTask task) {
            if (target != null) {
                target.onProgress(task);
            }
        }

        @Override
        public void onFinish(DownloadTask task) {
            if (target != null) {
                target.onFinish(task);
            }
        }

        @Override
        public void onPaused(DownloadTask task) {
            if (target != null) {
                target.onPaused(task);
            }
        }

        @Override
        public void onDeleted(DownloadTask task) {
            synchronized (DownloadReporter.class) {
                taskListeners.remove(task);
            }
            if (target != null) {
                target.onDeleted(task);
            }
        }

        @Override
        public void onStarted(DownloadTask task) {
            if (target != null) {
                target.onStarted(task);
            }
        }

        @Override
        public void onError(DownloadTask task, HttpException exception) {
            reportDownloadError("download_task_error", exception, buildTaskInfo(task));
            if (target != null) {
                target.onError(task, exception);
            }
        }
    }
}
