/*
 * Maps a course-category reply with Gson. Each @SerializedName fixes the JSON key its field reads,
 * so a Java field can be renamed without changing the wire name. The payload is a flat list of
 * Category entries, each holding a type number, a display name and two boolean flags.
 */
package apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程分类响应
 */
public final class CategoryListResponse2 {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private List<Category> data;

    @SerializedName("msg")
    private String msg;

    @SerializedName("timestamp")
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<Category> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A missing JSON key leaves type at 0 and both flags false, so callers cannot tell an absent
     * flag from an explicit false.
     */
    public static final class Category {
        @SerializedName("type")
        private int type;

        @SerializedName("typeName")
        private String typeName;

        @SerializedName("chooseAddress")
        private boolean chooseAddress;

        @SerializedName("chooseCourse")
        private boolean chooseCourse;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isChooseAddress() {
            return chooseAddress;
        }

        public boolean isChooseCourse() {
            return chooseCourse;
        }
    }
}
