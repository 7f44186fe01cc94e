/*
 * Detects an active screen recording by watching for new video files and testing whether they keep
 * growing. Three sources feed it: a MediaStore ContentObserver on the external video collection,
 * FileObservers on a fixed set of recorder directories, and a scan of recently added videos when
 * detection starts. Each candidate is filtered by extension, recording keywords in its path, size
 * and age, then measured twice 500 ms apart. A change of more than 1 KB sets mIsRecording and
 * starts a one-second polling loop that clears the flag once the file stops growing. File work
 * runs on a private HandlerThread, start and stop callbacks are posted to the main thread, and
 * startDetection and stopDetection bracket the whole process.
 */
package com.baijiayun.bjyutils;

import text.StringUtils2;

import common.MapBuilder;

import compat.ResourceHolder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能：监听系统媒体库（MediaStore）中新增的录屏视频，通过视频URI获取实际文件路径，结合文件大小增长判断是否正在录屏
 * 特性：
 * 1. 监听视频URI变化，筛选录屏媒体文件；
 * 2. 获取实际文件路径，检测文件大小是否增长（判定正在录屏）；
 * 3. 适配 Android 10+ 分区存储、Android 13+ 权限变更；
 * 4. 停止检测时释放资源。
 */
public class ScreenRecordDetector {
    // ==================== 核心配置常量 ====================
    /**
     * 标签
     */
    private static final String TAG = "ScreenRecordDetector";
    /**
     * 读取外部存储权限
     */
    private static final String PERMISSION_READ_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * 最小录屏文件大小（字节），小于此值视为无效文件（10KB）
     */
    private static final long MIN_RECORD_SIZE = 10 * 1024;
    /**
     * 最小临时录屏文件大小（字节），用于判断正在录制的临时文件（1KB）
     */
    private static final long MIN_TEMP_RECORD_SIZE = 1024;
    /**
     * 查询最近添加文件的时间范围（毫秒），避免扫描过久前的文件（1分钟）
     */
    private static final long QUERY_TIME_RANGE = 60 * 1000;
    /**
     * 扫描历史文件时的时间范围（毫秒）（30秒）
     */
    private static final long SCAN_TIME_RANGE = 30 * 1000;
    /**
     * 新文件判定阈值（毫秒）：5秒内创建的临时文件视为新增录屏
     */
    private static final long NEW_RECORD_THRESHOLD = 5 * 1000;
    /**
     * 延迟再次检查文件的时间（毫秒），等待文件写入缓冲（500ms）
     */
    private static final long FINAL_FILE_CHECK_DELAY = 500;
    /**
     * 临时录屏文件大小检查延迟（毫秒）（500ms）
     */
    private static final long TEMP_FILE_CHECK_DELAY = 500;
    /**
     * 事件过滤阈值（毫秒），3秒内重复事件仅处理1次
     */
    private static final long EVENT_FILTER_THRESHOLD = 3 * 1000;

    /**
     * 录屏文件常见关键词，用于筛选录屏相关文件
     */
    private static final String[] RECORD_FILE_KEYWORDS = {
            "record", "screen", "capture", "录屏", "录制"
    };

    /**
     * 不同厂商Root设备的录屏保存路径
     */
    private static final String[] COMMON_RECORD_DIRS = {
            Environment.getExternalStorageDirectory() + "/Movies/ScreenRecords/",
            Environment.getExternalStorageDirectory() + "/DCIM/录屏/",
            Environment.getExternalStorageDirectory() + "/录屏/",
            Environment.getExternalStorageDirectory() + "/Videos/屏幕录制/",
            Environment.getExternalStorageDirectory() + "/Videos/ScreenRecordings/",
            Environment.getExternalStorageDirectory() + "/Pictures/ScreenRecords/",
            Environment.getExternalStorageDirectory() + "/Pictures/Screenshots/",
            // Root 专属路径（/data/media/）
            Environment.getDataDirectory() + "/media/Movies/ScreenRecords/",
            Environment.getDataDirectory() + "/media/DCIM/录屏/"
    };

    /**
     * 临时录屏文件常见路径
     */
    private static final String[] TEMP_RECORD_DIRS = {
            Environment.getExternalStorageDirectory() + "/Android/data/com.android.screenrecorder/cache/",
            Environment.getExternalStorageDirectory() + "/Movies/.ScreenRecord/",
            Environment.getExternalStorageDirectory() + "/DCIM/.ScreenRecord/",
            Environment.getExternalStorageDirectory() + "/.cache/ScreenRecord/",
            // 厂商特定路径
            Environment.getExternalStorageDirectory() + "/Android/data/com.miui.screenrecorder/cache/",
            Environment.getExternalStorageDirectory() + "/Android/data/com.huawei.screenrecorder/cache/",
            Environment.getExternalStorageDirectory() + "/Android/data/com.oppo.screenrecorder/cache/",
            Environment.getExternalStorageDirectory() + "/Android/data/com.vivo.screenrecorder/cache/",
            Environment.getExternalStorageDirectory() + "/Android/data/com.samsung.android.app.screenrecorder/cache/"
    };

