/*
 * Holds contact details for a chat account: avatar, image, QR code and other URLs, plus nickname,
 * sender, name, type and account id. Of the nine payload fields, all but name have a getter. At
 * the top level only code and data are readable.
 */
package apimodel;

/**
 * 微信联系方式响应
 */
public final class WechatContactResponse2 {

    private int code;
    private WechatContactData data;
    private String msg;
    /**
     * Boxed Long, so it is null rather than 0 when unset.
     */
    private Long timestamp;

    public int getCode() {
        return code;
    }

    public WechatContactData getData() {
        return data;
    }

    public static final class WechatContactData {

        /**
         * 头像URL
         */
        private String avatar;

        /**
         * 图片URL
         */
        private String img;

        /**
         * 账号昵称
         */
        private String nickName;

        /**
         * 发送者
         */
        private String sender;

        /**
         * 姓名
         */
        private String name;

        /**
         * 二维码URL
         */
        private String qrcodeUrl;

        /**
         * A free string; no set of allowed values is defined here.
         */
        private String type;

        private String url;

        /**
         * 微信号
         */
        private String wechatId;

        public String getAvatar() {
            return avatar;
        }

        public String getImg() {
            return img;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSender() {
            return sender;
        }

        public String getType() {
            return type;
        }

        public String getWechatId() {
            return wechatId;
        }

        public String getQrcodeUrl() {
            return qrcodeUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
