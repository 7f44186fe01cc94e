/*
 * Wraps one media record under the usual code and message, and exposes only its source, status and
 * type code.
 */
package apimodel;

public final class MediaResponse {
    private int code;
    private MediaData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public MediaData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class MediaData {
        private String h5Url;
        private String src;
        private int status;
        private int type;

        public String getSrc() {
            return src;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
