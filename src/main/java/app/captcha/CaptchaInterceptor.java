/*
 * Watches OkHttp calls and reports failed ones. intercept passes each request on, checks the
 * transport outcome and status with httpErrorKey, and for a failing response peeks at a text body
 * without consuming it before handing it to logFailure. logFailure rebuilds the request parameters
 * with requestParams, which reuses a RequestBodyTag only when its body matches. For login and
 * captcha paths it also extracts a phone-like value. Captcha-path failures go to the captcha
 * report with buildDiagnostics, and all others go to the network report. classifyFailure and
 * parseCode judge a body that arrived with a non-failing status by its business code, its data
 * field or WAF page markers.
 */
package app.captcha;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.reporting.ErrorReporter;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 拦截器:对验证码接口的异常响应及任意接口的 HTTP 500/403 上报错误。
 */
public final class CaptchaInterceptor implements Interceptor {

    /**
     * Cap on the body bytes peeked for a report: peekBody reads at most this many, so a larger
     * body is truncated rather than skipped.
     */
    private static final int MAX_REPORT_BODY_BYTES = 16 * 1024;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        boolean textFallback;
        synchronized (ErrorReporter.LOCK) {
            textFallback = false;
        }

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Transport failures are reported only for the two captcha check paths, with an empty
            // body, code 0 and key transport_error. The exception is rethrown either way, so the
            // caller still sees the original failure.
            if (isCaptchaPath(request)) {
                logFailure(request, "", 0, "transport_error", e);
            }
            throw e;
        }

        // A null key means the status is not a reported failure, so the response goes back
        // untouched.
        String failureKey = httpErrorKey(request, response.code());
        if (failureKey == null) {
            return response;
        }

        // Reporting is best-effort: any exception here is swallowed so the caller still receives
        // the response.
        try {
            String contentType = response.header("Content-Type", "");
            // These are substring checks on the raw header value, so application/json, text/html
            // and application/xml all count as text.
            boolean reportText = contentType.contains("json") ||
                    contentType.contains("text") ||
                    contentType.contains("xml") ||
                    textFallback;
            String body;
            if (response.body() == null) {
                body = "";
            } else if (reportText) {
                // peekBody copies at most MAX_REPORT_BODY_BYTES without consuming the stream, so
                // the full body can still be read from the returned response.
                body = response.peekBody(MAX_REPORT_BODY_BYTES).string();
            } else {
                body = "[non-text body omitted]";
            }
            logFailure(request, body, response.code(), failureKey, null);
        } catch (Exception ignored) {
        }

        return response;
    }

    public static String httpErrorKey(Request request, int code) {
        // Example: 500 or 403 on any path gives http_500 or http_403; 404 gives http_404 only on a
        // captcha path; 302 on another path gives null.
        if (code == 500 || code == 403 || ((code < 200 || code >= 300) && isCaptchaPath(request))) {
            return "http_" + code;
        }
        return null;
    }

    public static boolean isCaptchaPath(Request request) {
        // Matches the encoded path exactly, so a trailing slash or a different encoding does not
        // match; the query string is not part of the path.
        String path = request.url().encodedPath();
        return "/api/coriander/validated/isNeedValidate".equals(path) ||
                "/api/graft/userAccess/checkActionVerify".equals(path);
    }

    /**
     * 读取响应 JSON 顶层的 "code" 字段;不是 JSON 对象或无法解析时返回 null。
     */
    public static Integer parseCode(String body) {
        if (body == null) {
            return null;
        }
        // Streams over the top-level object only, so nested values are skipped rather than built
        // into a tree.
        try (JsonReader reader = new JsonReader(new StringReader(body))) {
            if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                return null;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                // The first top-level code key holding a number or string decides. It is read as
                // text and parsed, so 200 and "200" both give 200, while 2.5 or "abc" throws and
                // ends in null. A code holding an object or null is skipped, and the scan
                // continues.
                if ("code".equals(reader.nextName())
                        && (reader.peek() == JsonToken.NUMBER || reader.peek() == JsonToken.STRING)) {
                    return Integer.parseInt(reader.nextString());
                }
                reader.skipValue();
            }
            return null;
        } catch (IOException | RuntimeException ignored) {
        }
        return null;
    }

    /**
     * 识别顺序:HTTP 状态 → 业务状态码 → WAF 页面 → 关键字段缺失(仅验证码链路)。
     *
     * @return 失败 key;未失败或已属 HTTP 层失败时返回 null。
     */
    public static String classifyFailure(Request request, int httpCode, String body) {
        // An HTTP-level failure yields null here because httpErrorKey already names it, so the
        // same response is not counted twice.
        String httpKey = httpErrorKey(request, httpCode);
        if (httpKey != null) {
            return null;
        }

        if (isCaptchaPath(request)) {
            Integer businessCode = parseCode(body);
            // On a captcha path any parsed code other than 200 fails; for example, {"code":1001}
            // gives business_1001.
            if (businessCode != null && businessCode != 200) {
                return "business_" + businessCode;
            }
            // 关键字段校验: data 须为 "true"/"false"
            if (businessCode != null) {
                // Parses the body a second time as a tree to read data. A non-object body throws
                // and is caught, ending in the invalid key.
                try {
                    JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
                    if (data != null && data.isJsonPrimitive()) {
                        String dataString = data.getAsString();
                        // A JSON boolean true and the string "true" both pass, since getAsString
                        // renders either one as text.
                        if ("true".equals(dataString) || "false".equals(dataString)) {
                            return null;
                        }
                    }
                } catch (RuntimeException ignored) {
                }
            }
            // Reached when the body has no parsable code, or has code 200 without a true or false
            // data value, for example {"code":200,"data":null}.
            return "invalid_captcha_check_response";
        }

        // 非验证码路径:仅业务码 500/403 判定为失败
        Integer businessCode = parseCode(body);
        // On other paths any business code except 500 and 403 passes, including non-200 ones.
        if (businessCode != null && (businessCode == 500 || businessCode == 403)) {
            return "business_" + businessCode;
        }

        // WAF 拦截:body 是含 WAF 标识的 HTML 页面
        String lower = body.toLowerCase(Locale.ROOT);
        if (lower.contains("<html") || lower.contains("</html>") || lower.contains("<!doctype html")) {
            // Both an HTML page and at least one WAF marker phrase are required; a plain HTML
            // error page returns null.
            if (body.contains("WAF拦截页面") || body.contains("您的请求已中断") || body.contains("api.waf.qq.com")
                    || body.contains("腾讯云WAF") || body.contains("请求UUID")) {
                return "waf_blocked";
            }
        }
        return null;
    }

    /**
     * Builds the report inputs and sends at most one report. Every step is wrapped, so a reporting
     * failure never reaches the interceptor.
     */
    public static void logFailure(Request request,
            String body,
            int httpCode,
            String failureKey,
            IOException error) {
        Serializable params;
        synchronized (ErrorReporter.LOCK) {
            params = "[request params unavailable]";
        }
        try {
            // If requestParams fails, the placeholder string stays; findPhoneNumber then finds no
            // phone because the placeholder is not a Map.
            params = requestParams(request);
        } catch (Exception ignored) {
        }

        try {
            String path = request.url().encodedPath();
            // The phone lookup runs only for the verification, captcha check, login and
            // password-reset paths; every other path reports a null phone.
            boolean isRelevantPath =
                    // 验证码校验接口
                    "/api/coriander/validated/verificationV2".equals(path) ||
                    isCaptchaPath(request) ||
                    // 登录接口
                    "/api/graft/userAccess/phoneCodeLogin".equals(path) ||
                    "/api/graft/userAccess/phonePasswordLogin".equals(path) ||
                    // 重置密码接口
                    "/api/graft/userAccess/resetPassword".equals(path);
            String phone = isRelevantPath ? findPhoneNumber(params) : null;

            // Captcha-path failures carry the diagnostics map instead of the URL, method, params
            // and body. The return prevents a second, network-style report.
            if (isCaptchaPath(request)) {
                ErrorReporter.reportCaptchaError(
                        "CaptchaCheck",
                        phone,
                        failureKey,
                        error,
                        buildDiagnostics(httpCode, body));
                return;
            }

            ErrorReporter.reportNetworkError(
                    request.url().toString(),
                    request.method(),
                    params,
                    body,
                    httpCode,
                    failureKey,
                    error,
                    phone);
        } catch (Exception ignored) {
        }
    }

    /**
     * Seeds the map through ErrorReporter.mapOf with stage check_required. error_code prefers a
     * non-200 business code and otherwise takes an HTTP code of 400 or more. Example: HTTP 200
     * with {"code":5,"msg":"busy"} gives error_code 5 and error_message busy.
     */
    public static LinkedHashMap buildDiagnostics(int httpCode, String body) {
        LinkedHashMap diagnostics = ErrorReporter.mapOf("stage", "check_required");
        Integer businessCode = parseCode(body);
        if (businessCode != null && businessCode != 200) {
            diagnostics.put("error_code", businessCode);
        } else if (httpCode >= 400) {
            diagnostics.put("error_code", httpCode);
        }

        // A body longer than 32768 chars skips message extraction. The StackOverflowError catch
        // covers deeply nested JSON.
        if (body != null && body.length() <= 32768) {
            try {
                JsonObject root = JsonParser.parseString(body).getAsJsonObject();
                String[] errorMessageKeys = {"msg", "message", "errorMessage"};
                // Keys are tried in order and the first non-blank string wins; numeric or blank
                // messages are passed over.
                for (String key : errorMessageKeys) {
                    JsonElement value = root.get(key);
                    if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                            && !value.getAsString().trim().isEmpty()) {
                        diagnostics.put("error_message", value.getAsString());
                        break;
                    }
                }
            } catch (RuntimeException | StackOverflowError ignored) {
            }
        }

        return diagnostics;
    }

    /**
     * The result has the form {query: name -> list of values, body: JsonElement}; the body entry
     * is absent when the request has no body.
     */
    public static LinkedHashMap requestParams(Request request) throws IOException {
        LinkedHashMap params = new LinkedHashMap();
        LinkedHashMap query = new LinkedHashMap();
        for (String name : request.url().queryParameterNames()) {
            query.put(name, request.url().queryParameterValues(name));
        }
        params.put("query", query);
        if (request.body() != null) {
            RequestBodyTag tagged = request.tag(RequestBodyTag.class);
            JsonElement body;
            // Reference equality ties the tag's JSON to this exact body, so a request rebuilt with
            // a new body falls back to bodyToJson. deepCopy keeps the report from sharing the
            // tag's tree.
            if (tagged != null && tagged.body == request.body()) {
                try {
                    body = tagged.json.deepCopy();
                } catch (StackOverflowError ignored) {
                    body = RequestBodyTag.omittedPlaceholder("deeply nested body");
                }
            } else {
                body = RequestBodyTag.bodyToJson(request.body());
            }
            params.put("body", body);
        }
        return params;
    }

    /**
     * Tries the keys in priority order, looking in body and then in query for each one. It returns
     * the first trimmed value that is a 1 followed by ten digits; for example, " 12345678901 "
     * gives 12345678901.
     */
    public static String findPhoneNumber(Serializable params) {
        if (!(params instanceof Map)) {
            return null;
        }
        Map root = (Map) params;
        String[] keys = {"tel", "phone", "phoneNo", "mobile", "telephone", "userName"};
        for (String key : keys) {
            String[] scopes = {"body", "query"};
            for (String scope : scopes) {
                Object scopeValue = root.get(scope);
                Object value = null;
                if (scopeValue instanceof Map) {
                    value = ((Map) scopeValue).get(key);
                } else if (scopeValue instanceof JsonElement && ((JsonElement) scopeValue).isJsonObject()) {
                    value = ((JsonElement) scopeValue).getAsJsonObject().get(key);
                }

                // Query values are lists, and repeated form fields become JSON arrays; in both
                // cases only the first element is checked.
                if (value instanceof List) {
                    List list = (List) value;
                    value = list.isEmpty() ? null : list.get(0);
                }
                if (value instanceof JsonElement && ((JsonElement) value).isJsonArray()) {
                    value = ((JsonElement) value).getAsJsonArray().size() == 0
                            ? null
                            : ((JsonElement) value).getAsJsonArray().get(0);
                }
                // Non-primitive JSON values such as objects or JSON null become null, while
                // numbers become their text.
                if (value instanceof JsonElement) {
                    value = ((JsonElement) value).isJsonPrimitive()
                            ? ((JsonElement) value).getAsString()
                            : null;
                }
                if (value instanceof String) {
                    String phone = ((String) value).trim();
                    if (phone.matches("1[0-9]{10}")) {
                        return phone;
                    }
                }
            }
        }
        return null;
    }
}
