// Stand-in for the vendor SDK class com.baijiayun.download.DownloadManager (no registry serves it):
// keeps the tasks of one user, saves their models as JSON in the target folder, and downloads
// each task's files itself (see DownloadTask).
package com.baijiayun.download;

import android.content.Context;

import com.baijiayun.constant.VideoDefinition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final List<DownloadTask> allTasks = Collections.synchronizedList(new ArrayList<DownloadTask>());
    private String targetFolder;
    private List<VideoDefinition> preferredDefinitionList = new ArrayList<>();
    private String userId = "";
    private boolean netReceiverRegistered = true;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public void setTargetFolder(String targetFolder) {
        this.targetFolder = targetFolder;
    }

    public String getTargetFolder() {
        return targetFolder;
    }

    /** Definitions to try in this order when a video offers several. */
    public void setPreferredDefinitionList(List<VideoDefinition> list) {
        preferredDefinitionList = list == null ? new ArrayList<VideoDefinition>() : new ArrayList<>(list);
    }

    public List<VideoDefinition> getPreferredDefinitionList() {
        return preferredDefinitionList;
    }

    /** The list itself (synchronized): callers copy it under its lock before iterating. */
    public List<DownloadTask> getAllTasks() {
        return allTasks;
    }

    /** The task of a playback room; sessionId -1 matches any session. */
    public DownloadTask getTaskByRoom(long roomId, long sessionId) {
        synchronized (allTasks) {
            for (DownloadTask task : allTasks) {
                DownloadModel m = task.getVideoDownloadInfo();
                if (m.roomId == roomId && (sessionId == -1 || m.sessionId == sessionId)) {
                    return task;
                }
            }
        }
        return null;
    }

    public DownloadTask getTaskByVideoId(long videoId) {
        synchronized (allTasks) {
            for (DownloadTask task : allTasks) {
                if (task.getVideoDownloadInfo().videoId == videoId) {
                    return task;
                }
            }
        }
        return null;
    }

    /** Adds a task for the model (or returns the task that already has its key) and saves the list. */
    public static DownloadTask a(DownloadManager manager, DownloadModel model) {
        synchronized (manager.allTasks) {
            for (DownloadTask task : manager.allTasks) {
                if (task.getVideoDownloadInfo().getKey().equals(model.getKey())) {
                    return task;
                }
            }
            if (model.targetFolder == null) {
                model.targetFolder = manager.targetFolder;
            }
            DownloadTask task = new DownloadTask(manager, model);
            manager.allTasks.add(task);
            manager.save();
            return task;
        }
    }

    /**
     * Loads the saved tasks of a user. With reload true the current list is dropped first;
     * otherwise saved tasks are added next to those already present.
     */
    public void loadDownloadInfo(String userId, boolean reload) {
        this.userId = userId == null ? "" : userId;
        if (reload) {
            allTasks.clear();
        }
        File file = infoFile();
        if (file == null || !file.exists()) {
            return;
        }
        List<DownloadModel> models;
        try (Reader reader = new FileReader(file)) {
            models = new Gson().fromJson(reader, new TypeToken<List<DownloadModel>>() { }.getType());
        } catch (IOException | RuntimeException e) {
            return;
        }
        if (models == null) {
            return;
        }
        for (DownloadModel model : models) {
            if (model != null) {
                a(this, model);
            }
        }
    }

    /** Stops following network changes (the stand-in never pauses tasks on a network change). */
    public void unregisterNetReceiver() {
        netReceiverRegistered = false;
    }

    public boolean isNetReceiverRegistered() {
        return netReceiverRegistered;
    }

    void removeTask(DownloadTask task) {
        allTasks.remove(task);
        save();
    }

    /** Writes the models of all tasks to the user's info file in the target folder. */
    synchronized void save() {
        File file = infoFile();
        if (file == null) {
            return;
        }
        List<DownloadModel> models = new ArrayList<>();
        synchronized (allTasks) {
            for (DownloadTask task : allTasks) {
                models.add(task.getVideoDownloadInfo());
            }
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (Writer writer = new FileWriter(file)) {
            new Gson().toJson(models, writer);
        } catch (IOException e) {
            // The list stays in memory; the next save tries again.
        }
    }

    private File infoFile() {
        String folder = targetFolder;
        if (folder == null && context != null) {
            folder = context.getFilesDir().getAbsolutePath();
        }
        return folder == null ? null : new File(folder, "download_info_" + userId + ".json");
    }
}
