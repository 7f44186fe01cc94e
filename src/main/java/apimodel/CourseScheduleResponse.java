/*
 * Holds a reply whose payload is a list of CourseScheduleItem from the app's model package, along
 * with a code and a message.
 */
package apimodel;

import com.ralnotro.student.modle.CourseScheduleItem;

import java.util.Collections;
import java.util.List;

public final class CourseScheduleResponse {

    private int code;
    private List<CourseScheduleItem> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<CourseScheduleItem> getData() {
        // Returns the shared immutable empty list when no data was set, so callers can loop
        // without a null check but must not add to the result.
        return data != null ? data : Collections.emptyList();
    }

    public String getMsg() {
        return msg;
    }
}
