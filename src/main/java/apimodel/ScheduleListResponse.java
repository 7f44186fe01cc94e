/*
 * Wraps a list of course schedule items with a truncated flag. The list getter returns an
 * immutable empty list when the reply has none.
 */
package apimodel;

import com.ralnotro.student.modle.CourseScheduleItem;

import java.util.Collections;
import java.util.List;

public final class ScheduleListResponse {
    private int code;
    private ScheduleListData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public ScheduleListData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class ScheduleListData {
        private long groupId;
        private String groupName;
        private List<CourseScheduleItem> list;
        private String path;
        private List<String> pathNames;
        private int totalCount;
        /**
         * truncated comes back as sent, and this class does not compare totalCount with the list
         * size.
         */
        private boolean truncated;

        public List<CourseScheduleItem> getList() {
            return list != null ? list : Collections.emptyList();
        }

        public boolean getTruncated() {
            return truncated;
        }
    }
}
