/*
 * Wraps a comment list reply. The code and message sit beside a data object whose list holds
 * comments, each with the author's nickname, an avatar, the text, an id and an owner flag. Lists
 * are returned as stored and may be null.
 */
package apimodel;

import java.util.List;

public final class CommentListResponse {
    private int code;
    private CommentList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public CommentList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class CommentList {
        private List<CommentItem> list;

        public List<CommentItem> getList() {
            return list;
        }

        public static final class CommentItem {
            private String avator;
            private String comment;
            private long commentId;
            private String nickName;
            private boolean owner;

            public String getAvator() {
                return avator;
            }

            public String getComment() {
                return comment;
            }

            public long getCommentId() {
                return commentId;
            }

            public String getNickName() {
                return nickName;
            }

            /**
             * Boolean getter with the is prefix. It reads false when the reply leaves owner out.
             */
            public boolean isOwner() {
                return owner;
            }
        }
    }
}
