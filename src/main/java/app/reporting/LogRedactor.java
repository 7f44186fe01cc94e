package app.reporting;

/** Limits of what the log upload sends, and where it sends it. */
public final class LogRedactor {
    /** Region host of the log service. */
    public static final String CLS_HOST = "ap-guangzhou.cls.tencentcs.com";

    private LogRedactor() {
    }

    public static String buildClsEndpoint() {
        return "https://" + CLS_HOST;
    }

    /** The text cut to at most maxLength characters, marked when it was cut. */
    public static String redact(int maxLength, String value) {
        if (value == null || value.length() <= maxLength) {
            return value;
        }
        String mark = "...[truncated]";
        return value.substring(0, Math.max(0, maxLength - mark.length())) + mark;
    }
}
