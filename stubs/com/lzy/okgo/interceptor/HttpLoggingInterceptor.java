// Stand-in for OkGo's com.lzy.okgo.interceptor.HttpLoggingInterceptor (OkGo HTTP library, not served).
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs requests and responses through java.util.logging. Field a is the print level (never null,
 * NONE prints nothing), field b the java.util.logging level used.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    public volatile Level a = Level.NONE;
    public java.util.logging.Level b;
    public Logger c;

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    public HttpLoggingInterceptor() {
        this("OkGo");
    }

    public HttpLoggingInterceptor(String tag) {
        c = Logger.getLogger(tag);
        b = java.util.logging.Level.INFO;
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null. Use Level.NONE instead.");
        a = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        b = level;
    }

    private void log(String message) {
        c.log(b, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (a == Level.NONE) {
            return chain.proceed(request);
        }
        logForRequest(request, chain.connection());
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        return logForResponse(response, tookMs);
    }

    private void logForRequest(Request request, Connection connection) {
        boolean logBody = a == Level.BODY;
        boolean logHeaders = a == Level.BODY || a == Level.HEADERS;
        RequestBody requestBody = request.body();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            log("--> " + request.method() + ' ' + request.url() + ' ' + protocol);
            // Headers are printed straight from request.headers() in this stub, whereas OkGo's
            // interceptor first prints the body's Content-Type and Content-Length and follows the
            // header list with a blank line.
            if (logHeaders) {
                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    log("\t" + headers.name(i) + ": " + headers.value(i));
                }
                if (logBody && requestBody != null) {
                    if (isPlaintext(requestBody.contentType())) {
                        Buffer buffer = new Buffer();
                        requestBody.writeTo(buffer);
                        Charset charset = charsetOf(requestBody.contentType());
                        log("\tbody:" + buffer.readString(charset));
                    } else {
                        log("\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            log("request log failed: " + e);
        } finally {
            log("--> END " + request.method());
        }
    }

    private Response logForResponse(Response response, long tookMs) {
        boolean logBody = a == Level.BODY;
        boolean logHeaders = a == Level.BODY || a == Level.HEADERS;
        ResponseBody body = response.body();
        try {
            log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms）");
            if (logHeaders) {
                Headers headers = response.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    log("\t" + headers.name(i) + ": " + headers.value(i));
                }
                // A response body that is not plain text is passed over silently in this stub,
                // whereas OkGo logs that a binary body was omitted.
                if (logBody && body != null && isPlaintext(body.contentType())) {
                    byte[] bytes = body.bytes();
                    MediaType contentType = body.contentType();
                    log("\tbody:" + new String(bytes, charsetOf(contentType)));
                    return response.newBuilder().body(ResponseBody.create(bytes, contentType)).build();
                }
            }
        } catch (Exception e) {
            log("response log failed: " + e);
        } finally {
            log("<-- END HTTP");
        }
        return response;
    }

    private static Charset charsetOf(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        return charset == null ? UTF8 : charset;
    }

    private static boolean isPlaintext(MediaType mediaType) {
        if (mediaType == null) return false;
        if ("text".equals(mediaType.type())) return true;
        String subtype = mediaType.subtype().toLowerCase();
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json")
                || subtype.contains("xml") || subtype.contains("html");
    }
}
