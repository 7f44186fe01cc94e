/*
 * Wraps a code and RedFlowerData: a red flower count plus int show and type codes, each returned
 * as stored. The message and timestamp are held but have no getters.
 */
package apimodel;

public final class RedFlowerResponse {
    private int code;
    private RedFlowerData data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final RedFlowerData getData() {
        return this.data;
    }


    public static final class RedFlowerData {
        private int redFlowerNum;
        private int show;
        private int type;

        public final int getRedFlowerNum() {
            return this.redFlowerNum;
        }

        public final int getShow() {
            return this.show;
        }

        public final int getType() {
            return this.type;
        }
    }
}
