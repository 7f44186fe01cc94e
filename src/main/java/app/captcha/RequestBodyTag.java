/*
 * Turns an OkHttp request body into a JSON view for error reports, and lets a caller attach an
 * already parsed view to a request as a tag. tagRequest stores the view together with the body it
 * describes, and the view is trusted only while that same body object stays on the request.
 * bodyToJson converts form bodies directly and reads other bodies only when they are in-memory
 * byte bodies with a JSON media type. Every other body becomes a bracketed placeholder string.
 */
package app.captcha;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.ByteString;

/**
 * 挂在 Request 上的 tag:保存已解析的请求体 JsonElement 及其对应的 RequestBody。
 */
public final class RequestBodyTag {

    /**
     * Same 16 KB cap as the interceptor's body peek; it applies to both form and byte bodies.
     */
    private static final int MAX_REPORT_BODY_BYTES = 16 * 1024;

    // 由字节数组 / ByteString 创建的 RequestBody 实现类
    public static final Class<?> BYTE_ARRAY_BODY_CLASS = RequestBody.create(null, new byte[0]).getClass();
    /**
     * These classes are found by creating empty bodies when the class loads. bodyToJson compares
     * exact classes against them, so a body of any other class is never written out.
     */
    public static final Class<?> BYTE_STRING_BODY_CLASS = RequestBody.create(null, ByteString.EMPTY).getClass();

    /**
     * The body that json describes; it is compared by reference before json is reused.
     */
    public final RequestBody body;
    public final JsonElement json;

    public RequestBodyTag(RequestBody body, JsonElement json) {
        this.body = body;
        this.json = json;
    }

    /**
     * 构造一个带 tag 的新 Request;json 为 null 时清除 tag。
     */
    public static Request tagRequest(Request request, JsonElement json) {
        // newBuilder leaves the original request unchanged. Passing a null tag to tag() removes
        // any existing RequestBodyTag.
        Request.Builder builder = request.newBuilder();
        RequestBodyTag tag = json == null
                ? null
                : new RequestBodyTag(request.body(), json);
        return builder.tag(RequestBodyTag.class, tag).build();
    }

    public static JsonElement bodyToJson(RequestBody body) {
        if (body == null) {
            return null;
        }
        try {
            if (body instanceof FormBody) {
                FormBody form = (FormBody) body;
                // The form's size is checked against its encoded content length before any field
                // is copied.
                if (form.contentLength() > MAX_REPORT_BODY_BYTES) {
                    return omittedPlaceholder("oversized body: limit " +
                            MAX_REPORT_BODY_BYTES + " bytes");
                }
                JsonObject object = new JsonObject();
                for (int i = 0; i < form.size(); i++) {
                    String name = form.name(i);
                    // Repeated names are merged: the first value stays a string, and a second
                    // turns the entry into an array. For example, a=1&a=2 gives {"a":["1","2"]}.
                    JsonElement existing = object.get(name);
                    if (existing == null) {
                        object.addProperty(name, form.value(i));
                    } else {
                        JsonArray values = existing.isJsonArray()
                                ? existing.getAsJsonArray()
                                : new JsonArray();
                        if (!existing.isJsonArray()) {
                            values.add(existing);
                        }
                        values.add(form.value(i));
                        object.add(name, values);
                    }
                }
                return object;
            }

            if (body instanceof MultipartBody) {
                return omittedPlaceholder("multipart body");
            }

            if (body.getClass() != BYTE_ARRAY_BODY_CLASS && body.getClass() != BYTE_STRING_BODY_CLASS) {
                return omittedPlaceholder("stream, file or unsupported body");
            }

            MediaType contentType = body.contentType();
            if (contentType == null ||
                    !contentType.subtype().toLowerCase(Locale.ROOT).contains("json")) {
                return omittedPlaceholder("non-JSON body");
            }

            long length = body.contentLength();
            // A length of -1 means the length is unknown, so such a body is not read.
            if (length < 0 || length > MAX_REPORT_BODY_BYTES) {
                return omittedPlaceholder("oversized body: limit " +
                        MAX_REPORT_BODY_BYTES + " bytes");
            }

            okio.Buffer buffer = new okio.Buffer();
            body.writeTo(buffer);
            // Decodes with the media type's charset, falling back to UTF-8 when none is given.
            String text = buffer.readString(contentType.charset(StandardCharsets.UTF_8));
            try {
                return JsonParser.parseString(text);
            } catch (RuntimeException ignored) {
                // Text that is not valid JSON is kept as a plain string instead of being dropped.
                return new JsonPrimitive(text);
            }
        } catch (IOException | RuntimeException ignored) {
            return omittedPlaceholder("unavailable body");
        } catch (StackOverflowError ignored) {
            return omittedPlaceholder("deeply nested body");
        }
    }

    /**
     * Example: "multipart body" becomes the string [multipart body omitted].
     */
    public static JsonPrimitive omittedPlaceholder(String reason) {
        return new JsonPrimitive("[" + reason + " omitted]");
    }
}
