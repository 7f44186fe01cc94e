/*
 * Holds a reply with a status code, a message and a set of learning-reward rules. The rules sit
 * under AddUpLearningData in three groups: an add-up learning group, an insist learning group and
 * a ranking group, plus a description. Each group pairs a name or label with a list of items, and
 * the item classes expose only some of their fields through getters. No constructor or setter
 * assigns any field, so unless filled reflectively every value keeps its Java default: 0 for
 * numbers and null for strings and lists. Callers walk getData(), then a group, then its list, and
 * must check each step for null.
 */
package apimodel;

import java.util.List;

public final class AddUpLearningResponse {

    private int code;
    private AddUpLearningData data;
    private String msg;
    private long timestamp;


    public int getCode() {
        return code;
    }

    public AddUpLearningData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * Every getter returns its field as stored, so each of the four parts can be null on its own
     * when the reply lacks it.
     */
    public static final class AddUpLearningData {

        private AddUpLearningRule addUpLearning;
        private String description;
        private InsistLearningRule insistLearing;
        private RankingRule rankingRule;

        public AddUpLearningRule getAddUpLearning() {
            return addUpLearning;
        }

        public String getDescription() {
            return description;
        }

        public InsistLearningRule getInsistLearing() {
            return insistLearing;
        }

        public RankingRule getRankingRule() {
            return rankingRule;
        }

        /**
         * A label plus a list of ranking items; getItem() hands back the stored list itself, so
         * changes made through it show in this object.
         */
        public static final class RankingRule {

            private List<RankingRuleItem> item;
            private String labelName;

            public List<RankingRuleItem> getItem() {
                return item;
            }

            public String getLabelName() {
                return labelName;
            }

            /**
             * Carries a min and max limit, a description and a name, but only getRuleName() reads
             * any of them; the two limits and ruleDesc stay private to this class.
             */
            public static final class RankingRuleItem {

                private int limitMaxValue;
                private int limitMinValue;
                private String ruleDesc;
                private String ruleName;

                public String getRuleName() {
                    return ruleName;
                }
            }
        }


        public static final class InsistLearningRule {
            private List<InsistLearningRuleItem> insistLearingInfoiList;
            private String labelName;

            public List<InsistLearningRuleItem> getInsistLearingInfoiList() {
                return insistLearingInfoiList;
            }

            public String getLabelName() {
                return labelName;
            }

            /**
             * One insist-learning item, with the reward count, rule text and rule name all
             * readable.
             */
            public static final class InsistLearningRuleItem {
                private int rewardNum;
                private String ruleDesc;
                private String ruleName;

                public int getRewardNum() {
                    return rewardNum;
                }

                public String getRuleDesc() {
                    return ruleDesc;
                }

                public String getRuleName() {
                    return ruleName;
                }
            }
        }


        /**
         * Groups the add-up items under one rule name; the list comes back as stored and may be
         * null.
         */
        public static final class AddUpLearningRule {

            private List<AddUpLearningRuleItem> addUpLearningInfoList;
            private String ruleName;

            public List<AddUpLearningRuleItem> getAddUpLearningInfoList() {
                return addUpLearningInfoList;
            }

            public String getRuleName() {
                return ruleName;
            }

            /**
             * One add-up item. actionTimes and times are separate counts that nothing here ties
             * together, and rewardDesc has no getter, so only actionTimes, rewardNum, ruleName and
             * times can be read.
             */
            public static final class AddUpLearningRuleItem {
                private int actionTimes;
                private String rewardDesc;
                private int rewardNum;
                private String ruleName;
                private int times;

                public int getActionTimes() {
                    return actionTimes;
                }

                public int getRewardNum() {
                    return rewardNum;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public int getTimes() {
                    return times;
                }
            }
        }
    }
}
