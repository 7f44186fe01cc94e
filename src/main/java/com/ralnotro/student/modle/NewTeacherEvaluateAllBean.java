/*
 * Models a teacher's full evaluation page. Data combines the teacher's static info, a learn flag,
 * an overall score, paging and a list of comments. Each comment holds text, user nick, score,
 * creation time and avatar. The static info holds a famous tag, thumbnail, name, slogan,
 * introduction, major info list and like total. This class parallels NewEvaluateBean but declares
 * its own nested types, so the two PageBean and TeacherStaticInfoBean classes are separate types
 * and not interchangeable.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewTeacherEvaluateAllBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Paging of the comment list; total counts every comment.
         */
        public static class PageBean implements Serializable {
            private String total;
            public String getTotal() {
                return total;
            }
        }

        public static class ListBean implements Serializable {
            private String content;
            private String userNick;
            private String score;
            private long createTime;
            private String avatar;
            public String getContent() {
                return content;
            }

            public String getUserNick() {
                return userNick;
            }

            public String getScore() {
                return score;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        public static class TeacherStaticInfoBean implements Serializable {
            /**
             * An int tag that defaults to 0 when unassigned.
             */
            private int famousTag;
            private String thumbnail;
            private String name;
            private String slogan;
            private String introduce;
            /**
             * MajorInfo resolves without an import, so it belongs to this package. The list is
             * null unless assigned.
             */
            private List<MajorInfo> majorInfo;
            /**
             * Kept as a String, like score and the page total, so any numeric use needs parsing.
             */
            private String likeTotal;
            public int getFamousTag() {
                return famousTag;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getName() {
                return name;
            }

            public String getSlogan() {
                return slogan;
            }

            public String getIntroduce() {
                return introduce;
            }

            public List<MajorInfo> getMajorInfo() {
                return majorInfo;
            }

            public String getLikeTotal() {
                return likeTotal;
            }
        }

        private TeacherStaticInfoBean teacherStaticInfo;
        /**
         * Defaults to false when never assigned.
         */
        private boolean learnFlag;
        private String score;
        private PageBean page;
        /**
         * getList returns this by reference, so changes made through it show up here. It is null
         * unless assigned.
         */
        private List<NewTeacherEvaluateAllBean.DataBean.ListBean> list;
        public TeacherStaticInfoBean getTeacherStaticInfo() {
            return teacherStaticInfo;
        }

        public boolean isLearnFlag() {
            return learnFlag;
        }

        public String getScore() {
            return score;
        }

        public PageBean getPage() {
            return page;
        }

        public List<NewTeacherEvaluateAllBean.DataBean.ListBean> getList() {
            return list;
        }
    }

    private int code;
    private DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
