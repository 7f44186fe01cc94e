/*
 * Holds a reply whose only readable value is data.success; code, message and timestamp have no
 * getters.
 */
package apimodel;

public final class SuccessResponse2 {

    private int code;
    private SuccessData data;
    private String msg;
    private long timestamp;

    public SuccessData getData() {
        return data;
    }

    public static final class SuccessData {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }

}
