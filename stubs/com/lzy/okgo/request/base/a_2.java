// Stand-in for OkGo's ProgressRequestBody (com.lzy.okgo.request.base, obfuscated as a_2; OkGo HTTP library, not served).
package com.lzy.okgo.request.base;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body (a) and reports upload progress to the callback (b) on the main looper.
 * Type and length are read from a on every call.
 */
public class a_2<T> extends RequestBody {
    public RequestBody a;
    public Callback<T> b;

    public a_2(RequestBody requestBody, Callback<T> callback) {
        this.a = requestBody;
        this.b = callback;
    }

    @Override
    public MediaType contentType() {
        return a.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return a.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        a.writeTo(countingSink);
        countingSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private final Progress progress;

        CountingSink(Sink delegate) {
            super(delegate);
            progress = new Progress();
            progress.totalSize = contentLength();
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // This stub always posts progress to the callback on the UI thread; OkGo's
            // ProgressRequestBody also takes an upload interceptor that, when set, gets the
            // progress in place of the callback.
            Progress.changeProgress(progress, byteCount, new Progress.Action() {
                @Override
                public void call(final Progress p) {
                    final Callback<T> callback = b;
                    if (callback == null) return;
                    HttpCore.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.uploadProgress(p);
                        }
                    });
                }
            });
        }
    }
}
