/*
 * Keeps a queue of offline watch records in a local cache as a JSON list and uploads the queue in
 * one request. Callers add entries with enqueueWatchRecord and later call uploadRecords, and both
 * read the list through loadRecords, which also converts an older cached object into the JSON key.
 * Each read-modify-write of the list and of the syncing flag holds lock. Because of this, a record
 * added during an upload is kept, since a confirmed upload removes only the snapshot that was
 * sent.
 */
package com.ralnotro.student.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.ralnotro.student.logging.network.LoggedPostRequest;

import callback.JsonCallback;
import app.reporting.ErrorReporter;
import app.net.response.HttpResult;
import app.ui2.LocalCache;
import util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public final class OfflineWatchRecords {

    private static final String KEY_OFFLINE_WATCH_RECORDS = "offlineWatchRecordsWithRate";

    /**
     * Guards the stored list and syncing. Two writers without it could each save a list missing
     * the other's record.
     */
    public static final Object lock = new Object();
    /**
     * Set when uploadRecords takes a snapshot and cleared by that request's callbacks. While it is
     * set, another uploadRecords call returns without sending.
     */
    public static boolean syncing;

    public static final Gson gson = new Gson();

    // Serialized names keep the stored and uploaded JSON format unchanged.
    public static final class OfflineWatchRecord {
        @SerializedName("a")
        public long courseId;
        @SerializedName("e")
        public long scheduleId;
        @SerializedName("c")
        public int itemType;
        @SerializedName("f")
        public long startTime;
        @SerializedName("b")
        public long endTime;
        @SerializedName("d")
        public float playbackRate;
    }

    /**
     * Returns a mutable list for the caller to edit and save. A parsed list has any zero, negative
     * or NaN rate set to 1, since the !(x > 0) test also catches NaN. Unparseable JSON is reported
     * and deleted, and a missing, empty or null-parsing value falls through to the legacy
     * conversion.
     */
    public static List<OfflineWatchRecord> loadRecords(LocalCache cache) {
        String offlineWatchRecordsJson = cache.getString(KEY_OFFLINE_WATCH_RECORDS);
        if (!TextUtils.isEmpty(offlineWatchRecordsJson)) {
            try {
                List<OfflineWatchRecord> list = gson.fromJson(offlineWatchRecordsJson, new TypeToken<List<OfflineWatchRecord>>() {
                }.getType());
                if (list != null) {
                    for (OfflineWatchRecord r : list) {
                        if (!(r.playbackRate > 0)) {
                            r.playbackRate = 1;
                        }
                    }
                    return list;
                }
            } catch (RuntimeException re) {
                ErrorReporter.reportStorageError(
                        "OfflineWatchRecord",
                        "parse",
                        KEY_OFFLINE_WATCH_RECORDS,
                        "invalid_local_data",
                        re);
                cache.remove(KEY_OFFLINE_WATCH_RECORDS);
            }
        }

        // Each legacy record becomes an entry with rate 1. The result is saved only when
        // non-empty, and the legacy entry is removed either way.
        List<OfflineWatchRecord> list = new ArrayList<>();
        Object oldAttend = cache.getObject("attentV2"); // 兼容老版本
        if (oldAttend instanceof AttentV2) {
            List<AttentV2.RecordsBean> records = ((AttentV2) oldAttend).getRecords();
            if (records != null) {
                for (AttentV2.RecordsBean r : records) {
                    OfflineWatchRecord item = new OfflineWatchRecord();
                    item.courseId = r.getCourseId();
                    item.scheduleId = r.getScheduleId();
                    item.itemType = r.getItemType();
                    item.startTime = r.getStartTime();
                    item.endTime = r.getEndTime();
                    item.playbackRate = 1;
                    list.add(item);
                }
            }
        }
        if (!list.isEmpty()) {
            cache.putString(KEY_OFFLINE_WATCH_RECORDS, gson.toJson(list));
        }
        cache.remove("attentV2");
        return list;
    }

    /**
     * Removes only the first entry equal to r in every field, with rates mapped from non-positive
     * to 1, so a stored 0 matches an uploaded 1. Two identical entries with r given once leave one
     * behind.
     */
    public static void removeRecord(List<OfflineWatchRecord> list, OfflineWatchRecord r) {
        for (int i = 0; i < list.size(); i++) {
            OfflineWatchRecord current = list.get(i);
            if (current.courseId != r.courseId) continue;
            if (current.scheduleId != r.scheduleId) continue;
            if (current.itemType != r.itemType) continue;
            if (current.startTime != r.startTime) continue;
            if (current.endTime != r.endTime) continue;
            float localRate = current.playbackRate > 0 ? current.playbackRate : 1f;
            float uploadRate = r.playbackRate > 0 ? r.playbackRate : 1f;
            if (Float.compare(localRate, uploadRate) != 0) continue;
            list.remove(i);
            return;
        }
    }

    public static void enqueueWatchRecord(Context context, long courseId, long scheduleId, long startTime, long endTime, float playbackRate) {
        if (context == null) return;
        // Drops a non-positive start and any empty or reversed span; for example, start 1000 with
        // end 1000 is ignored.
        if (startTime <= 0 || endTime <= startTime) return;

        OfflineWatchRecord r = new OfflineWatchRecord();
        r.courseId = courseId;
        r.scheduleId = scheduleId;
        r.itemType = 2;
        r.startTime = startTime;
        r.endTime = endTime;
        r.playbackRate = playbackRate > 0 ? playbackRate : 1f;

        // Load, append and save run as one step so an upload callback reloading the list cannot
        // overwrite this addition.
        synchronized (lock) {
            LocalCache cache = LocalCache.get(context, "attentV2");
            List<OfflineWatchRecord> list = loadRecords(cache);
            list.add(r);
            cache.putString(KEY_OFFLINE_WATCH_RECORDS, gson.toJson(list));
        }
    }

    public static void uploadRecords(Context context) {
        if (context == null) return;
        // The callback runs after this method returns, so it keeps the application context rather
        // than the caller's.
        final Context appContext = context.getApplicationContext();

        final List<OfflineWatchRecord> pending;
        synchronized (lock) {
            if (syncing) return;

            LocalCache cache = LocalCache.get(appContext, "attentV2");
            List<OfflineWatchRecord> list = loadRecords(cache);
            if (list.isEmpty()) return;

            pending = new ArrayList<>(list);
            syncing = true;
        }

        String upload = gson.toJson(pending);
        new LoggedPostRequest("https://api.app.example/api/celery/userAttend/add/v2", upload)
                .tag(OfflineWatchRecords.class)
                .execute(new JsonCallback() {
                    @Override
                    public final void onSuccess(HttpResult<String> result) {
                        String string = result.data;
                        // The upload counts as accepted only if the body contains the text true.
                        // Otherwise every record stays queued for the next call.
                        if (TextUtils.isEmpty(string) || !string.contains("true")) {
                            synchronized (lock) {
                                syncing = false;
                            }
                            return;
                        }

                        synchronized (lock) {
                            LocalCache cache = LocalCache.get(appContext, "attentV2");
                            // Reloading instead of reusing pending keeps records added
                            // mid-request. For example, if A and B are sent and C is added
                            // meanwhile, the reload gives A, B, C and only C is saved back.
                            List<OfflineWatchRecord> current = loadRecords(cache);
                            for (OfflineWatchRecord r : pending) {
                                removeRecord(current, r);
                            }
                            if (current.isEmpty()) {
                                cache.remove(KEY_OFFLINE_WATCH_RECORDS);
                            } else {
                                cache.putString(KEY_OFFLINE_WATCH_RECORDS, gson.toJson(current));
                            }
                            syncing = false;
                        }
                    }

                    @Override
                    public final void onError(HttpResult<String> result) {
                        // Nothing is removed on failure, so the next call sends the same records
                        // again.
                        LogUtil2.logError(result.error);
                        synchronized (lock) {
                            syncing = false;
                        }
                        String buffer = gson.toJson(pending);
                    }
                });
    }
}
