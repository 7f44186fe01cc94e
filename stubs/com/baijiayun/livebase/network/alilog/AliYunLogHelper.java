// Stand-in for the live-class SDK's remote log uploader (Aliyun log service, not rebuilt).
package com.baijiayun.livebase.network.alilog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug lines are handed to a worker thread and kept in a bounded buffer; a flush writes the
 * buffered lines to the local log, as the remote log service is not rebuilt.
 */
public class AliYunLogHelper {
    private static final String TAG = "AliYunLogHelper";
    private static final int MSG_ADD = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MAX_LINES = 200;
    private static volatile AliYunLogHelper mInstance;

    private final List<String> pending = new ArrayList<>();
    private Handler handler;

    public static AliYunLogHelper getInstance() {
        if (mInstance == null) {
            synchronized (AliYunLogHelper.class) {
                if (mInstance == null) {
                    mInstance = new AliYunLogHelper();
                }
            }
        }
        return mInstance;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(TAG);
            thread.start();
            final AliYunLogHelper self = this;
            handler = new Handler(thread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return b(self, msg);
                }
            });
        }
        return handler;
    }

    public void addDebugLog(String log) {
        if (log == null) {
            return;
        }
        handler().obtainMessage(MSG_ADD, System.currentTimeMillis() + " " + log).sendToTarget();
    }

    /** Asks the worker to write out the buffered lines. */
    public void flush() {
        handler().sendEmptyMessage(MSG_FLUSH);
    }

    /** Lines waiting for the next flush. */
    public List<String> getPendingLogs() {
        synchronized (pending) {
            return new ArrayList<>(pending);
        }
    }

    /** The worker's message handling: buffers added lines, writes them out on flush. */
    public static boolean b(AliYunLogHelper helper, Message message) {
        if (helper == null || message == null) {
            return false;
        }
        switch (message.what) {
            case MSG_ADD:
                synchronized (helper.pending) {
                    helper.pending.add(String.valueOf(message.obj));
                    if (helper.pending.size() >= MAX_LINES) {
                        helper.pending.remove(0);
                    }
                }
                return true;
            case MSG_FLUSH:
                a(helper);
                return true;
            default:
                return false;
        }
    }

    /** Writes the buffered lines out and empties the buffer; returns how many were written. */
    public static Object a(AliYunLogHelper helper) {
        List<String> lines;
        synchronized (helper.pending) {
            lines = new ArrayList<>(helper.pending);
            helper.pending.clear();
        }
        for (String line : lines) {
            Log.d(TAG, line);
        }
        return lines.size();
    }

    /** Error consumer of the upload stream: the failure is logged locally. */
    public static Object c(Throwable error) {
        Log.w(TAG, "log upload failed", error);
        return null;
    }
}
