/*
 * Extracts a numeric code and a readable message from raw API response text. parseFailure takes
 * the raw text from the result's data, or from the response body when data is blank. It falls back
 * to the HTTP response message, or to a default submit-failure text. parseResult then parses the
 * JSON twice, once for the code and once for the message, so a bad code does not lose the message.
 * Parse errors are swallowed and leave code 0 and the fallback message.
 */
package practice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.net.response.HttpResult;

public final class ResponseParser {
    // Holds the parsed API response code and readable message.
    public static final class ApiResult {
        public final int code;
        public final String message;

        public ApiResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * Only these five codes count as an expired login.
         */
        public final boolean isLoginExpired() {
            return code == 40105
                    || code == 40112
                    || code == 40117
                    || code == 40118
                    || code == 40123;
        }
    }

    // Safely extracts code and message from HTTP strings.
    public static ApiResult parseResult(String raw, String fallback) {
        // The code stays 0 when the text is null, not an object, or lacks a code. It also stays 0
        // for a non-integer code: "40105" as a string parses, but 40105.5 throws and is caught.
        int code = 0;
        try {
            JsonElement element = new JsonParser().parse(raw);
            if (element != null && element.isJsonObject()) {
                JsonObject root = element.getAsJsonObject();
                JsonElement codeElement = root.get("code");
                if (codeElement != null && codeElement.isJsonPrimitive()) {
                    code = Integer.parseInt(codeElement.getAsString());
                }
            }
        } catch (RuntimeException ignored) {
        }

        // Precedence is msg, then message, then the fallback; only string values count, so "msg":
        // 123 is ignored.
        String message = fallback;
        try {
            if (hasText(raw)) {
                JsonElement element = new JsonParser().parse(raw);
                if (element != null && element.isJsonObject()) {
                    JsonObject root = element.getAsJsonObject();
                    JsonElement msgElement = root.get("msg");
                    String serverMessage = msgElement != null && msgElement.isJsonPrimitive()
                            && msgElement.getAsJsonPrimitive().isString() ? msgElement.getAsString() : null;
                    if (!hasText(serverMessage)) {
                        JsonElement messageElement = root.get("message");
                        serverMessage = messageElement != null && messageElement.isJsonPrimitive()
                                && messageElement.getAsJsonPrimitive().isString() ? messageElement.getAsString() : null;
                    }
                    if (hasText(serverMessage)) {
                        message = serverMessage.trim();
                    }
                }
            }
        } catch (RuntimeException ignored) {
        }
        return new ApiResult(code, message);
    }

    // Converts a failed HttpResult into an ApiResult.
    public static ApiResult parseFailure(HttpResult result) {
        String fallback = "交卷失败，请检查网络后重试";
        if (result == null) {
            return parseResult(null, fallback);
        }
        // The body is read only when data is blank, and any read error leaves raw as it was.
        String raw = (String) result.data;
        if (!hasText(raw) && result.response != null && result.response.body() != null) {
            try {
                raw = result.response.body().string();
            } catch (Exception ignored) {
            }
        }
        // The HTTP response message only becomes the fallback; a server msg in the body still wins
        // over it.
        String message = hasText(result.getResponseMessage()) ? result.getResponseMessage().trim() : fallback;
        return parseResult(raw, message);
    }

    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
