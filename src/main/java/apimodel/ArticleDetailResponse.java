/*
 * Response wrapper for one article: a status code and message around an ArticleDetail, which nests
 * the editor, a list of recommended goods and share info. Getters return stored values as they
 * are, so any nested object or list may be null. ArticleDetail is the only class here with
 * setters. They cover its favorited and liked flags, so those two flags can change on a loaded
 * object without building a new response.
 */
package apimodel;

import java.util.List;

public final class ArticleDetailResponse {
    private int code;
    private ArticleDetail data;
    private String msg;


    public final int getCode() {
        return this.code;
    }

    public final ArticleDetail getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Article payload. Counters are ints and the id is a long, while enrollStatus and examType
     * stay strings.
     */
    public static final class ArticleDetail {
        private int commentTimes;
        private String contentUrl;
        private ArticleEditor editor;
        private String enrollStatus;
        //考试类型
        private String examType;
        //是否收藏
        private boolean favorited;
        //点赞
        private int giveLikeTimes;
        private boolean giveLiked;
        private long id;
        private List<RecommendItem> recommends;
        //推荐语
        private String recommendsNotice;
        //分享
        private ShareInfo share;
        private String title;
        //浏览
        private int visitorTimes;


        public final int getCommentTimes() {
            return this.commentTimes;
        }

        public final String getContentUrl() {
            return this.contentUrl;
        }

        public final ArticleEditor getEditor() {
            return this.editor;
        }

        public final String getEnrollStatus() {
            return this.enrollStatus;
        }

        public final String getExamType() {
            return this.examType;
        }

        /**
         * The like count is stored separately and does not follow setGiveLiked, so a caller that
         * toggles the flag must adjust any shown count itself.
         */
        public final int getGiveLikeTimes() {
            return this.giveLikeTimes;
        }

        public final long getId() {
            return this.id;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this object. It may
         * be null or empty.
         */
        public final List<RecommendItem> getRecommends() {
            return this.recommends;
        }

        public final String getRecommendsNotice() {
            return this.recommendsNotice;
        }

        public final ShareInfo getShare() {
            return this.share;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getVisitorTimes() {
            return this.visitorTimes;
        }

        public final boolean getFavorited() {
            return this.favorited;
        }

        public final boolean getGiveLiked() {
            return this.giveLiked;
        }

        public final void setFavorited(boolean z) {
            this.favorited = z;
        }

        /**
         * Changes only the liked flag: a like count of 10 stays 10 after setGiveLiked(true).
         */
        public final void setGiveLiked(boolean z) {
            this.giveLiked = z;
        }


        public static final class ArticleEditor {
            private String avator;
            private String name;
            private String remark;

            public final String getAvator() {
                return this.avator;
            }

            public final String getName() {
                return this.name;
            }

            public final String getRemark() {
                return this.remark;
            }

        }

        /**
         * One recommended goods entry: a long goods id, an image and three int codes, each
         * returned as stored.
         */
        public static final class RecommendItem {
            private long goodsId;
            private String image;
            private int isGroup;
            private int local;
            private int scenes;

            public final long getGoodsId() {
                return this.goodsId;
            }

            public final String getImage() {
                return this.image;
            }

            public final int getIsGroup() {
                return this.isGroup;
            }

            public final int getLocal() {
                return this.local;
            }

            public final int getScenes() {
                return this.scenes;
            }

        }

        /**
         * Share card content: two title lines, an image and the link that getUrl returns.
         */
        public static final class ShareInfo {
            private String firstTitle;
            private String image;
            private String secondTitle;
            //url
            private String url;

            public final String getFirstTitle() {
                return this.firstTitle;
            }

            public final String getImage() {
                return this.image;
            }

            public final String getSecondTitle() {
                return this.secondTitle;
            }

            public final String getUrl() {
                return this.url;
            }

        }
    }
}
