/*
 * Wraps a code, a message and a plain list of CircleItem entries, with no data object between the
 * response and the list. Each item gives a long id, a name, a thumbnail and int type, member count
 * and user status. Getters return values unchanged, and the list may be null or empty.
 */
package apimodel;

import java.util.List;

public final class CircleListResponse {
    private int code;
    private List<CircleItem> data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public final List<CircleItem> getData() {
        return this.data;
    }


    public final String getMsg() {
        return this.msg;
    }

    public static final class CircleItem {
        private long id;
        private String name;
        private String thumbnail;
        private int type;
        private int userCount;
        private int userStatus;

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getThumbnail() {
            return this.thumbnail;
        }

        public final int getType() {
            return this.type;
        }

        public final int getUserCount() {
            return this.userCount;
        }

        public final int getUserStatus() {
            return this.userStatus;
        }

    }
}
