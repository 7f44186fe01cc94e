/*
 * Describes courses split into two lists, ended and started, each with a count beside it. Both
 * entry types hold the same fields: id, name, thumbnail, type, user count and user status. They
 * are separate classes, so code that handles one does not accept the other.
 */
package apimodel;

import java.util.List;

public final class CourseEndStartResponse {
    private int code;
    private CourseOverview data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public CourseOverview getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CourseOverview {
        /**
         * The counts are fields separate from the lists and are never derived from the list sizes
         * here, so the two can disagree.
         */
        private int endCount;
        private List<EndedCourse> endList;
        private int startCount;
        private List<StartedCourse> startList;

        /**
         * Lists come back as stored, so a missing key gives null, not an empty list.
         */
        public List<EndedCourse> getEndList() {
            return endList;
        }

        public List<StartedCourse> getStartList() {
            return startList;
        }

        public static final class EndedCourse {
            private long id;
            private String name;
            private String thumbnail;
            private int type;
            private int userCount;
            private int userStatus;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public int getType() {
                return type;
            }

            public int getUserCount() {
                return userCount;
            }

            public int getUserStatus() {
                return userStatus;
            }
        }

        /**
         * Field for field the same as EndedCourse. If both shapes must stay alike, a change to one
         * needs the same change in the other.
         */
        public static final class StartedCourse {
            private long id;
            private String name;
            private String thumbnail;
            private int type;
            private int userCount;
            private int userStatus;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public int getType() {
                return type;
            }

            public int getUserCount() {
                return userCount;
            }

            public int getUserStatus() {
                return userStatus;
            }
        }
    }
}
