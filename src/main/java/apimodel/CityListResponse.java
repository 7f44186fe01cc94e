/*
 * Holds a reply listing city news categories: a status code, a message and a CityList whose list
 * holds CityCategory entries. Each entry joins a category id, name and type with city and province
 * codes and names. Two fields change after loading. hasNews can only be cleared, through
 * resetHasNews(), while selected can be set either way, so a loaded list also works as mutable
 * selection state.
 */
package apimodel;

import java.util.List;

/**
 * 城市新闻分类表响应
 */
public final class CityListResponse {

    private int code;
    private CityList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CityList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CityList {
        private List<CityCategory> list;

        public List<CityCategory> getList() {
            return list;
        }

        public static final class CityCategory {
            private long categoryId;
            private String categoryName;
            private int categoryType;
            private int city;
            private String cityName;
            private int province;
            private String provinceName;
            /**
             * Only resetHasNews() writes this in the shown code, and only with false, so once
             * cleared it stays false for the life of this object.
             */
            private boolean hasNews;
            /**
             * Local flag, false until setSelected(true). Nothing here keeps a single entry
             * selected across the list, so a caller that wants one choice must clear the others
             * itself.
             */
            private boolean selected;

            private String image;

            public long getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getCategoryType() {
                return categoryType;
            }

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public boolean hasNews() {
                return hasNews;
            }

            /**
             * Clears the flag in place; calling it twice has the same effect as calling it once.
             */
            public void resetHasNews() {
                hasNews = false;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
