/*
 * Builds one OkHttpClient with body-level logging, 60-second read, write and connect timeouts and
 * an SSL socket factory from SslUtils, and exposes a shared instance through a static holder.
 * Callers can merge common headers into a lazily created HttpHeaders and cancel queued or running
 * calls by request tag. Both cancelTag and getOkHttpClient go through okHttpClient, which the
 * constructor sets and which stays non-null unless code reassigns that public field.
 */
package net.jalvovia;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import app.net.ssl.SslUtils;

public final class HttpManager {

    /**
     * Handler bound to the main looper, so work posted to it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    public HttpHeaders commonHeaders;
    public final long cacheTime = -1L; // 缓存时间
    public final CacheMode cacheMode = CacheMode.NO_CACHE; // 默认缓存模式
    public int retryCount = 3;
    public Application application;

    public HttpManager() {
        // 获取装载HTTP请求配置信息的OkHttpClient
        final long timeout = 60000;
        // Interceptor, timeouts and SSL settings must all go on the builder before build() at the
        // end, since the built client does not change afterwards.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        com.lzy.okgo.interceptor.HttpLoggingInterceptor httpLoggingInterceptor = new com.lzy.okgo.interceptor.HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level printLevel = HttpLoggingInterceptor.Level.BODY;
        if (httpLoggingInterceptor.a == null) {
            throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        }
        httpLoggingInterceptor.a = printLevel;
        httpLoggingInterceptor.b = Level.INFO;
        builder.addInterceptor(httpLoggingInterceptor);
        // 超时时间 默认60秒
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);               //全局的读取超时时间
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);              //全局的写入超时时间
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);            //全局的连接超时时间
        // 设置SSL协议，以支持https协议
        final SslUtils.SocketConfig socketConfig = SslUtils.createSocketConfig();
        // OkHttp takes the trust manager that matches the socket factory, so both are read from
        // the same config object.
        builder.sslSocketFactory(socketConfig.socketFactory, socketConfig.trustManager);
        // 创建OkHttpClient对象
        okHttpClient = builder.build();
    }

    /**
     * Initialization-on-demand holder: instance is built when InstanceHolder is first touched, and
     * JVM class initialization makes that happen once even across threads.
     */
    public static final class InstanceHolder {
        public static final HttpManager instance = new HttpManager();
    }

    /**
     * Headers accumulate across calls: the first call creates the shared HttpHeaders, and later
     * calls merge into it.
     */
    public final void addCommonHeaders(@NonNull final HttpHeaders headers) {
        if (commonHeaders == null) {
            commonHeaders = new HttpHeaders();
        }
        commonHeaders.put(headers);
    }

    /**
     * Scans the dispatcher's queued calls first, then its running ones, cancelling each whose
     * request tag equals tag; a null tag returns without cancelling, and calls with other tags are
     * left alone.
     */
    public final void cancelTag(@Nullable final Object tag) {
        if (tag == null) return;
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag()))
                call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag()))
                call.cancel();
        }
    }

    @Nullable
    public OkHttpClient okHttpClient;

    @NonNull
    public final OkHttpClient getOkHttpClient() {
        // The constructor always sets okHttpClient, so this throws only if the public field was
        // later set to null.
        if (okHttpClient == null) throw new NullPointerException(
                "please call OkGo.getInstance().setOkHttpClient() first in application!");
        return okHttpClient;
    }
}
