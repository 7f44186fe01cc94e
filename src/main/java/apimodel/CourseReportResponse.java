/*
 * Wraps a code, message and CourseReport, which totals courses heard, mock exams taken, questions
 * done and registration days, plus a report link. Every count is an int returned as stored, with
 * no check that it is non-negative, and the link may be null.
 */
package apimodel;

public final class CourseReportResponse {
    /**
     * 返回的状态码
     */
    private int code;
    /**
     * 返回提示的消息
     */
    private String msg;
    /**
     * 返回的时间戳
     */
    private long timestamp;
    private CourseReport data;


    public final int getCode() {
        return this.code;
    }

    public final CourseReport getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public static final class CourseReport {
        // 已听过多少课
        private int courseCount;
        // 已进行多少场模考
        private int mockCount;
        // 已做多少道题
        private int questionCount;
        private int registrationDays;
        // 跳转地址
        private String reportUrl;

        public final int getCourseCount() {
            return this.courseCount;
        }

        public final int getMockCount() {
            return this.mockCount;
        }
        public final int getQuestionCount() {
            return this.questionCount;
        }

        /**
         * The registration day count is returned as stored, and nothing here computes it from
         * dates.
         */
        public final int getRegistrationDays() {
            return this.registrationDays;
        }

        public final String getReportUrl() {
            return this.reportUrl;
        }


    }
}
