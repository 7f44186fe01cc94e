/*
 * Runs as an OkHttp interceptor on every response. It reads text-like bodies into memory, decodes
 * them and passes them to a response logger. It then rewrites the response in one of three ways. A
 * 403 status or a detected firewall block page becomes a fixed JSON 403. A body carrying code 401,
 * 1001 or 1003 posts an HttpIntercep401 event and is cut down to {"code":401}. Anything else gets
 * its body rebuilt from the buffered bytes. Responses with no body, or with non-text types, pass
 * through untouched.
 */
package app.net;

import com.ralnotro.student.EventBusMes.HttpIntercep401;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.room.ResponseLogger;
import app.util.IoUtils;
import event.MessageBus;
import util.LogUtil2;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

public final class ErrorInterceptor implements Interceptor {
    /**
     * Cast back to ResponseLogger where it is used, because the ResponseRecorder interface
     * declares no methods.
     */
    public final ResponseRecorder recorder = new ResponseLogger(16);
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    /**
     * Needs both an HTML look and a marker. The HTML test uses the lowercased type and body, but
     * the markers are matched case-sensitively on the original body. For example, a JSON body
     * containing a marker phrase but no html tag returns false. An empty body returns false before
     * any check.
     */
    public static boolean isWafBlockPage(final MediaType ct, final String body) {
        if (body.isEmpty()) {
            return false;
        }
        final String lowerType = (ct == null ? "" : ct.toString()).toLowerCase();
        final String lowerBody = body.toLowerCase();
        final boolean looksHtml = (lowerType.contains("text/html") || lowerBody.trim().startsWith("<!doctype html") || lowerBody.trim().startsWith("<html") || lowerBody.contains("<html") || lowerBody.contains("</html>"));
        final boolean hasMarker = (
                body.contains("WAF拦截页面")
            ||  body.contains("您的请求已中断")
            ||  body.contains("api.waf.qq.com")
            ||  body.contains("请求UUID")
            ||  body.contains("腾讯云WAF")
        );
        return looksHtml && hasMarker;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request;
        Response response;
        try {
            request = chain.request();
            response = chain.proceed(request);
        } catch (final Exception ex1) {
            throw ex1;
        }

        // Built with newBuilder, this copy shares the same ResponseBody object. Reading it
        // therefore consumes the original's stream, which is why every path after the read returns
        // a response with a new body.
        final Response copiedResponse = response.newBuilder().build();

        ResponseBody responseBody = copiedResponse.body();

        try {
            // Bodyless responses (by HTTP status and method rules) and responses with no body
            // object are returned as received.
            if (! HttpHeaders.hasBody(copiedResponse) || responseBody == null) {
                return response;
            }
            boolean shouldPrintBody;
            final MediaType contentType = responseBody.contentType();

            // Examples: text/plain is printed through the text type; application/json;
            // charset=utf-8 matches on its json subtype; image/png does not match. A missing
            // content type skips printing.
            if (contentType != null) {
                if ("text".equals(contentType.type())) {
                    shouldPrintBody = true;
                } else {
                    final String subtype = contentType.subtype();
                    if (subtype == null) {
                        shouldPrintBody = false;
                    } else {
                        final String subtypeLower = subtype.toLowerCase();
                        shouldPrintBody = subtypeLower.contains("x-www-form-urlencoded") || subtypeLower.contains("json") || subtypeLower.contains("xml") || subtypeLower.contains("html");
                    }
                }
            } else {
                shouldPrintBody = false;
            }

            if (! shouldPrintBody) {
                return response;
            }

            final InputStream inputStream = responseBody.byteStream();
            // Reads the whole body into memory, so the original stream is consumed from here on.
            final byte[] buffer = IoUtils.readBytes(inputStream);

            MediaType mediaType = responseBody.contentType();
            Charset responseCharset = null;
            if (mediaType != null) {
                // Uses the charset named in the content type, or UTF-8 when none is named.
                responseCharset = mediaType.charset(UTF8_CHARSET);
            }
            if (responseCharset == null) {
                responseCharset = UTF8_CHARSET;
            }
            final String responseBodyString = new String(buffer, responseCharset);

            // Failures while logging are swallowed, so the rewriting below still runs.
            try {
                ((ResponseLogger) this.recorder).logResponse(request, response, responseBodyString);
            } catch (final StackOverflowError | RuntimeException e) {
            }

            // A 403 status triggers this branch whatever the body, and a block page triggers it
            // whatever the status. The buffered body is discarded and the code is forced to 403.
            if (response.code() == 403 || isWafBlockPage(responseBody.contentType(), responseBodyString)) {
                final ResponseBody body = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"code\":403,\"msg\":\"网络错误，请稍后重试\"}");
                response = response.newBuilder()
                    .code(403)
                    .body(body)
                    .build();
                return response;
            }

            // notify listeners and replace the body with a bare 401 code
            if (responseBodyString.contains("\"code\":401,")
                || responseBodyString.contains("\"code\":1001,")
                || responseBodyString.contains("\"code\":1003,")
            ) {
                // Matched as substrings of the raw text. The comma is part of the match, so
                // "code":401, matches but a body ending in "code":401} does not. The status code
                // and content type are kept; only the body changes.
                MessageBus.getInstance().post(new HttpIntercep401(responseBodyString));

                final ResponseBody body = ResponseBody.create(responseBody.contentType(), "{\"code\":401}");
                response = response.newBuilder()
                    .code(response.code())
                    .body(body)
                    .build();
            } else {
                // replace with the original string
                final ResponseBody body = ResponseBody.create(responseBody.contentType(), buffer);
                // Uses the buffered bytes rather than the decoded string, so the payload stays
                // byte-for-byte the same whatever charset was used to decode it.
                response = response.newBuilder().body(body).build();
            }
        } catch (final IOException e) {
            // On an I/O failure the response is closed before rethrowing, so its connection is not
            // leaked.
            response.close();
            throw e;
        } catch (final Exception e) {
            // Any other exception is only logged, and whichever response the variable holds at
            // that moment is returned.
            LogUtil2.printError(e);
        }

        return response;
    }


    public interface ResponseRecorder {

    }
}
