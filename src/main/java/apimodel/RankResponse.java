/*
 * Describes a ranking for one course: a course name, a target description, the ranked list and a
 * separate entry for the current user. Each entry has an avatar, a nickname, a rank number and a
 * reached target. The user's entry is a distinct class with the same fields, so it is not an
 * element of the list type.
 */
package apimodel;

import java.util.List;

public final class RankResponse {
    private int code;
    private RankDetail data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public RankDetail getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class RankDetail {
        private String courseName;
        /**
         * May be null when the reply has no such entry, since the getter adds no default.
         */
        private MyRankEntry myRank;
        private List<RankEntry> rankList;
        private String targetDesc;

        public String getCourseName() {
            return courseName;
        }

        public MyRankEntry getMyRank() {
            return myRank;
        }

        public List<RankEntry> getRankList() {
            return rankList;
        }

        public String getTargetDesc() {
            return targetDesc;
        }

        public static final class RankEntry {
            private String avatar;
            private String nickName;
            private int rankNum;
            /**
             * reachTargetNum is text, while rankNum is an int.
             */
            private String reachTargetNum;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public int getRankNum() {
                return rankNum;
            }

            public String getReachTargetNum() {
                return reachTargetNum;
            }
        }

        /**
         * Same fields as RankEntry. To keep the two shapes alike, a change to one needs the same
         * change in the other.
         */
        public static final class MyRankEntry {
            private String avatar;
            private String nickName;
            private int rankNum;
            private String reachTargetNum;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public int getRankNum() {
                return rankNum;
            }

            public String getReachTargetNum() {
                return reachTargetNum;
            }
        }
    }
}
