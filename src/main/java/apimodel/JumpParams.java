/*
 * Public mutable fields describing a jump target; numbers not set stay 0 and context stays null.
 */
package apimodel;

public final class JumpParams {
    /**
     * 跳转类型
     */
    public int jumpType;

    /**
     * 跳转内容
     */
    public String context;

    /**
     * 模块id
     */
    public long refId;

    /**
     * 二级id
     */
    public long subId;
}
