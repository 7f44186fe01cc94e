/*
 * Wraps a code and a WechatContact with an avatar, a QR code link, an id, a name and a remark.
 * Only the first four have getters, and each returns its stored string unchanged, so any may be
 * null.
 */
package apimodel;

public final class WechatContactResponse {
    private int code;
    private WechatContact data;


    public final int getCode() {
        return this.code;
    }

    public final WechatContact getData() {
        return this.data;
    }

    public static final class WechatContact {
        private String avatar;
        private String qrcodeUrl;
        private String wechatId;
        private String wechatName;
        private String wechatRemark;

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getQrcodeUrl() {
            return this.qrcodeUrl;
        }
        public final String getWechatId() {
            return this.wechatId;
        }


        public final String getWechatName() {
            return this.wechatName;
        }

    }
}
