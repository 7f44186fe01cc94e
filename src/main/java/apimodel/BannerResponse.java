/*
 * Wraps a code and one BannerData holding an image, a long refId and int status and type codes,
 * each returned unchanged. The message is kept but has no getter here.
 */
package apimodel;

public final class BannerResponse {
    private int code;
    private BannerData data;
    private String msg;


    public final int getCode() {
        return this.code;
    }

    public final BannerData getData() {
        return this.data;
    }


    public static final class BannerData {
        private String image;
        private long refId;
        private int status;

        private int type;

        public final String getImage() {
            return this.image;
        }

        public final long getRefId() {
            return this.refId;
        }

        public final int getStatus() {
            return this.status;
        }

        public final int getType() {
            return this.type;
        }
    }
}
