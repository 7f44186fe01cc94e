package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import request.CallbackResult;
import request.RequestCallback2;

/**
 * The casting SDK's small HTTP helper: runs requests and tasks on a background pool. A request is
 * tried up to its tryCount times while it fails with an I/O error; the callback then hears of the
 * outcome on the worker thread.
 */
public final class HttpManager {
    private static volatile HttpManager instance;

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "sdk-http");
        t.setDaemon(true);
        return t;
    });

    private HttpManager() {
    }

    public static HttpManager obtain() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public Future<?> execute(Runnable task) {
        return executor.submit(task);
    }

    public Future<?> request(final CallbackResult request, final RequestCallback2 callback) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                CallbackResult.ResponseData answer = perform(request);
                request.setResponse(answer);
                if (callback != null) {
                    callback.onResponse(request);
                }
            }
        });
    }

    /** Runs the request now on the calling thread. */
    public static CallbackResult.ResponseData perform(CallbackResult request) {
        CallbackResult.ResponseData answer = new CallbackResult.ResponseData();
        for (int attempt = 0; attempt < request.tryCount; attempt++) {
            if (Thread.currentThread().isInterrupted()) {
                answer.code = CallbackResult.RESULT_CANCEL;
                return answer;
            }
            try {
                send(request, answer);
                return answer;
            } catch (IOException e) {
                answer.code = CallbackResult.RESULT_FAILED;
                answer.error = e;
            }
        }
        return answer;
    }

    private static void send(CallbackResult request, CallbackResult.ResponseData answer) throws IOException {
        boolean post = request.options.method == CallbackResult.METHOD_POST;
        String address = request.url;
        if (!post && request.body != null && !request.body.isEmpty()) {
            address += (address.indexOf('?') >= 0 ? "&" : "?") + request.body;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(request.options.connectTimeout);
            connection.setReadTimeout(request.options.readTimeout);
            connection.setRequestMethod(post ? "POST" : "GET");
            Map<String, String> headers = request.options.headers;
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && h.getValue() != null) {
                        connection.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
            }
            if (post) {
                connection.setDoOutput(true);
                byte[] bytes = (request.body == null ? "" : request.body).getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int status = connection.getResponseCode();
            answer.statusCode = status;
            answer.headers = connection.getHeaderFields();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            answer.setContent(in == null ? null : readAll(in));
            answer.code = status >= 200 && status < 300 ? CallbackResult.RESULT_SUCCESS : CallbackResult.RESULT_FAILED;
        } finally {
            connection.disconnect();
        }
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
