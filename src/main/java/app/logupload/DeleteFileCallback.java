/*
 * Deletes the log file at the stored path once an upload reports its result, unless the result
 * code is 6.
 */
package app.logupload;

import log.FileUtils2;

import java.io.File;

/**
 * 日志上报完成后删除日志文件的回调
 */
public final class DeleteFileCallback implements UploadCallback {
    public final String path;

    public DeleteFileCallback(String path) {
        this.path = path;
    }

    @Override
    public void onResult(int code) {
        // 返回码为 6 时保留文件，其余情况删除
        if (code != 6) FileUtils2.delete(path);
    }
}
