/*
 * Holds a list of common problems, nested in three levels: code and message, then a data object,
 * then the list of id and name pairs.
 */
package apimodel;

import java.util.List;

public final class CommonProblemResponse {
    private int code;
    private CommonProblemList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CommonProblemList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CommonProblemList {
        /**
         * Returned as stored, so callers get null rather than an empty list when the key is
         * missing.
         */
        private List<CommonProblem> commonProblemList;

        public List<CommonProblem> getCommonProblemList() {
            return commonProblemList;
        }

        public static final class CommonProblem {
            private long id;
            private String name;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
