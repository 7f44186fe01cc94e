/*
 * Response wrapper for a page of articles: code and message around ArticleListData, whose only
 * content is a list of ArticleItem rows. Each getter returns its field unchanged, so data, the
 * list and any string may be null.
 */
package apimodel;

import java.util.List;

public final class ArticleListResponse {
    private int code;
    private ArticleListData data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final ArticleListData getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }


    public static final class ArticleListData {
        private List<ArticleItem> list;

        public final List<ArticleItem> getList() {
            return this.list;
        }


        /**
         * One row of an article list. Here enrollStatus is an int, unlike the string used in the
         * detail payload.
         */
        public static final class ArticleItem {
            private long articleId;
            private int categoryType;
            private String editor;
            private int enrollStatus;
            private boolean isNew;
            //是否可以显示报名状态
            private boolean isShowEnrollStatus;
            private boolean isTop;
            private String provinceName;
            private String thumbnail;
            private String title;
            private int visits;

            public final long getArticleId() {
                return this.articleId;
            }

            public final int getCategoryType() {
                return this.categoryType;
            }

            public final String getEditor() {
                return this.editor;
            }

            public final int getEnrollStatus() {
                return this.enrollStatus;
            }

            public final String getProvinceName() {
                return this.provinceName;
            }

            public final String getThumbnail() {
                return this.thumbnail;
            }

            public final String getTitle() {
                return this.title;
            }
            public final int getVisits() {
                return this.visits;
            }

            /**
             * The boolean getters drop the "is" prefix of their fields: getNew reads isNew,
             * getShowEnrollStatus reads isShowEnrollStatus, and getTop reads isTop.
             */
            public final boolean getNew() {
                return this.isNew;
            }

            public final boolean getShowEnrollStatus() {
                return this.isShowEnrollStatus;
            }

            public final boolean getTop() {
                return this.isTop;
            }

        }
    }
}
