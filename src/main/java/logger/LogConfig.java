/*
 * Formats one message as a framed block: a top border, then the thread name if enabled, then up to
 * methodCount caller frames with growing indent. The message follows, split into lines and
 * 4000-character chunks, and a bottom border closes it. Each piece goes separately to the wrapped
 * strategy with the same priority and tag.
 */
package logger;

/**
 * Output format of a log line: a framed block with the thread name and the calling methods,
 * handed line by line to the output strategy.
 */
public final class LogConfig implements LogStrategy {
    private static final String TOP = "┌────────────────────────────────────────────────────────";
    private static final String MIDDLE = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    private static final String BOTTOM = "└────────────────────────────────────────────────────────";
    private static final String LEFT = "│ ";
    /** Longest piece handed to the strategy at once (logcat cuts longer entries). */
    private static final int CHUNK_SIZE = 4000;

    public final int methodCount;
    public final boolean showThreadInfo;
    public final LogStrategy adapter;
    public final String tag;

    public LogConfig(Builder builder) {
        this.methodCount = builder.methodCount;
        this.showThreadInfo = builder.showThreadInfo;
        this.adapter = builder.adapter;
        this.tag = builder.tag;
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        // With tag "PRETTY_LOGGER" and onceOnlyTag "Net" the tag becomes "PRETTY_LOGGER-Net"; a
        // null, empty or equal onceOnlyTag keeps the base tag alone.
        String logTag = onceOnlyTag == null || onceOnlyTag.length() == 0 || onceOnlyTag.equals(tag)
                ? tag : tag + "-" + onceOnlyTag;
        adapter.log(priority, logTag, TOP);
        if (showThreadInfo) {
            adapter.log(priority, logTag, LEFT + "Thread: " + Thread.currentThread().getName());
            adapter.log(priority, logTag, MIDDLE);
        }
        if (methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int start = firstCallerIndex(trace);
            // Math.min keeps the window inside the trace; when no caller is found, start equals
            // trace.length and no frame prints.
            int end = Math.min(trace.length, start + methodCount);
            StringBuilder indent = new StringBuilder();
            // The outer frame prints first, so the indent deepens toward the immediate caller.
            for (int i = end - 1; i >= start; i--) {
                StackTraceElement e = trace[i];
                adapter.log(priority, logTag, LEFT + indent + e.getClassName() + "." + e.getMethodName()
                        + " (" + e.getFileName() + ":" + e.getLineNumber() + ")");
                indent.append("   ");
            }
            if (end > start) {
                adapter.log(priority, logTag, MIDDLE);
            }
        }
        for (String line : message.split(System.getProperty("line.separator", "\n"))) {
            // The i == 0 condition lets an empty line print once as a bare border; a
            // 9000-character line prints as chunks of 4000, 4000 and 1000.
            for (int i = 0; i < line.length() || i == 0; i += CHUNK_SIZE) {
                adapter.log(priority, logTag, LEFT + line.substring(i, Math.min(line.length(), i + CHUNK_SIZE)));
            }
        }
        adapter.log(priority, logTag, BOTTOM);
    }

    /** Index of the first frame outside this logging package and the log facades calling it. */
    private static int firstCallerIndex(StackTraceElement[] trace) {
        int i = 0;
        boolean inLogger = false;
        for (; i < trace.length; i++) {
            String name = trace[i].getClassName();
            // Frames in the logger package or ending in LPLogger count as logging code. The first
            // other frame after one of them is the caller, which skips the thread frames that come
            // before the logger.
            boolean logging = name.startsWith("logger.") || name.endsWith("LPLogger");
            if (logging) {
                inLogger = true;
            } else if (inLogger) {
                return i;
            }
        }
        return trace.length;
    }

    public static final class Builder {
        public int methodCount = 2;
        public boolean showThreadInfo = true;
        public LogStrategy adapter;
        public String tag = "PRETTY_LOGGER";
    }
}
