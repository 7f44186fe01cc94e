/*
 * A mutable group of reward rules: a group number and a name with a list of items. Each item holds
 * a rule name, an int target, a current count and a reward kept as text, and an achieved flag.
 * Every field has a setter, so callers can build or edit groups in code.
 */
package apimodel;

import java.util.ArrayList;
import java.util.List;

public final class GroupListResponse {
    private int group;
    private String groupName;
    private List<GroupItem> items;

    public int getGroup() {
        return group;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GroupItem> getItems() {
        return items;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Accepts only an ArrayList, though the field and getter use List. A plain List must be copied
     * into an ArrayList first.
     */
    public void setItems(ArrayList<GroupItem> items) {
        this.items = items;
    }

    public static final class GroupItem {
        private String myNum;
        private String rewardDesc;
        private String rewardNum;
        private String ruleName;
        /**
         * targetNum is an int while myNum and rewardNum are strings, so comparing myNum with
         * targetNum needs parsing.
         */
        private int targetNum;
        private boolean isAchieved;

        public String getMyNum() {
            return myNum;
        }

        public String getRewardDesc() {
            // Returns an empty string instead of null, so callers can use the text directly. The
            // other string getters return null as stored.
            return rewardDesc != null ? rewardDesc : "";
        }

        public String getRewardNum() {
            return rewardNum;
        }

        public String getRuleName() {
            return ruleName;
        }

        public int getTargetNum() {
            return targetNum;
        }

        public boolean isAchieved() {
            return isAchieved;
        }

        public void setAchieved(boolean achieved) {
            isAchieved = achieved;
        }

        public void setMyNum(String myNum) {
            this.myNum = myNum;
        }

        public void setRewardDesc(String rewardDesc) {
            this.rewardDesc = rewardDesc;
        }

        public void setRewardNum(String rewardNum) {
            this.rewardNum = rewardNum;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public void setTargetNum(int targetNum) {
            this.targetNum = targetNum;
        }
    }
}
