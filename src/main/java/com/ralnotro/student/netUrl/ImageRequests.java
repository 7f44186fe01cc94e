/*
 * Builds OkGo requests and cancels them by tag. Image uploads return an ImageUploadRequest, whose
 * own client compresses the file only when the request executes.
 */
package com.ralnotro.student.netUrl;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import net.jalvovia.HttpManager;

/**
 * 请求的构建与取消，图片上传走 {@link ImageUploadRequest}。
 */
public final class ImageRequests {

    /**
     * 按 tag 取消请求。
     */
    public static void cancel(Object tag) {
        // Cancels every in-flight request carrying this tag on the shared HttpManager client.
        HttpManager.InstanceHolder.instance.cancelTag(tag);
    }

    /**
     * 构建带参数的 GET 请求。
     */
    public static GetRequest<String> get(String url, HttpParams params) {
        return new GetRequest<String>(url).params(params);
    }

    /**
     * 上传单张图片文件。
     */
    public static PostRequest uploadImage(File imageFile, String uploadUrl) {
        // Passes the file's absolute path as the local URI, so file uploads and path uploads share
        // one code path.
        return postImage(uploadUrl, imageFile.getAbsolutePath());
    }

    /**
     * 按本地路径上传图片。
     */
    public static PostRequest<String> postImage(String url, String localUri) {
        // Nothing is read or compressed here; that happens in the interceptor when the request is
        // executed.
        return new ImageUploadRequest(url, localUri);
    }

}
