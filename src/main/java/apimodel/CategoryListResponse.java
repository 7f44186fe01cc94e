/*
 * Maps the category list reply through Gson. A code and a message wrap a count and a list of
 * course categories, and each category has an id, a name and a default flag. Every field carries
 * @SerializedName, so renaming a Java field does not change which JSON key fills it.
 */
package apimodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryListResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private CategoryList data;

    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public CategoryList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CategoryList {
        @SerializedName("count")
        private int count;

        /**
         * The JSON key courseCategoryDTOList differs from the field name. The annotation binds the
         * two, so getCourseCategoryBeanList reads that key.
         */
        @SerializedName("courseCategoryDTOList")
        private List<Category> courseCategoryBeanList;

        public int getCount() {
            return count;
        }

        public List<Category> getCourseCategoryBeanList() {
            return courseCategoryBeanList;
        }

        public static final class Category {
            @SerializedName("categoryCode")
            private String categoryCode;

            @SerializedName("courseCount")
            private int courseCount;

            @SerializedName("defaultCategory")
            private boolean defaultCategory;

            @SerializedName("id")
            private int id;

            @SerializedName("name")
            private String name;

            /**
             * Returns the boolean through a get prefix rather than is. It reads false when the key
             * is absent.
             */
            public boolean getDefaultCategory() {
                return defaultCategory;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
