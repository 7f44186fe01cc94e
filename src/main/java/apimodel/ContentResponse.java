/*
 * Wraps one content record under the usual code and message, and exposes only the record's name
 * and content text.
 */
package apimodel;

public final class ContentResponse {
    private int code;
    private ContentData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public ContentData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class ContentData {
        private String content;
        private long id;
        private String name;

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }
}
