/*
 * Holds a group-buy status reply: a code and a payload. The payload gives the joined group's id, a
 * list of avatar URLs, the group size, the time left and how many more people are needed. Nothing
 * here ties remainderNumber to limitNum or to the size of the avatar list, so callers read each
 * value as given.
 */
package apimodel;

import java.util.List;

/**
 * 拼团购买信息结果
 */
public final class GroupPurchaseResponse {
    /**
     * 响应码
     */
    private int code;

    /**
     * 拼团购买信息
     */
    private GroupPurchaseData data;

    public int getCode() {
        return code;
    }

    public GroupPurchaseData getData() {
        return data;
    }



    public static final class GroupPurchaseData {

        /**
         * 参团实例ID
         */
        private long groupPurchaseFoundId;

        /**
         * 头像列表
         */
        private List<String> headPortrait;

        /**
         * 成团人数
         */
        private int limitNum;

        /**
         * 剩余时间
         */
        private long remainderTime;

        /**
         * 还差几人成团
         */
        private int remainderNumber;


        public long getGroupPurchaseFoundId() {
            return groupPurchaseFoundId;
        }

        public List<String> getHeadPortrait() {
            return headPortrait;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public int getRemainderNumber() {
            return remainderNumber;
        }

        public long getRemainderTime() {
            return remainderTime;
        }
    }
}
