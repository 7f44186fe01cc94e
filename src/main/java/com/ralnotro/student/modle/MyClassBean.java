/*
 * Models a response with one ClassInfo: course name, nickname, reward count, a list of ClassUser
 * avatars with a separate total, a list of AchievementInfo records, an int protocol marker and a
 * target red flower number. Each AchievementInfo carries an avatar, a nickname, a message and an
 * int reward number, and none of these types has setters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyClassBean implements Serializable {
    public static class ClassInfo implements Serializable {
        public static class AchievementInfo implements Serializable {
            private String avatar;
            private String nickName;
            private String objMessage;
            private int rewardNum;
            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getObjMessage() {
                return objMessage;
            }

            public int getRewardNum() {
                return rewardNum;
            }
        }

        public static class ClassUser implements Serializable {
            private String avatar;
            public String getAvatar() {
                return avatar;
            }
        }

        private String courseName;
        private String nickName;
        /**
         * rewardNum is a String here but an int in AchievementInfo, so adding achievement rewards
         * to it needs parsing first.
         */
        private String rewardNum;
        private List<MyClassBean.ClassInfo.ClassUser> classUserList;
        /**
         * classUserTotal is a String kept apart from classUserList, so its value is not derived
         * from the list size.
         */
        private String classUserTotal;
        private List<MyClassBean.ClassInfo.AchievementInfo> achievementInfoList;
        /**
         * int marker, 0 when absent; its values are not interpreted here.
         */
        private int isProtocolCourse;
        /**
         * int, so it reads 0 when absent, the same as a target of zero.
         */
        private int targetRedFlowerNum;
        public String getCourseName() {
            return courseName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRewardNum() {
            return rewardNum;
        }

        public List<MyClassBean.ClassInfo.ClassUser> getClassUserList() {
            return classUserList;
        }

        public String getClassUserTotal() {
            return classUserTotal;
        }

        public List<MyClassBean.ClassInfo.AchievementInfo> getAchievementInfoList() {
            return achievementInfoList;
        }

        public int getIsProtocolCourse() {
            return isProtocolCourse;
        }

        public int getTargetRedFlowerNum() {
            return targetRedFlowerNum;
        }
    }

    private int code;
    private ClassInfo data;
    private String msg;
    public int getCode() {
        return code;
    }

    public ClassInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
