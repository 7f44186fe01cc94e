/*
 * Wraps one account record with wxId, wxName, wxNick and an image, under the usual code and
 * message. Each getter returns the stored value, or null when absent.
 */
package apimodel;

public final class WechatResponse {
    private int code;
    private WechatInfo data;
    private String msg;

    public int getCode() {
        return code;
    }

    public WechatInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class WechatInfo {
        private String img;
        private String wxId;
        private String wxName;
        private String wxNick;

        public String getImg() {
            return img;
        }

        public String getWxId() {
            return wxId;
        }

        public String getWxName() {
            return wxName;
        }

        public String getWxNick() {
            return wxNick;
        }
    }
}
