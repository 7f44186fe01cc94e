/*
 * Wraps a code and SuccessData, whose flag is a boxed Boolean. getSuccess can therefore return
 * null, and unboxing that straight into a boolean would throw.
 */
package apimodel;

public final class SuccessResponse {
    private int code;
    private SuccessData data;
    private String msg;
    private Long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final SuccessData getData() {
        return this.data;
    }


    public static final class SuccessData {
        private Boolean success;

        public final Boolean getSuccess() {
            return this.success;
        }
    }
}
