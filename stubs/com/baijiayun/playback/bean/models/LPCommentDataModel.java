// Stand-in for the vendor SDK class com.baijiayun.playback.bean.models.LPCommentDataModel (no registry serves it).
package com.baijiayun.playback.bean.models;

/** A page of a video's comments. */
public class LPCommentDataModel {
    public java.util.List<LPCommentItemModel> list;
    public boolean hasMore;

    /** One comment: who wrote it, what, when, whether it is pinned, liked, or the user's own. */
    public static class LPCommentItemModel {
        public String id;
        public String avatar;
        public String name;
        public String comment;
        public String updateTime;
        public boolean isTop;
        public boolean isLike;
        public boolean currentUserComment;
    }
}
