/*
 * Carries one coupon action record under the usual code and message. It holds action and coupon
 * ids, an action type, a name, a value kept as text, and a start and an end time.
 */
package apimodel;

public final class CouponActionResponse {
    private int code;
    private CouponAction data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CouponAction getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CouponAction {
        private long actionId;
        private int actionType;
        private long couponId;
        /**
         * Start and end times are longs, with no check that start comes before end.
         */
        private long endTime;
        private String name;
        private long startTime;
        /**
         * value is a String, so any numeric use needs parsing by the caller.
         */
        private String value;

        public long getActionId() {
            return actionId;
        }

        public int getActionType() {
            return actionType;
        }

        public long getCouponId() {
            return couponId;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getName() {
            return name;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getValue() {
            return value;
        }
    }
}
