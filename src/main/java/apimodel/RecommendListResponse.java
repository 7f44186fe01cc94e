/*
 * Holds a list of recommended courses, each with its id, name, score, slogan and thumbnail
 * readable. introduce and title are stored but have no getters.
 */
package apimodel;

import java.util.List;

public final class RecommendListResponse {

    private int code;
    private List<RecommendCourse> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<RecommendCourse> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class RecommendCourse {
        private long id;
        private String introduce;
        private String name;
        /**
         * A double, 0.0 when the reply gives no score.
         */
        private double score;
        private String slogan;
        private String thumbnail;
        private String title;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getThumbnail() {
            return thumbnail;
        }

    }
}
