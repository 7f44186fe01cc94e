/*
 * Wraps a code, message and CommentCount, which carries a reply count and a result flag. The
 * red-dot flag has no getter, so readers of this class see only the number and the result.
 */
package apimodel;

public final class CommentCountResponse {
    private int code;
    private CommentCount data;
    private String msg;


    public final int getCode() {
        return this.code;
    }

    public final CommentCount getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }


    public static final class CommentCount {
        // 回复数据
        private int commentNumber;
        //是否是新的红点
        private boolean newRedDot;
        private boolean result;

        public final int getCommentNumber() {
            return this.commentNumber;
        }

        public final boolean getResult() {
            return this.result;
        }

    }
}
