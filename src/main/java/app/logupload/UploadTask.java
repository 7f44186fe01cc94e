/*
 * Runnable that posts one log file and its extra parameters to AppConfig.LOG_UPLOAD_URL.
 * UploadResponseHandler passes the result to an UploadCallback. run sets LogUploader.uploading
 * while it works. An empty file path sends no request and reports code 5. An empty URL hands the
 * unsent request straight to the handler; otherwise HttpManager runs it as an HttpTask.
 */
package app.logupload;

import android.text.TextUtils;

import asynchttp.HttpManager;
import asynchttp.HttpTask;
import asynchttp.UploadRequest;
import log.Logger;
import com.hpplay.common.asyncmanager.HttpMethod;
import sdkcallback.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传文件
 */
public final class UploadTask implements Runnable {
    public final UploadCallback callback;
    public final String filePath;
    public final Map params;

    public UploadTask(UploadCallback callback, String filePath, HashMap map) {
        this.filePath = filePath;
        this.params = map;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUploader.uploading = true;
        if (!TextUtils.isEmpty(filePath)) {
            UploadRequest uploadRequest = new UploadRequest(AppConfig.LOG_UPLOAD_URL, new String[]{filePath}, params);
            UploadRequest.Request request = uploadRequest.request;
            request.method = HttpMethod.POST;
            UploadResponseHandler uploadResponseHandler = new UploadResponseHandler(this.callback);
            HttpManager instance = HttpManager.getInstance();
            Logger.d("AsyncManager", "exeHttpTask  url=" + request.url);
            if (TextUtils.isEmpty(request.url)) {
                // 没有地址时直接回调处理
                uploadResponseHandler.onResponse(uploadRequest);
            } else {
                instance.submitTask(new HttpTask(instance, uploadRequest, uploadResponseHandler), false);
            }
        } else if (this.callback != null) {
            // With a null callback, an empty path ends quietly with no result reported.
            this.callback.onResult(5);
        }
        // This runs once submitTask returns, whether or not the response has been handled yet.
        LogUploader.uploading = false;
    }
}
