/*
 * Holds a list of tags. Each tag has a name, an id and a checked flag that callers can change in
 * place.
 */
package apimodel;

import java.util.List;

public final class TagListResponse {
    private int code;
    private TagList data;

    public int getCode() {
        return code;
    }

    public TagList getData() {
        return data;
    }

    public static final class TagList {
        private List<TagItem> list;

        public List<TagItem> getList() {
            return list;
        }

        public static final class TagItem {
            private boolean isChecked;
            private String name;
            private long tagId;

            public String getName() {
                return name;
            }

            public long getTagId() {
                return tagId;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * Changes only this object. The checked state starts at the reply's value, or false if
             * absent.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }
        }
    }
}
