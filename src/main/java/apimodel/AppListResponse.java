/*
 * Holds one list reply: a status code, a message and a list of app entries, each with an app id,
 * an icon, a name, a jump type and a jump URL. There are no setters, so each field keeps its
 * default (0, false or null) unless it is filled reflectively.
 */
package apimodel;

import java.util.List;

public final class AppListResponse {
    private int code;
    private List<AppItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<AppItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One app entry. Each getter returns its field as stored, with no null handling.
     */
    public static final class AppItem {
        private String appId;
        private String icon;
        private long id;
        private String jumpType;
        private String jumpUrl;
        private String name;

        public String getAppId() {
            return appId;
        }

        public String getIcon() {
            return icon;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getName() {
            return name;
        }
    }
}
