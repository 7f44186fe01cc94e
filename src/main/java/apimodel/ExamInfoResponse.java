/*
 * Holds a reply describing an exam setup. City, period, province, exam type and paper type each
 * appear twice, as a display string and as a numeric id or number, alongside a subject id and
 * name.
 */
package apimodel;

public final class ExamInfoResponse {
    private int code;

    private ExamInfo data;

    private String msg;

    private long timestamp;

    public int getCode() {
        return code;
    }

    public ExamInfo getData() {
        return data;
    }



    /**
     * Only subjectName has a getter; every other field, including all the ids, stays private to
     * this class.
     */
    public static final class ExamInfo {

        /**
         * 城市
         */
        private String examCity;
        private int examCityId;

        /**
         * 考试期次
         */
        private String examPeriod;
        private int examPeriodId;

        /**
         * 省份
         */
        private String examProvince;
        private int examProvinceId;

        /**
         * 考试类型
         */
        private String examType;

        private int examTypeId;

        /**
         * 试卷类型
         */
        private String paperType;

        private int paperTypeNum;

        /**
         * 科目ID
         */
        private int subjectId;

        private String subjectName;

        public String getSubjectName() {
            return subjectName;
        }
    }
}
