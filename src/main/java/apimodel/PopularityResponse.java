/*
 * Holds one batch of popular entries and whether more follow. PopularityData pairs the list with
 * an isMore flag, so a caller can ask for the next batch while isMore() is true. Each
 * PopularityItem gives an id, name, thumbnail, type, user count, userStatus and status.
 */
package apimodel;

import java.util.List;

public final class PopularityResponse {
    private int code;
    private PopularityData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public PopularityData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class PopularityData {

        private List<PopularityItem> popularityList;
        private boolean isMore;

        public List<PopularityItem> getPopularityList() {
            return popularityList;
        }

        public boolean isMore() {
            return isMore;
        }

        public static final class PopularityItem {

            private long id;
            private String name;
            private String thumbnail;
            private int type;
            /**
             * An int count; userStatus beside it is a separate raw int with no named values here.
             */
            private int userCount;
            private int userStatus;
            /** The challenge's own status; 1 while it is open. */
            private int status;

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

            public int getStatus() {
                return status;
            }
        }
    }
}
