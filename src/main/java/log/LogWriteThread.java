/*
 * Runs a background writer that moves queued log entries for the app and sys categories into files
 * managed by LogFileStrategy. Entries are taken from appQueue and sysQueue. bytesWritten and
 * flushRequested decide what run writes once signalWrite wakes it: the app queue at 500 KB or on a
 * flush, the sys queue only on a flush. After a flush, run signals doneCondition so a waiting
 * thread can resume, then clears flushRequested. The LogFileStrategy is created on the first write
 * and uses tag as the log folder path.
 */
package log;

import android.util.Log;

import sdk.SdkManager.NoOpCallback;

import java.io.FileOutputStream;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class LogWriteThread extends Thread {

    /**
     * Passed to LogFileStrategy.init as the log folder path.
     */
    public String tag;
    public Callback listener;

    public final ConcurrentLinkedQueue<byte[]> appQueue = new ConcurrentLinkedQueue<byte[]>();
    public final ConcurrentLinkedQueue<byte[]> sysQueue = new ConcurrentLinkedQueue<byte[]>();
    /**
     * Points at the queue being drained during writeToFile and is reset to null when the write
     * finishes.
     */
    public ConcurrentLinkedQueue<byte[]> currentQueue;//写文件时处理的队列

    /**
     * 日志文件策略
     */
    public LogFileStrategy logStrategy;
    /**
     * 日志字节计数，达到512000后写入App日志
     */
    public volatile long bytesWritten = 0;
    /**
     * While true, writeToFile makes rotateFile rename the current file and closes the stream after
     * writing; run clears it once doneCondition has been signalled.
     */
    public final AtomicBoolean flushRequested = new AtomicBoolean(false);
    public final ReentrantLock writeLock = new ReentrantLock();
    /**
     * Set by signalWrite and cleared by run, both while holding writeLock.
     */
    private boolean writePending = false;
    public final ReentrantLock doneLock = new ReentrantLock();
    public final Condition writeCondition = writeLock.newCondition();
    public final Condition doneCondition = doneLock.newCondition();

    /**
     * Reads the queue size first, so entries added during the write wait for the next call.
     * Entries are joined with "\n" and written through the category's stream in batches of 50; a
     * write failure closes that stream, and later batches are polled but not written while the
     * field is null.
     */
    public final void writeToFile(boolean isSystem) {
        try {
            Log.i("LogWriteTask", "++++writeToLocalFile++++++" + isSystem);
            if (logStrategy == null) {
                logStrategy = new LogFileStrategy();
                // init runs only once, when logStrategy is first created.
                if (!logStrategy.init(tag)) {
                    Log.i("LogWriteTask", "++++log dir crate failed ++++++");
                    return;
                }
            }
            // 检查并切换日志文件，flush时强制检查
            logStrategy.rotateFile(isSystem, flushRequested.get());

            //开始写文件的操作
            if (isSystem) {
                currentQueue = sysQueue;
                Log.i("LogWriteTask", " system log size :" + currentQueue.size());
            } else {
                currentQueue = appQueue;
                Log.i("LogWriteTask", " App log size :" + currentQueue.size());
            }
            final int length = currentQueue.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                // Writes the buffer every 50 entries: at i = 50 and i = 100 it writes entries 0-49
                // and 50-99, and the remainder is written after the loop.
                if (i % 50 == 0 && i > 0) {
                    byte[] bytes = sb.toString().getBytes();
                    if (isSystem) {
                        FileOutputStream stream = logStrategy.sysStream;
                        if (stream != null) {
                            try {
                                stream.write(bytes);
                            } catch (Exception e) {
                                logStrategy.closeStream(true);
                            }
                        }
                    } else {
                        FileOutputStream stream = logStrategy.appStream;
                        if (stream != null) {
                            try {
                                stream.write(bytes);
                            } catch (Exception e) {
                                logStrategy.closeStream(false);
                            }
                        }
                    }
                    sb = new StringBuilder();
                }
                // new String and getBytes both use the platform default charset.
                sb.append(new String(currentQueue.poll()));
                sb.append("\n");
            }
            byte[] bytes = sb.toString().getBytes();
            if (isSystem) {
                FileOutputStream stream = logStrategy.sysStream;
                if (stream != null) {
                    try {
                        stream.write(bytes);
                    } catch (Exception e) {
                        logStrategy.closeStream(true);
                    }
                }
            } else {
                FileOutputStream stream = logStrategy.appStream;
                if (stream != null) {
                    try {
                        stream.write(bytes);
                    } catch (Exception e) {
                        logStrategy.closeStream(false);
                    }
                }
            }
            // On a flush the stream is closed, so the next rotateFile finds no open file and
            // chooses or creates one.
            if (flushRequested.get()) {
                logStrategy.closeStream(isSystem);
            }
            currentQueue = null;
            Log.i("LogWriteTask", "++++write log to local complete ++++++");
        } catch (Exception ignored) {
        }
    }

    /**
     * 唤醒写线程
     */
    public final void signalWrite() {
        // Marks a pending write so a signal sent while the writer is busy is seen on its next wait.
        writeLock.lock();
        writePending = true;
        writeCondition.signal();
        writeLock.unlock();
    }

    @Override
    public final void run() {
        super.run();

        while (true) {
            // The interrupt flag is checked only between cycles; an interrupt during await ends
            // the loop through InterruptedException instead.
            if (isInterrupted()) {
                return;
            }

            try {
                writeLock.lock();
                Log.i("LogWriteTask", "++++start waite wake++++++");
                // Waits in a loop on writePending rather than with a single await, so spurious
                // wakeups go back to waiting.
                while (!writePending) {
                    writeCondition.await();
                }
                writePending = false;

                // A flush writes the app queue whatever its size; bytesWritten is reset only after
                // the write, so the count starts again from zero for the next cycle.
                if (bytesWritten >= 500L * 1024 || flushRequested.get()) {
                    // 先写App日志
                    writeToFile(false);
                    //写文件操作完成，将bytesWritten重设为0
                    bytesWritten = 0;
                }
                if (flushRequested.get()) {
                    writeToFile(true);
                }

                // Both branches signal doneCondition and clear flushRequested; if another thread
                // holds doneLock at that moment, no signal is sent.
                if (listener != null && flushRequested.get()) {
                    if (!doneLock.isLocked()) {
                        doneLock.lock();
                        doneCondition.signal();
                        doneLock.unlock();
                    }
                    ((NoOpCallback) listener).getClass();
                    Log.i("ZenlerenSdkManager", "onCompleted");
                    flushRequested.set(false);
                } else if (flushRequested.get()) {
                    if (!doneLock.isLocked()) {
                        doneLock.lock();
                        doneCondition.signal();
                        doneLock.unlock();
                    }
                    flushRequested.set(false);
                }
                writeLock.unlock();
            } catch (InterruptedException e) {
                // Condition.await reacquires the lock before throwing InterruptedException, so the
                // lock must be released here before the thread exits.
                writeLock.unlock();
                return;
            }
        }
    }
}
