package com.ralnotro.student.netUrl;

import com.lzy.okgo.request.PostRequest;

import java.io.IOException;

import net.jalvovia.HttpManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * 图片上传请求（OkGo PostRequest）。
 *
 * <p>构造时在 OkHttp client 链中插入 {@link ImageCompressInterceptor}：
 * 该拦截器把原图压缩到临时 JPEG 文件，然后用真实 multipart body 替换 {@link #uploadBody} 的 delegate，
 * 再 proceed 进入真正的网络调用。
 */
final class ImageUploadRequest extends PostRequest<String> {

    /**
     * 拦截器在压缩完成后把这个容器里的 body 换成真实上传 body。
     */
    public transient ForwardingRequestBody uploadBody;

    @SuppressWarnings("deprecation")
    public ImageUploadRequest(String url, String localUri) {
        super(url);
        // Derives a client from the shared one, so the compress interceptor applies only to this
        // request and the shared client is left unchanged.
        OkHttpClient baseClient = HttpManager.InstanceHolder.instance.getOkHttpClient();
        client(baseClient.newBuilder()
                .addInterceptor(new ImageCompressInterceptor(this, localUri))
                .build());
    }

    /**
     * uploadBody is assigned here, and the interceptor dereferences it. The body must therefore be
     * generated before the call runs.
     */
    @Override
    public RequestBody generateRequestBody() {
        // 包装 RequestBody，拦截器会把其中的 delegate 换成真实的上传 body。
        return uploadBody = new ForwardingRequestBody(super.generateRequestBody());
    }

    /**
     * 把所有调用转发给 delegate 的 RequestBody。
     */
    public static final class ForwardingRequestBody extends RequestBody {

        /**
         * 被转发的 body，拦截器会把它换成真实的上传 body。
         */
        public volatile RequestBody delegate;

        public ForwardingRequestBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        /**
         * Each call reads the current delegate, so after the swap the length, type and bytes all
         * come from the multipart body.
         */
        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            delegate.writeTo(sink);
        }
    }
}
