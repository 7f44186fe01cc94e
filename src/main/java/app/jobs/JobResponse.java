/*
 * Response holder whose data is one page of job postings. Each posting can build a short summary
 * line from its department name, employing bureau and recruiting unit.
 */
package app.jobs;

import java.util.List;

public final class JobResponse {
    public int code;
    public PageResult data;
    public String msg;

    public static final class JobPosting {
        public boolean canSignUp;
        public String deptCode;
        public String deptName;
        public String employingBureau;
        public long id;
        public String positionCode;
        public String recruitingPosition;
        public String recruitingUnit;
        public int recruitmentNum;
        public String remark;

        /**
         * Trims each argument, skips nulls and arguments that are blank after trimming, and joins
         * the rest with " · ". For example, (" A ", null, "  ", "B") gives "A · B". With no usable
         * arguments it returns an empty string, and a single usable one comes back without any
         * separator.
         */
        public static String joinNonBlank(String... strings) {
            StringBuilder builder = new StringBuilder();
            for (String string : strings) {
                if (string != null) {
                    String trimmed = string.trim();
                    if (!trimmed.isEmpty()) {
                        if (builder.length() > 0) {
                            builder.append(" · ");
                        }
                        builder.append(trimmed);
                    }
                }
            }
            return builder.toString();
        }

        /**
         * Joins department name, employing bureau and recruiting unit in that order, leaving out
         * any that are null or blank.
         */
        public final String summary() {
            return joinNonBlank(deptName, employingBureau, recruitingUnit);
        }
    }

    /**
     * Paging counters for the request, along with the postings that belong to the current page.
     */
    public static final class PageResult {
        public int currPage;
        public List<JobPosting> list;
        public int pageSize;
        public int totalCount;
        public int totalPage;
    }
}