    // ==================== 核心成员变量 ====================
    /**
     * 应用级上下文（避免内存泄漏）
     */
    private final Context mAppContext;
    /**
     * 录屏状态改变监听
     */
    private OnRecordStateChangeListener mStateListener;
    /**
     * 是否正在录屏
     */
    private boolean mIsRecording = false;
    /**
     * 最后一次处理事件的时间戳，用于事件过滤
     */
    private long mLastEventTimestamp = 0;
    /**
     * 主线程Handler（用于通知回调）
     */
    private final Handler mMainHandler;

    /**
     * 录屏内容观察者（监听 MediaStore 变化）
     */
    private ContentObserver mVideoContentObserver;

    // 后台线程Handler（用于IO操作，避免阻塞主线程）
    private Handler mBgHandler;

    // Root设备专用FileObserver列表
    private List<FileObserver> mFileObservers = new ArrayList<>();

    // 最后一次录屏停止的时间戳
    private long mLastRecordStopTime = 0;

    /**
     * 构造函数：初始化上下文和主线程Handler
     *
     * @param context 上下文，自动转换为应用级上下文避免内存泄漏
     */
    public ScreenRecordDetector(Context context) {
        // Fails fast on null, because the application context taken next is used by every later
        // query and registration.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null!");
        }
        // Only the application context is kept, so a detector that outlives an Activity holds no
        // reference to it.
        this.mAppContext = context.getApplicationContext();
        // Start and stop callbacks are posted through this handler so listeners run on the main
        // thread, whichever thread detected the change.
        this.mMainHandler = new Handler(Looper.getMainLooper());
        // Creates and starts the background thread whose looper backs mBgHandler; queries, size
        // samples and delayed polls all run on it in posting order.
        HandlerThread handlerThread = new HandlerThread("ScreenRecordDetector-Thread");
        handlerThread.start();
        // mBgHandler must exist before initVideoContentObserver runs, because the observer is
        // built with this handler and delivers onChange on the background thread.
        mBgHandler = new Handler(handlerThread.getLooper());
        // 初始化VideoContentObserver
        initVideoContentObserver();
    }

    /**
     * 延迟后检查文件是否持续增长
     *
     * @param filePath 文件路径
     * @param listener 文件增长检查结果回调
     */
    private void checkFileGrowing(String filePath, OnFileGrowingListener listener) {
        // Takes one size sample now and a second one FINAL_FILE_CHECK_DELAY (500 ms) later on the
        // background thread; a missing file reports false at once, synchronously, without posting.
        File file = new File(filePath);
        if (!file.exists()) {
            listener.onResult(false);
            return;
        }
        long initialSize = file.length();
        mBgHandler.postDelayed(() -> {
            // The file may be deleted or renamed during the delay, for example a temp file moved
            // to its final name, which reports no growth.
            if (!file.exists()) {
                listener.onResult(false);
                return;
            }
            long currentSize = file.length();
            // A change of more than MIN_TEMP_RECORD_SIZE in either direction counts: 5,000 → 7,000
            // bytes gives 2,000 > 1,024, so true; 5,000 → 5,800 gives 800, so false.
            boolean isGrowing = Math.abs(currentSize - initialSize) > MIN_TEMP_RECORD_SIZE;
            Log.d(TAG, "文件增长检查：" + filePath + "（" + initialSize + "→" + currentSize + "），是否增长：" + isGrowing);
            listener.onResult(isGrowing);
        }, FINAL_FILE_CHECK_DELAY);
    }

    /**
     * 检查是否是录屏文件（监听器回调）
     *
     * @param triggerUri 触发回调的视频URI
     */
    private void checkIfScreenRecordFile(Uri triggerUri) {
        // Runs on the background thread 500 ms after an accepted MediaStore change; it reads the
        // single row the URI names and starts tracking if the file is recent, large enough, named
        // like a recording and still growing.
        Log.d(TAG, "checkIfScreenRecordFile: triggerUri=" + triggerUri);
        String[] projection = getProjection();

        long currentTime = System.currentTimeMillis();

        // 基础URI过滤，确保是媒体文件单个URI
        if (!triggerUri.getPath().matches(".*/media/\\d+$")) {
            // Only item URIs ending in a numeric ID pass, such as .../video/media/42; a
            // notification for the whole collection has no single row to read and is dropped.
            return;
        }

        // 单个URI查询
        try (Cursor cursor = mAppContext.getContentResolver().query(
                triggerUri,
                projection,
                null,
                null,
                null
        )) {
            // Nothing happens when no row comes back, for example when the item was removed before
            // the delayed query ran.
            if (cursor != null && cursor.moveToFirst()) { // 只处理第一条（单个URI只有一条）
                String filePath = getValidFilePath(cursor, triggerUri);
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                // DATE_ADDED is in seconds, so it is scaled to milliseconds to compare with
                // currentTimeMillis and mLastRecordStopTime; timeDiff is then back in whole
                // seconds.
                long dateAddedMs = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)) * 1000;
                long timeDiff = (currentTime - dateAddedMs) / 1000;

                // 核心判断逻辑（创建时间/文件大小/录屏特征/去重）
                Log.d(TAG, "单个文件URI查询：file=" + fileName + ", path=" + filePath +
                        ", 创建时间=" + timeDiff + "秒, isValidFile=" + isValidFile(filePath, false) +
                        ", isScreenRecordFile=" + isScreenRecordFile(filePath, fileName) +
                        ", mIsRecording=" + mIsRecording);

                // Example: ScreenRecord_1.mp4, 50 KB, added 20 s ago while idle, passes; the same
                // file added before the last stop time fails, which keeps a just-finished
                // recording from being picked up again.
                if (timeDiff <= 60 && isValidFile(filePath, false) &&
                        isScreenRecordFile(filePath, fileName) &&
                        !mIsRecording &&
                        dateAddedMs >= mLastRecordStopTime) {
                    // The growth verdict arrives after the delay, so mIsRecording is tested again
                    // inside the callback in case another source started tracking meanwhile.
                    checkFileGrowing(filePath, isGrowing -> {
                        if (isGrowing && !mIsRecording) {
                            Log.d(TAG, "单个文件URI查询：命中正在录制的录屏文件");
                            mIsRecording = true;
                            notifyRecordStarted();
                            // From here the polling loop in checkRecordStatus holds the recording
                            // state until it calls resetRecordingState.
                            checkRecordStatus(filePath);
                        } else {
                            Log.d(TAG, "单个文件URI查询：文件已停止增长，视为已结束录屏");
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any query or column failure, or an exception thrown by the checks, is logged and the
            // event ignored.
            Log.e(TAG, "单个文件URI查询失败：uri=" + triggerUri, e);
        }
    }

    /**
     * 检查录屏状态：文件停止增长则判定录屏结束
     *
     * @param filePath 录屏文件路径
     */
    private void checkRecordStatus(String filePath) {
        // Polls while mIsRecording is true: each pass samples the size, waits 1000 ms on the
        // background thread, then either re-posts itself or ends the recording.
        File file = new File(filePath);
        // Also reached when tracking was already cleared or the file vanished; the reset still
        // refreshes the stop time and posts a stop notification.
        if (!file.exists() || !mIsRecording) {
            resetRecordingState();
            return;
        }

        long previousSize = file.length();
        mBgHandler.postDelayed(() -> {
            if (!mIsRecording || !file.exists()) {
                resetRecordingState();
                return;
            }

            long currentSize = file.length();
            // At most 1,024 bytes of change in one second means stopped: 3,000,000 → 3,000,500
            // ends the recording, while 3,000,000 → 3,400,000 keeps polling.
            boolean isStopped = Math.abs(currentSize - previousSize) <= MIN_TEMP_RECORD_SIZE;

            if (isStopped) {
                Log.d(TAG, "录屏停止：文件大小无变化（" + previousSize + "→" + currentSize + "）");
                resetRecordingState();
            } else {
                // 继续检查
                checkRecordStatus(filePath);
            }
        }, 1000);
    }

    /**
     * 检查临时录屏文件
     */
    /** The delayed second look at a small temp file, as posted from outside. */
    public static void recheckTempFile(ScreenRecordDetector detector, File file, String path) {
        // Runs the small-temp-file re-check on the given detector immediately, the same step
        // checkRecordingFile schedules after TEMP_FILE_CHECK_DELAY.
        detector.checkTempFileSizeGrowth(file, path);
    }

    /**
     * Handles FileObserver events: filters the path as a recording file, then takes a temp-file
     * route for .tmp/.part or a final-file route based on modification age, each ending in a
     * growth check.
     */
    private void checkRecordingFile(String path) {
        File file = new File(path);

        if (!file.exists()) {
            StringUtils2.logWithTag("临时文件检测：文件不存在=", path, TAG);
            return;
        }

        String fileName = file.getName();
        // The extension and keyword test comes before any size read, so rejected files cost no
        // further IO.
        if (!isScreenRecordFile(path, fileName)) {
            return; // 非录屏文件，直接过滤
        }

        long fileSize = file.length();
        Log.d(TAG, "临时文件检测：file=" + fileName + ", path=" + path + ", 大小=" + fileSize + "字节");

        // 临时文件（.tmp/.part）：大小达标且持续增长，确认是录制中
        boolean isTempFile = fileName.toLowerCase().endsWith(".tmp") || fileName.toLowerCase().endsWith(".part");
        // Temp files under 1,024 bytes get TEMP_FILE_CHECK_DELAY (500 ms) to fill before one
        // re-check; from 1,024 bytes upward the growth test starts at once.
        if (isTempFile) {
            if(fileSize < MIN_TEMP_RECORD_SIZE) {
                Log.d(TAG, "临时文件检测：大小未达阈值，延迟" + TEMP_FILE_CHECK_DELAY + "ms再检查");
                // The deferred re-check does not schedule again, so a temp file still at or under
                // 1 KB after the wait is dropped.
                mBgHandler.postDelayed(()->{
                    checkTempFileSizeGrowth(file, path);
                }, TEMP_FILE_CHECK_DELAY);
            } else {
                checkFileGrowing(path, isGrowing -> onSizeReachedGrowthResult(path, isGrowing));
            }
        } else {
            // 非临时文件：创建时间<5秒且持续增长
            long lastModified = file.lastModified();
            // A final file counts as new only if last modified within NEW_RECORD_THRESHOLD:
            // modified 3 s ago passes, 8 s ago is ignored.
            boolean isNew = System.currentTimeMillis() - lastModified <= NEW_RECORD_THRESHOLD;
            if(!isNew) {
                Log.d(TAG, "最终文件检测：创建时间超过" + (NEW_RECORD_THRESHOLD / 1000) + "秒，视为已停止录屏");
                return;
            }
            checkFileGrowing(path, isGrowing -> {
                // A file that is not growing leaves the current state untouched; no stop is
                // signalled from this branch.
                if (isGrowing && !mIsRecording) {
                    Log.d(TAG, "最终文件检测：" + (NEW_RECORD_THRESHOLD / 1000) + "秒内创建且持续增长，命中新录屏");
                    mIsRecording = true;
                    notifyRecordStarted();
                    checkRecordStatus(path);
                } else {
                    Log.d(TAG, "最终文件检测：已停止增长，视为录屏结束");
                }
            });
        }
    }

    /**
     * 功能：构建MediaStore查询字段数组（兼容不同系统版本）
     *
     * @return String[] 适配系统版本的查询字段数组
     */
    private String[] getProjection() {
        // 按系统版本构建查询字段（Android 10+ 需增加 RELATIVE_PATH）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later RELATIVE_PATH is added; both projections keep DATA, which
            // getValidFilePath reads as the file path.
            return new String[]{
                    MediaStore.MediaColumns._ID, // 媒体ID
                    MediaStore.MediaColumns.DATA, // 旧版本文件路径（系统兼容用）
                    MediaStore.MediaColumns.RELATIVE_PATH, // Android 10+ 相对存储路径
                    MediaStore.MediaColumns.DISPLAY_NAME, // 文件显示名
                    MediaStore.MediaColumns.DATE_ADDED // 媒体添加时间（秒级）
            };
        } else {
            // Android 9及以下：仅查询DATA和基础字段
            return new String[]{
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.DATE_ADDED
            };
        }
    }

    /**
     * 功能：获取有效的文件路径
     *
     * @param cursor 数据库游标，包含查询到的媒体文件信息
     * @param uri    视频的Uri
     * @return String DATA字段中的文件路径，字段为空时返回null
     */
    private String getValidFilePath(Cursor cursor, Uri uri) {
        // Returns the DATA string when the column is present, whether or not the file exists; a
        // null column yields null, which isValidFile later rejects.
        String filePath = null;
        // 使用DATA字段，可能为空
        int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        if (!cursor.isNull(dataIndex)) {
            filePath = cursor.getString(dataIndex);
            StringUtils2.logWithTag("getValidFilePath: DATA=", filePath, TAG);
            if (isValidFile(filePath, true)) {
                return filePath;
            }
        }
        return filePath;
    }

    /**
     * Root设备专用：初始化并启动多个FileObserver，监听录屏目录的文件新增/修改事件
     */
    private void initAndStartFileObservers() {
        // 合并所有常见录屏目录（COMMON_RECORD_DIRS + TEMP_RECORD_DIRS）
        String[] targetDirs = mergeDirArrays(COMMON_RECORD_DIRS, TEMP_RECORD_DIRS);
        // Runs on the background thread from runDetectionStartup and watches all 18 directories of
        // both lists, each with its own FileObserver kept in mFileObservers.
        for (String dirPath : targetDirs) {
            File targetDir = new File(dirPath);
            // A missing directory is created so that an observer can be attached to that path.
            if (!targetDir.exists()) {
                targetDir.mkdirs(); // 目录不存在则创建
            }

            // 创建FileObserver，监听「新增（CREATE）」「移入（MOVED_TO）」和「修改（MODIFY）」事件
            FileObserver fileObserver = new FileObserver(targetDir.getAbsolutePath(),
                    FileObserver.CREATE | FileObserver.MOVED_TO | FileObserver.MODIFY) {
                @Override
                public void onEvent(int event, String fileName) {
                    // onEvent is delivered on FileObserver's own thread rather than mBgHandler;
                    // fileName is relative to the watched directory and may be null.
                    Log.d(TAG, "FileObserver 捕捉到文件事件：event=" + event + ", path=" + fileName);
                    if (fileName == null) return;
                    String fileNameLower = fileName.toLowerCase();
                    boolean isMedia = fileNameLower.endsWith(".mp4") || fileNameLower.endsWith(".mov") ||
                            fileNameLower.endsWith(".tmp") || fileNameLower.endsWith(".part");
                    // Same extension set as isScreenRecordFile, applied early to skip other files
                    // cheaply.
                    if (!isMedia) return;

                    // 拼接完整文件路径
                    String fullPath = dirPath + File.separator + fileName;
                    Log.d(TAG, "FileObserver 捕捉到文件事件：event=" + event + ", fullPath=" + fullPath);

                    // 过滤停止后的旧文件
                    long currentTime = System.currentTimeMillis();
                    // Drops every event within 5 s of the last stop, so trailing writes of a
                    // finished recording cannot restart detection; mLastRecordStopTime starts at
                    // 0, so nothing is dropped before the first stop.
                    if (currentTime - mLastRecordStopTime < 5 * 1000) {
                        StringUtils2.logWithTag("过滤录屏停止后的文件事件：", fullPath, TAG);
                        return;
                    }

                    // 复用已有的文件检测逻辑，确认是录屏文件
                    checkRecordingFile(fullPath);
                }
            };

            // 添加到列表并启动监听
            mFileObservers.add(fileObserver);
            // Delivery begins at once, so events can arrive before the loop has set up the
            // remaining directories.
            fileObserver.startWatching();
        }
        Log.d(TAG, "文件监听器初始化完成，共监听 " + mFileObservers.size() + " 个目录");
    }

    /**
     * 功能：判断文件格式是否为视频/临时文件，且路径或文件名包含录屏关键词（不区分大小写）
     *
     * @param path     文件路径
     * @param fileName 文件名
     * @return boolean 是否为录屏文件，true：是录屏文件；false：否
     */
    private boolean isScreenRecordFile(String path, String fileName) {
        // 转为小写，忽略大小写匹配
        String nameLower = fileName.toLowerCase();
        // 限定格式
        boolean formatLegal = nameLower.endsWith(".mp4") ||
                nameLower.endsWith(".mov") ||
                nameLower.endsWith(".tmp") ||
                nameLower.endsWith(".part");
        // The extension decides first, so a .jpg returns false before any path work; fileName must
        // be non-null, since toLowerCase is called on it.
        if (!formatLegal) {
            return false;
        }
        // Path and display name are joined so a keyword in either part matches; Locale.ENGLISH
        // keeps lower-casing of the ASCII keywords independent of the device locale.
        String pathWithName = MapBuilder.newBuilder(path) + File.separator + fileName;
        pathWithName = pathWithName.toLowerCase(Locale.ENGLISH);
        // 遍历关键词，判断是否包含
        for (String keyword : RECORD_FILE_KEYWORDS) {
            // The first keyword found wins: /sdcard/Movies/ScreenRecords/a.mp4 matches "record"
            // before "screen" is tried; Chinese keywords have no case and match as they are.
            if (pathWithName.contains(keyword.toLowerCase(Locale.ENGLISH))) {
                Log.d(TAG, "isScreenRecordFile: 匹配关键词=" + keyword);
                return true;
            }
        }
        return false;
    }

    /**
     * 功能：判断文件路径是否有效（非空、存在且大小超过阈值）
     *
     * @param filePath   文件路径
     * @param awayFormat 为true时只判断文件是否存在
     * @return boolean 是否为有效文件，true：是有效文件；false：否非有效文件
     */
    private boolean isValidFile(String filePath, boolean awayFormat) {
        // 路径非空校验
        if (filePath == null || filePath.isEmpty()) {
            // Null or empty paths, including the null from getValidFilePath when DATA is missing,
            // are invalid.
            return false;
        }

        // 构建文件对象，校验文件存在且有实际内容（普通文件>10KB，临时文件>1KB）
        File file = new File(filePath);
        // With awayFormat true only existence counts; getValidFilePath uses this form.
        if (awayFormat) {
            return file.exists();
        }
        long targetSize = MIN_RECORD_SIZE;
        // Uses contains, so any name holding .tmp or .part gets the 1,024-byte threshold; others
        // need more than 10,240 bytes, and a file of exactly 10,240 bytes is still invalid because
        // the comparison is strict.
        if (file.getName().toLowerCase().contains(".tmp")
                || file.getName().toLowerCase().contains(".part")) {
            targetSize = MIN_TEMP_RECORD_SIZE;
        }
        return file.exists() && file.length() > targetSize;
    }

    /**
     * Receives the verdict of checkFileGrowing, on the background thread after the delay, or on
     * the caller's thread when the file was already missing.
     */
    public interface OnFileGrowingListener {
        void onResult(boolean isGrowing);
    }

    /**
     * Second look at a small temp file: returns without effect if tracking already started, the
     * file vanished, or it is still 1,024 bytes or less.
     */
    private void checkTempFileSizeGrowth(File file, String filePath) {
        if(mIsRecording) {
            return;
        }
        if(!file.exists()) {
            return;
        }
        if(file.length() > MIN_TEMP_RECORD_SIZE) {
            checkFileGrowing(filePath, isGrowing -> {
                if (isGrowing && !mIsRecording) {
                    Log.d(TAG, "临时文件检测：文件持续增长，确认是录制中录屏");
                    mIsRecording = true;
                    notifyRecordStarted();
                    checkRecordStatus(filePath);
                }
            });
        }
    }

    /**
     * Completion for temp files that were already 1 KB or larger; the mIsRecording test keeps a
     * second source from starting the same recording twice.
     */
    private void onSizeReachedGrowthResult(String path, boolean isGrowing) {
        if (isGrowing && !mIsRecording) {
            Log.d(TAG, "临时文件检测：大小达标且持续增长，命中录制中录屏");
            mIsRecording = true;
            notifyRecordStarted();
            checkRecordStatus(path);
        }
    }

    /**
     * Runs on the main thread via notifyRecordStarted and reads the listener and mIsRecording when
     * it runs, so a recording that ended before then produces no start callback.
     */
    public void dispatchRecordStarted() {
        OnRecordStateChangeListener listener = mStateListener;
        if (listener != null && mIsRecording) {
            listener.onRecordStart();
            Log.d(TAG, "回调录屏启动事件");
        }
    }

    /**
     * onRecordStop fires only if still idle when the posted task runs, and not at all once
     * stopDetection has cleared the listener.
     */
    public void dispatchRecordStopped() {
        OnRecordStateChangeListener listener = mStateListener;
        if (listener != null && !mIsRecording) {
            listener.onRecordStop();
            Log.d(TAG, "回调录屏结束事件");
        }
    }

    /**
     * Observers are started before the scan, so files created while the scan runs still raise
     * events.
     */
    public void runDetectionStartup() {
        // 初始化并启动文件监听器
        initAndStartFileObservers();
        // 初始化后扫描最近添加的录屏文件（避免漏检历史录屏）
        scanRecentRecordFiles();
    }

    /**
     * 功能：合并两个字符串数组（辅助方法）
     *
     * @param arr1 第一个数组
     * @param arr2 第二个数组
     * @return String[] 合并后的数组，包含arr1和arr2的所有元素
     */
    private String[] mergeDirArrays(String[] arr1, String[] arr2) {
        // Copies arr1 then arr2 in order into one array; for the two directory lists 9 + 9 gives
        // 18 entries.
        String[] merged = new String[arr1.length + arr2.length];
        System.arraycopy(arr1, 0, merged, 0, arr1.length);
        System.arraycopy(arr2, 0, merged, arr1.length, arr2.length);
        return merged;
    }

    /**
     * 功能：重置录屏状态（录屏停止/检测重置时调用）
     * 清空录屏状态、事件时间戳，记录停止时间，方便重新检测
     */
    private void resetRecordingState() {
        // Called on every stop path, including stopDetection and the early exit of
        // checkRecordStatus, so it also runs when nothing was recording and still refreshes the
        // stop time.
        mIsRecording = false;
        // Clearing the event time lets the next MediaStore change pass the 3 s duplicate filter;
        // the 5 s stop filter still applies.
        mLastEventTimestamp = 0;
        // 记录录屏停止的时间戳
        mLastRecordStopTime = System.currentTimeMillis();
        // Only posts; dispatchRecordStopped decides on the main thread whether the callback is
        // delivered.
        notifyRecordStopped();
        Log.d(TAG, "录屏状态已重置，可重新检测（停止时间：" + mLastRecordStopTime + "）");
    }

    /**
     * 扫描最近添加的录屏文件（避免启动前已生成的文件漏检）
     */
    private void scanRecentRecordFiles() {
        // 权限检查：Android 13- 需 READ_EXTERNAL_STORAGE，Android 13+ 可查询媒体文件（无需WRITE）
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasStoragePermission()) {
            // Below Android 13 the scan is skipped entirely without READ_EXTERNAL_STORAGE, whereas
            // startDetection only warns and still starts the observers.
            Log.e(TAG, "缺少 READ_EXTERNAL_STORAGE 权限，跳过历史文件扫描");
            return;
        }

        // 定义查询列
        String[] projection = getProjection();

        // Both external and internal video collections are scanned, though only the external one
        // is observed for changes.
        Uri[] videoUris = new Uri[]{
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI
        };

        // 按添加时间降序查询视频，只处理 SCAN_TIME_RANGE 内添加的文件
        long currentTime = System.currentTimeMillis();

        // 遍历两个URI查询
        boolean[] foundRecording = {false};
        // foundRecording is a one-element array so the growth callback lambda can write to it; the
        // loop returns once it reads true.
        for (Uri uri : videoUris) {
            try (Cursor cursor = mAppContext.getContentResolver().query(
                    uri,
                    projection,
                    null,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC" // 按添加时间降序
            )) {
                // A null or empty cursor moves on to the next collection.
                if (cursor == null || cursor.getCount() == 0) {
                    Log.d(TAG, "扫描历史文件：URI=" + uri + " 无数据");
                    continue;
                }
                // At most the five newest rows of each collection are read, since results are
                // sorted by DATE_ADDED descending.
                int max = 5;
                int index = 0;
                // 遍历历史文件，命中录屏则启动检测
                while (cursor.moveToNext() && index < max) {
                    index++;
                    String filePath = getValidFilePath(cursor, uri);
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    long dateAddedMs = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)) * 1000;
                    long timeDiff = (currentTime - dateAddedMs) / 1000;

                    // 过滤30秒前的旧文件
                    if (timeDiff > SCAN_TIME_RANGE / 1000 || dateAddedMs < mLastRecordStopTime) {
                        Log.d(TAG, "扫描历史文件：" + fileName + " 创建时间过久/已停止，跳过");
                        continue;
                    }

                    Log.d(TAG, "扫描历史文件：file=" + fileName + ", path=" + filePath +
                            ", 大小达标=" + isValidFile(filePath, false) +
                            ", 是录屏文件=" + isScreenRecordFile(filePath, fileName) +
                            ", 正在录制=" + mIsRecording);

                    // 条件：文件有效 + 是录屏文件 + 未在录制
                    if (isValidFile(filePath, false) && isScreenRecordFile(filePath, fileName) && !mIsRecording) {
                        checkFileGrowing(filePath, isGrowing -> {
                            if (isGrowing && !mIsRecording) {
                                StringUtils2.logWithTag("扫描历史文件：找到正在录制的录屏文件=", fileName, TAG);
                                mIsRecording = true;
                                notifyRecordStarted();
                                checkRecordStatus(filePath);
                                foundRecording[0] = true;
                            }
                        });
                        if (foundRecording[0]) {
                            break;
                        }
                    }
                }
                if (foundRecording[0]) {
                    return;
                }
            } catch (Exception e) {
                // A failure on one collection is logged and the loop moves to the next.
                Log.e(TAG, "扫描历史文件失败：URI=" + uri, e);
            }
        }
    }

    /**
     * 关闭所有文件监听器，释放资源
     */
    private void stopFileObservers() {
        // Stops delivery on every observer; stopDetection clears the list afterwards, so a later
        // startup begins with an empty list.
        for (FileObserver observer : mFileObservers) {
            observer.stopWatching();
        }
    }

    /**
     * 功能：开始检测屏幕录制
     * 注册监听器 → 启动目录监听 → 扫描历史文件，启动全流程录屏检测
     */
    public void startDetection() {
        // 校验权限，缺少权限时仅提示
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !hasStoragePermission()) {
            // Only a warning: the MediaStore observer and the startup task are still registered,
            // and the scan checks the permission itself.
            Log.w(TAG, "Android 13- 需要 READ_EXTERNAL_STORAGE 权限");
        }

        // 1. 注册视频媒体监听器
        registerVideoContentObserver();

        // 2. 后台启动目录监听并扫描历史文件
        mBgHandler.post(this::runDetectionStartup);
        // Returns before the observers and scan are set up, since that work is queued on the
        // background thread.
        Log.d(TAG, "录屏检测已启动");
    }

    /**
     * 功能：停止检测屏幕录制
     * 注销所有监听器、移除延迟任务、释放资源，防止内存泄漏
     */
    public void stopDetection() {
        // 1. 注销视频媒体监听器
        unregisterVideoContentObserver();

        // 2. 移除所有延迟任务
        mBgHandler.removeCallbacksAndMessages(null);

        // 3. 停止目录监听（在后台线程执行，排在已开始的启动任务之后）
        mBgHandler.post(() -> {
            // Queued after removeCallbacksAndMessages, so it runs after a startup task already
            // executing and stops the observers that task created.
            stopFileObservers();
            mFileObservers.clear();
        });

        // 4. 重置所有状态
        mStateListener = null;
        // The listener is cleared first, so the stop notification posted here finds no listener
        // unless one is set again before it runs; the new stop time also mutes events for the next
        // 5 s.
        resetRecordingState();
        Log.d(TAG, "录屏检测已停止");
    }

    /**
     * 功能：检查存储权限状态
     *
     * @return boolean 是否拥有 READ_EXTERNAL_STORAGE 权限，true：已授权；false：未授权
     */
    private boolean hasStoragePermission() {
        // 校验 READ_EXTERNAL_STORAGE 权限
        return ResourceHolder.checkPermission(mAppContext, PERMISSION_READ_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 功能：初始化视频媒体内容观察者ContentObserver
     * 特点：
     * 1, 用 ContentObserver 监听媒体库变化；
     * 2, 核心判断逻辑复用 isScreenRecordFile()；
     * 3, 事件过滤、延迟处理；
     * 4, 兼容性处理（Android 10+分区存储）。
     */
    private void initVideoContentObserver() {
        // onChange runs on the background thread, the same thread that runs the checks and polling
        // it schedules.
        mVideoContentObserver = new ContentObserver(mBgHandler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                super.onChange(selfChange, uri);
                // 步骤1：过滤无效事件 + 仅处理视频URI
                if (uri != null && isVideoUri(uri)) {
                    long currentTime = System.currentTimeMillis();
                    // 核心过滤：3秒内重复事件 + 录屏停止后5秒内事件
                    if (currentTime - mLastEventTimestamp >= EVENT_FILTER_THRESHOLD &&
                            currentTime - mLastRecordStopTime >= NEW_RECORD_THRESHOLD) {
                        Log.d(TAG, "MediaStore onChange: uri=" + uri +
                                ", 主线程=" + (Looper.getMainLooper() == Looper.myLooper()));
                        // The timestamp moves only on accepted events, so a steady stream of
                        // changes is sampled at most once every 3 s.
                        mLastEventTimestamp = currentTime;

                        // 延迟检查
                        mBgHandler.postDelayed(() -> {
                            // The 500 ms delay gives the media provider time to fill the row
                            // before checkIfScreenRecordFile queries this item URI.
                            checkIfScreenRecordFile(uri);
                        }, FINAL_FILE_CHECK_DELAY);
                    } else {
                        Log.d(TAG, "过滤重复/录屏停止后的事件：uri=" + uri);
                    }
                }
            }
        };
    }

    /**
     * 功能：判断URI是否属于系统视频媒体库
     *
     * @param uri 待判断的媒体URI
     * @return boolean true:是视频URI；false:非视频URI
     */
    private boolean isVideoUri(Uri uri) {
        // Substring test: any URI whose text contains the external video collection URI, such as
        // an item URI under it, counts as video.
        return uri.toString().contains(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString());
    }

    /**
     * 通知录屏开始（主线程回调）
     */
    private void notifyRecordStarted() {
        // Posting moves dispatch to the main thread, where recording state is read again before
        // the callback fires.
        mMainHandler.post(this::dispatchRecordStarted);
    }

    /**
     * 通知录屏结束（主线程回调）
     */
    private void notifyRecordStopped() {
        mMainHandler.post(this::dispatchRecordStopped);
    }

    /**
     * 注册视频内容监听器（监听所有视频URI变化）
     */
    private void registerVideoContentObserver() {
        // 调用contentResolver.registerContentObserver()注册监听
        mAppContext.getContentResolver().registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, // 监听全局视频媒体库
                true, // 监听所有变化
                mVideoContentObserver
        );
    }

    /**
     * 注销内容监听器
     */
    private void unregisterVideoContentObserver() {
        mAppContext.getContentResolver().unregisterContentObserver(mVideoContentObserver);
    }

    /**
     * 设置录屏状态改变监听
     *
     * @param listener 监听回调接口实例
     */
    public void setOnRecordStateChangeListener(OnRecordStateChangeListener listener) {
        // Dispatch reads this field when each posted callback runs, so the listener set at that
        // moment receives it; stopDetection clears it, so it must be set again after a restart.
        this.mStateListener = listener;
    }

    /**
     * 录屏状态改变监听核心接口
     */
    public interface OnRecordStateChangeListener {
        /**
         * 录屏开始回调（检测到录屏文件持续增长时触发）
         */
        void onRecordStart();

        /**
         * 录屏结束回调（录屏文件停止增长或状态重置时触发）
         */
    void onRecordStop();
    }
}
